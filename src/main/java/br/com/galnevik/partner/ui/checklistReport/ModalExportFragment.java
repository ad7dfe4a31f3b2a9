/*
 * Dialog that asks for the e-mail addresses to export the report to. It is prefilled with the
 * session user's address followed by ";". newInstance sets the activity and callback on the
 * instance. onCreate inflates the layout and wires its views, and onCreateDialog wraps that view
 * in an AlertDialog built once. Send closes the dialog and passes the typed text to onSend. Blank
 * text shows a toast and leaves the dialog open.
 */
package br.com.galnevik.partner.ui.checklistReport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;

import com.amazonaws.util.StringUtils;

public class ModalExportFragment extends DialogFragment {

    private String TAG = this.getClass().getSimpleName();

    private AlertDialog mAlertDialog;
    private View view;

    /**
     * Set by newInstance on this instance; one the system recreates has none and closes itself.
     */
    private Activity mActivity;
    private IModalInteractor mModalInteractor;

    /**
     * The arguments bundle stays empty, and the activity and callback live only in fields, so
     * nothing of them is restored when the system recreates the fragment.
     */
    public static ModalExportFragment newInstance(Activity activity, IModalInteractor modalInteractor) {
        Bundle args = new Bundle();
        ModalExportFragment fragment = new ModalExportFragment();

        fragment.mActivity = activity;
        fragment.mModalInteractor = modalInteractor;

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, not by newInstance: the screen it answers to is gone.
        if (mActivity == null) {
            // Switching off dialog mode before dismissing keeps onCreateDialog from building an
            // AlertDialog with a null activity.
            setShowsDialog(false);
            dismiss();
            return;
        }

        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        // The view is inflated here, before onCreateDialog, because that method puts this view
        // into the AlertDialog.
        view = layoutInflater.inflate(R.layout.dialog_fragment_report_export, null);

        showOnScreen(view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built once and reused, so every call returns the dialog that the click
        // handlers dismiss.
        if (mAlertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            mAlertDialog = builder.setView(view).create();
        }
        return mAlertDialog;
    }

    private void showOnScreen(View view) {

        ImageView imgBack = (ImageView) view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });

        HelperSession helperSession = HelperSession.getInstance(ClubApplication.getContext());
        String userEmail = helperSession.getUserEmail();
        // With no stored e-mail the field is given null and shows empty. Otherwise ";" is
        // appended, ready for more addresses.
        String defaultEmail = userEmail != null ? userEmail + ";" : userEmail;

        final EditText etEmail = (EditText) view.findViewById(R.id.et_email);
        etEmail.setText(defaultEmail);

        TextView tvLabelTitle = (TextView) view.findViewById(R.id.tv_label_title);
        tvLabelTitle.setText(setLanguage(R.string.filter_export));

        TextView tvLabelInfo = (TextView) view.findViewById(R.id.tv_label_info);
        tvLabelInfo.setText(setLanguage(R.string.filter_export_emails));

        Button button = (Button) view.findViewById(R.id.btn_main_action);
        button.setText(setLanguage(R.string.label_send));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only blankness is checked. The text goes to onSend exactly as typed, separators
                // included, after the dialog is dismissed.
                if (!StringUtils.isBlank(etEmail.getText())) {
                    mAlertDialog.dismiss();
                    mModalInteractor.onSend(etEmail.getText().toString());
                } else {
                    Toast.makeText(mActivity, R.string.error_required_email, Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Tries LocaleHelper's resources first and falls back to the fragment's own getString if that
     * throws.
     */
    private String setLanguage(int resourceId) {
        String titleLanguage;
        try {
            titleLanguage = LocaleHelper.getResourceLanguage(mActivity).getString(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            titleLanguage = getString(resourceId);
        }
        return titleLanguage;
    }

    /**
     * Implemented by the caller, which receives the raw address text.
     */
    interface IModalInteractor {
        void onSend(String emailList);
    }

}
