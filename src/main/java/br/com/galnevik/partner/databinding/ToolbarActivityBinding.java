/*
 * Binds the toolbar_activity layout, whose root is an AppCompat Toolbar containing a ProgressBar.
 * bind finds the progress bar by ID. It then exposes the root twice: once as the private rootView
 * returned by getRoot, and once as the public toolbar field. Both refer to the same object.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ToolbarActivityBinding implements ViewBinding {
          @NonNull
          private final androidx.appcompat.widget.Toolbar rootView;
                      
                      @NonNull
                public final ProgressBar toobarProgress;
                                
        
                              /**
                               * Holds the same Toolbar instance as rootView, not a child view.
                               * bind does no lookup for it.
                               */
                              @NonNull
                  public final androidx.appcompat.widget.Toolbar toolbar;
                  
                                
                              private ToolbarActivityBinding(@NonNull androidx.appcompat.widget.Toolbar     rootView, @NonNull ProgressBar     toobarProgress, @NonNull androidx.appcompat.widget.Toolbar     toolbar) {
            this.rootView = rootView;
                          this.toobarProgress = toobarProgress;
                            this.toolbar = toolbar;
                  }

        
  
    @Override
    @NonNull
    public androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

  @NonNull
  public static ToolbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.toolbar_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ToolbarActivityBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    // Only the progress bar is looked up, so toobar_progress is the only ID that can reach the
    // exception below.
    missingId: {
      id = R.id.toobar_progress;
      ProgressBar toobarProgress = rootView.findViewById(id);
      if (toobarProgress == null) {
        break missingId;
      }

          // The root is cast rather than searched for, so a root of any other type throws
          // ClassCastException instead of the missing-view exception.
          androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;
            return new ToolbarActivityBinding((androidx.appcompat.widget.Toolbar) rootView, toobarProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
