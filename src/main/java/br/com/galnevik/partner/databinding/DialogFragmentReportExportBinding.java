/*
 * Inflates R.layout.dialog_fragment_report_export and holds typed references to its
 * ConstraintLayout root and six children: a Button, an EditText with id et_email, an ImageView, a
 * RelativeLayout and two TextViews. The public path is inflate, which delegates to bind, and bind
 * verifies each id before calling the private constructor. Every id except et_email is also looked
 * up by DialogFragmentReportHelperBinding, which uses et_input in its place.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class DialogFragmentReportExportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMainAction;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout llContentBtnsAction;

    @NonNull
    public final TextView tvLabelInfo;

    @NonNull
    public final TextView tvLabelTitle;

    private DialogFragmentReportExportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMainAction,
            @NonNull EditText etEmail, @NonNull ImageView imgBack, @NonNull RelativeLayout llContentBtnsAction,
            @NonNull TextView tvLabelInfo, @NonNull TextView tvLabelTitle) {
        this.rootView = rootView;
        this.btnMainAction = btnMainAction;
        this.etEmail = etEmail;
        this.imgBack = imgBack;
        this.llContentBtnsAction = llContentBtnsAction;
        this.tvLabelInfo = tvLabelInfo;
        this.tvLabelTitle = tvLabelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentReportExportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentReportExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. The addView call below does, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_report_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentReportExportBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, btn_main_action first and tv_label_title last, and stop at
        // the first null. If et_email is absent, id stays R.id.et_email and the ImageView,
        // RelativeLayout and TextView lookups never run.
        missingId: {
            id = R.id.btn_main_action;
            Button btnMainAction = rootView.findViewById(id);
            if (btnMainAction == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_content_btns_action;
            RelativeLayout llContentBtnsAction = rootView.findViewById(id);
            if (llContentBtnsAction == null) {
                break missingId;
            }

            id = R.id.tv_label_info;
            TextView tvLabelInfo = rootView.findViewById(id);
            if (tvLabelInfo == null) {
                break missingId;
            }

            id = R.id.tv_label_title;
            TextView tvLabelTitle = rootView.findViewById(id);
            if (tvLabelTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root must be a ConstraintLayout or
            // the cast throws.
            return new DialogFragmentReportExportBinding((ConstraintLayout) rootView, btnMainAction, etEmail, imgBack,
                    llContentBtnsAction, tvLabelInfo, tvLabelTitle);
        }
        // The full resource name of the failing id is appended to a fixed prefix and thrown as an
        // unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
