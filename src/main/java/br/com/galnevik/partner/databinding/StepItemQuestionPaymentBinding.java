/*
 * Wraps the step_item_question_payment layout and exposes a retry Button, an error LinearLayout
 * and an AdvancedWebView. The root is a RelativeLayout, not a ConstraintLayout. bind finds all
 * three children by ID and throws naming the first absent one, and the inflate overloads feed
 * bind.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import im.delight.android.webview.AdvancedWebView;

public final class StepItemQuestionPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llRequestError;

  @NonNull
  public final AdvancedWebView wvPayment;

  private StepItemQuestionPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout llRequestError, @NonNull AdvancedWebView wvPayment) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llRequestError = llRequestError;
    this.wvPayment = wvPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView below needs it non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.step_item_question_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is btnRetry, ll_request_error, wv_payment. A tree missing both the button
      // and the web view therefore reports btnRetry.
      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ll_request_error;
      LinearLayout llRequestError = rootView.findViewById(id);
      if (llRequestError == null) {
        break missingId;
      }

      id = R.id.wv_payment;
      AdvancedWebView wvPayment = rootView.findViewById(id);
      if (wvPayment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new StepItemQuestionPaymentBinding((RelativeLayout) rootView, btnRetry, llRequestError,
          wvPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
