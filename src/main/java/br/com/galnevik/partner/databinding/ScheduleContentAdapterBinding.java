/*
 * Binds the schedule_content_adapter layout: a CardView root holding labels, an action button, a
 * circular day-number view and a nested line binding. inflate creates the tree, attaches it to
 * parent only when asked, and then calls bind. bind looks up thirteen IDs in a fixed order and
 * builds the binding only if all of them are present. The first missing ID stops the search and is
 * named in a NullPointerException, so a layout edit that drops or renames an ID fails at bind
 * time, not at first use.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ScheduleContentAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnScheduleAction;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final LinearLayout llContentBtnAction;

  @NonNull
  public final LinearLayout llMonthYear;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView tvBtnLabel;

  @NonNull
  public final TextView tvChecklist;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final br.com.galnevik.partner.util.widgets.CircularTextView tvNumberDay;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds a binding object rather than a view. Its root is the view with ID v_pointer_line.
   */
  @NonNull
  public final ViewLineBinding vPointerLine;

  private ScheduleContentAdapterBinding(@NonNull CardView rootView,
      @NonNull Button btnScheduleAction, @NonNull CardView cvCard,
      @NonNull LinearLayout llContentBtnAction, @NonNull LinearLayout llMonthYear,
      @NonNull ImageView loginLogo, @NonNull TextView tvBtnLabel, @NonNull TextView tvChecklist,
      @NonNull TextView tvDay, @NonNull TextView tvMonthYear,
      @NonNull br.com.galnevik.partner.util.widgets.CircularTextView tvNumberDay,
      @NonNull TextView tvPlate, @NonNull TextView tvTime, @NonNull ViewLineBinding vPointerLine) {
    this.rootView = rootView;
    this.btnScheduleAction = btnScheduleAction;
    this.cvCard = cvCard;
    this.llContentBtnAction = llContentBtnAction;
    this.llMonthYear = llMonthYear;
    this.loginLogo = loginLogo;
    this.tvBtnLabel = tvBtnLabel;
    this.tvChecklist = tvChecklist;
    this.tvDay = tvDay;
    this.tvMonthYear = tvMonthYear;
    this.tvNumberDay = tvNumberDay;
    this.tvPlate = tvPlate;
    this.tvTime = tvTime;
    this.vPointerLine = vPointerLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleContentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, so the caller must add the CardView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleContentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done explicitly below so that bind
    // always gets the layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.schedule_content_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleContentAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found. For
    // example, if btn_schedule_action through tv_plate resolve but tv_time returns null, the
    // exception names tv_time and v_pointer_line is never searched.
    missingId: {
      id = R.id.btn_schedule_action;
      Button btnScheduleAction = rootView.findViewById(id);
      if (btnScheduleAction == null) {
        break missingId;
      }

      id = R.id.cv_card;
      CardView cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.ll_content_btn_action;
      LinearLayout llContentBtnAction = rootView.findViewById(id);
      if (llContentBtnAction == null) {
        break missingId;
      }

      id = R.id.ll_month_year;
      LinearLayout llMonthYear = rootView.findViewById(id);
      if (llMonthYear == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.tv_btn_label;
      TextView tvBtnLabel = rootView.findViewById(id);
      if (tvBtnLabel == null) {
        break missingId;
      }

      id = R.id.tv_checklist;
      TextView tvChecklist = rootView.findViewById(id);
      if (tvChecklist == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_number_day;
      br.com.galnevik.partner.util.widgets.CircularTextView tvNumberDay = rootView.findViewById(id);
      if (tvNumberDay == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_pointer_line;
      // Looked up as a plain View because it is wrapped in its own binding next rather than stored
      // directly.
      View vPointerLine = rootView.findViewById(id);
      if (vPointerLine == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ViewLineBinding.bind always gets a view that was
      // found.
      ViewLineBinding binding_vPointerLine = ViewLineBinding.bind(vPointerLine);

      // The root is cast to CardView only after all lookups succeed. A layout with another root
      // type passes every lookup and then fails here with ClassCastException.
      return new ScheduleContentAdapterBinding((CardView) rootView, btnScheduleAction, cvCard,
          llContentBtnAction, llMonthYear, loginLogo, tvBtnLabel, tvChecklist, tvDay, tvMonthYear,
          tvNumberDay, tvPlate, tvTime, binding_vPointerLine);
    }
    // Reached only through a break. getResourceName converts the int ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
