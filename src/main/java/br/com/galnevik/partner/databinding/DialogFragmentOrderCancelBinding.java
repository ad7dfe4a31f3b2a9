/*
 * Inflates R.layout.dialog_fragment_order_cancel and keeps typed references to its root
 * LinearLayout and nine child views, including the AppCompatSpinner spService and two
 * RelativeLayout containers. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. Each instance is therefore built only from a view tree in which every
 * required id resolved. Callers read the public final fields directly and use getRoot to obtain
 * the view to show.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.historydatefilter.customviews.CustomTextView;

public final class DialogFragmentOrderCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView Pedidoheading;

    @NonNull
    public final RelativeLayout layoutServices;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlTimePickerContainer;

    @NonNull
    public final AppCompatSpinner spService;

    @NonNull
    public final CustomTextView tvHeaderCancel;

    @NonNull
    public final CustomTextView tvHeaderDone;

    @NonNull
    public final CustomTextView tvHeaderTitle;

    @NonNull
    public final TextView tvOrder;

    /**
     * Stores the references without checks, because bind has already rejected any missing view.
     */
    private DialogFragmentOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView Pedidoheading,
            @NonNull RelativeLayout layoutServices, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlTimePickerContainer, @NonNull AppCompatSpinner spService,
            @NonNull CustomTextView tvHeaderCancel, @NonNull CustomTextView tvHeaderDone,
            @NonNull CustomTextView tvHeaderTitle, @NonNull TextView tvOrder) {
        this.rootView = rootView;
        this.Pedidoheading = Pedidoheading;
        this.layoutServices = layoutServices;
        this.progressBar = progressBar;
        this.rlTimePickerContainer = rlTimePickerContainer;
        this.spService = spService;
        this.tvHeaderCancel = tvHeaderCancel;
        this.tvHeaderDone = tvHeaderDone;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvOrder = tvOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attachToParent is true the root is added here
        // instead, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_order_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentOrderCancelBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so the exception below can name the
        // one that failed.
        int id;
        // Nine lookups run in the order the fields are declared, from Pedidoheading to tvOrder,
        // and the first null ends the block. If spService and tvOrder are both missing, id is left
        // as R.id.spService and tvOrder is never looked up.
        missingId: {
            id = R.id.Pedidoheading;
            TextView Pedidoheading = rootView.findViewById(id);
            if (Pedidoheading == null) {
                break missingId;
            }

            id = R.id.layoutServices;
            RelativeLayout layoutServices = rootView.findViewById(id);
            if (layoutServices == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlTimePickerContainer;
            RelativeLayout rlTimePickerContainer = rootView.findViewById(id);
            if (rlTimePickerContainer == null) {
                break missingId;
            }

            id = R.id.spService;
            // findViewById returns the view cast to the variable's type. A view with this id that
            // is not an AppCompatSpinner fails with ClassCastException rather than with the
            // missing-view exception.
            AppCompatSpinner spService = rootView.findViewById(id);
            if (spService == null) {
                break missingId;
            }

            id = R.id.tvHeaderCancel;
            CustomTextView tvHeaderCancel = rootView.findViewById(id);
            if (tvHeaderCancel == null) {
                break missingId;
            }

            id = R.id.tvHeaderDone;
            CustomTextView tvHeaderDone = rootView.findViewById(id);
            if (tvHeaderDone == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            CustomTextView tvHeaderTitle = rootView.findViewById(id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and a root of another type throws
            // ClassCastException.
            return new DialogFragmentOrderCancelBinding((LinearLayout) rootView, Pedidoheading, layoutServices,
                    progressBar, rlTimePickerContainer, spService, tvHeaderCancel, tvHeaderDone, tvHeaderTitle,
                    tvOrder);
        }
        // Only reached through a break. The full resource name of the first missing id becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
