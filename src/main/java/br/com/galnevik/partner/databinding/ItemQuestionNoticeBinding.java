/*
 * Binds item_question_notice, a layout whose whole content is one TextView, so the root itself is
 * the only bound view and no id lookup takes place.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemQuestionNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemQuestionNotice;

  private ItemQuestionNoticeBinding(@NonNull TextView rootView,
      @NonNull TextView itemQuestionNotice) {
    this.rootView = rootView;
    this.itemQuestionNotice = itemQuestionNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionNoticeBinding bind(@NonNull View rootView) {
    // A null cast passes in Java without error, so without this check a null root would be stored
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemQuestionNotice and the root are the same object; a root that is not a TextView throws
    // ClassCastException at this cast.
    TextView itemQuestionNotice = (TextView) rootView;

    return new ItemQuestionNoticeBinding((TextView) rootView, itemQuestionNotice);
  }
}
