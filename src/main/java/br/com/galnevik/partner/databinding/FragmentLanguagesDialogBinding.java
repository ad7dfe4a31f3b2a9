/*
 * Binds the languages dialog layout's views into final non-null fields for callers that show and
 * update the dialog. Both inflate overloads inflate the layout and delegate to bind. Bind looks up
 * each of the nine IDs under the root in a fixed order and throws a NullPointerException naming
 * the first missing one. When all are found, the root is cast to RelativeLayout and passed with
 * them to the private constructor.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

/**
 * A view binding class for the layout: layout/fragment_languages_dialog.xml
 */
public final class FragmentLanguagesDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Bind casts it to RelativeLayout only after all
   * lookups, so a missing view is reported before a wrong root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagViewEnglish;

  @NonNull
  public final ImageView flagViewPortuguese;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final ImageView tickEnglish;

  @NonNull
  public final ImageView tickPortuguese;

  @NonNull
  public final RelativeLayout two;

  /**
   * Called only from bind after every lookup returned non-null; it just stores the references.
   */
  private FragmentLanguagesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagViewEnglish, @NonNull ImageView flagViewPortuguese,
      @NonNull ImageView imageView, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearOne, @NonNull RelativeLayout one, @NonNull ImageView tickEnglish,
      @NonNull ImageView tickPortuguese, @NonNull RelativeLayout two) {
    this.rootView = rootView;
    this.flagViewEnglish = flagViewEnglish;
    this.flagViewPortuguese = flagViewPortuguese;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.linearOne = linearOne;
    this.one = one;
    this.tickEnglish = tickEnglish;
    this.tickPortuguese = tickPortuguese;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout params, while attaching waits for
    // the explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_languages_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.flagView_english;
      ImageView flagViewEnglish = rootView.findViewById(id);
      if (flagViewEnglish == null) {
        break missingId;
      }

      id = R.id.flagView_portuguese;
      ImageView flagViewPortuguese = rootView.findViewById(id);
      if (flagViewPortuguese == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tick_english;
      // The lookup casts to ImageView, so a view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      ImageView tickEnglish = rootView.findViewById(id);
      if (tickEnglish == null) {
        break missingId;
      }

      id = R.id.tick_portuguese;
      ImageView tickPortuguese = rootView.findViewById(id);
      if (tickPortuguese == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentLanguagesDialogBinding((RelativeLayout) rootView, flagViewEnglish,
          flagViewPortuguese, imageView, imageView4, linearOne, one, tickEnglish, tickPortuguese,
          two);
    }
    // Turns the failing ID into its package:type/entry resource name. For example, a missing
    // tick_portuguese gives a message ending in id/tick_portuguese.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
