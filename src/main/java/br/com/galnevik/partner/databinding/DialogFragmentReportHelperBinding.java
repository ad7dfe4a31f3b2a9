/*
 * Inflates R.layout.dialog_fragment_report_helper and keeps typed references to its
 * ConstraintLayout root and six children, among them the EditText et_input. It matches
 * DialogFragmentReportExportBinding in structure and in five of its six child ids. It differs only
 * in the input field's id and in the layout it inflates. Inflation passes the root to bind, and
 * bind alone calls the private constructor once every id has resolved.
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

public final class DialogFragmentReportHelperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMainAction;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout llContentBtnsAction;

    @NonNull
    public final TextView tvLabelInfo;

    @NonNull
    public final TextView tvLabelTitle;

    /**
     * There are no checks here, because bind guarantees that each argument is non-null.
     */
    private DialogFragmentReportHelperBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMainAction,
            @NonNull EditText etInput, @NonNull ImageView imgBack, @NonNull RelativeLayout llContentBtnsAction,
            @NonNull TextView tvLabelInfo, @NonNull TextView tvLabelTitle) {
        this.rootView = rootView;
        this.btnMainAction = btnMainAction;
        this.etInput = etInput;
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
    public static DialogFragmentReportHelperBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root is neither attached nor given layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentReportHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Attaching happens through addView, so a
        // true flag with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_fragment_report_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentReportHelperBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failing id survives the break.
        int id;
        missingId: {
            id = R.id.btn_main_action;
            Button btnMainAction = rootView.findViewById(id);
            if (btnMainAction == null) {
                break missingId;
            }

            // This is the only id that differs from DialogFragmentReportExportBinding. If et_input
            // is missing, id stays R.id.et_input and the four later lookups are skipped.
            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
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

            // The cast to ConstraintLayout runs only after all six views were found, and it throws
            // ClassCastException for a root of another type.
            return new DialogFragmentReportHelperBinding((ConstraintLayout) rootView, btnMainAction, etInput, imgBack,
                    llContentBtnsAction, tvLabelInfo, tvLabelTitle);
        }
        // getResourceName turns the stored id into its full name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
