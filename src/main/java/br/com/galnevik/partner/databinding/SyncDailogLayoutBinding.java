/*
 * Binds the sync_dailog_layout layout, a CardView root holding llTop and the TextViews tvCancel,
 * tvDelete, tvDeleteMessage and tvDeleteTitle. The binding is created through inflate or directly
 * through bind. bind checks the five children in field order and returns a binding only when all
 * are found, so every public field is non-null afterwards. A root that is not a CardView fails the
 * cast in bind.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class SyncDailogLayoutBinding implements ViewBinding {
          @NonNull
          private final CardView rootView;
                      
                      @NonNull
                public final LinearLayout llTop;
                                
                      @NonNull
                public final TextView tvCancel;
                                
                      @NonNull
                public final TextView tvDelete;
                                
                      @NonNull
                public final TextView tvDeleteMessage;
                                
                      @NonNull
                public final TextView tvDeleteTitle;
                                
                              private SyncDailogLayoutBinding(@NonNull CardView     rootView, @NonNull LinearLayout     llTop, @NonNull TextView     tvCancel, @NonNull TextView     tvDelete, @NonNull TextView     tvDeleteMessage, @NonNull TextView     tvDeleteTitle) {
            this.rootView = rootView;
                          this.llTop = llTop;
                            this.tvCancel = tvCancel;
                            this.tvDelete = tvDelete;
                            this.tvDeleteMessage = tvDeleteMessage;
                            this.tvDeleteTitle = tvDeleteTitle;
                  }

        
  
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

  @NonNull
  public static SyncDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is forced to false, inflater.inflate returns the layout root. With
    // true it would return the parent instead, which bind could not use as the CardView root.
    View view = inflater.inflate(R.layout.sync_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SyncDailogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    // Each child is found with findViewById from the root, so each ID must be unique beneath the
    // CardView. With a duplicate ID, the first match the search reaches is bound.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeleteMessage;
      TextView tvDeleteMessage = rootView.findViewById(id);
      if (tvDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tvDeleteTitle;
      TextView tvDeleteTitle = rootView.findViewById(id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, which is also the type getRoot returns; a layout with a
      // different root type throws ClassCastException here.
      return new SyncDailogLayoutBinding((CardView) rootView, llTop, tvCancel, tvDelete,
          tvDeleteMessage, tvDeleteTitle);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
