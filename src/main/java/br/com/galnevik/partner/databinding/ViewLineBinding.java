/*
 * Wraps the view_line layout, which has no bound children, so the binding carries only its root
 * View, of whatever type the layout declares.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ViewLineBinding implements ViewBinding {
          @NonNull
    private final View rootView;
            
            
                              private ViewLineBinding(@NonNull View rootView        ) {
            this.rootView = rootView;
                      }

        
  
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.view_line, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation done. Passing null fails at once
    // with the message rootView instead of failing later in a caller.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new ViewLineBinding(rootView         );
  }
}
