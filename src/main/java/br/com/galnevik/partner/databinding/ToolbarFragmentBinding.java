/*
 * Binds the toolbar_fragment layout, an AppCompat Toolbar root containing a ProgressBar and a
 * TextView named toolbarLastUpdate. bind looks up the progress bar first and the text view second,
 * so if both are missing only toobar_progress is reported. The binding is built only once both
 * exist.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ToolbarFragmentBinding implements ViewBinding {
          @NonNull
          private final Toolbar rootView;
                      
                      @NonNull
                public final ProgressBar toobarProgress;
                                
                      @NonNull
                public final TextView toolbarLastUpdate;
                                
                              private ToolbarFragmentBinding(@NonNull Toolbar     rootView, @NonNull ProgressBar     toobarProgress, @NonNull TextView     toolbarLastUpdate) {
            this.rootView = rootView;
                          this.toobarProgress = toobarProgress;
                            this.toolbarLastUpdate = toolbarLastUpdate;
                  }

        
  
    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.toolbar_fragment, parent, false);
    // The view is added here rather than by the inflater, so the inflater's return value stays the
    // inflated root that bind needs. The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ToolbarFragmentBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toobar_progress;
      ProgressBar toobarProgress = rootView.findViewById(id);
      if (toobarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_last_update;
      TextView toolbarLastUpdate = rootView.findViewById(id);
      if (toolbarLastUpdate == null) {
        break missingId;
      }

      // Both children were found, so the only failure left is the Toolbar cast, which throws
      // ClassCastException for any other root type.
      return new ToolbarFragmentBinding((Toolbar) rootView, toobarProgress, toolbarLastUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
