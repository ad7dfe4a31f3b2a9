/*
 * Binds the toolbar_default layout: an AppCompat Toolbar root and the ProgressBar with ID
 * toobar_progress inside it. inflate creates the view and passes it to bind, which throws naming
 * the ID if the progress bar is absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ToolbarDefaultBinding implements ViewBinding {
          @NonNull
          private final Toolbar rootView;
                      
                      /**
                       * Other toolbar layouts use the same ID. Each binding resolves it only
                       * within its own root, so the views never clash.
                       */
                      @NonNull
                public final ProgressBar toobarProgress;
                                
                              private ToolbarDefaultBinding(@NonNull Toolbar     rootView, @NonNull ProgressBar     toobarProgress) {
            this.rootView = rootView;
                          this.toobarProgress = toobarProgress;
                  }

        
  
    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ToolbarDefaultBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toobar_progress;
      ProgressBar toobarProgress = rootView.findViewById(id);
      if (toobarProgress == null) {
        break missingId;
      }

      // The root must be an AppCompat Toolbar. Any other root type throws ClassCastException here,
      // after the progress bar lookup has already succeeded.
      return new ToolbarDefaultBinding((Toolbar) rootView, toobarProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
