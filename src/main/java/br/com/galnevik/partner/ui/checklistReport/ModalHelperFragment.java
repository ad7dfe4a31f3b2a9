/*
 * Dialog for typing one new price for a number of selected services. The info text is a plural
 * built from mSizeList. Its lifecycle matches the export dialog: newInstance fills the fields,
 * onCreate inflates and wires the view, and onCreateDialog wraps the view once. A text watcher
 * reformats each edit as Brazilian reais, with every digit entered counted in cents. Save hands
 * the formatted string to onSave, and blank input shows a toast.
 */
package br.com.galnevik.partner.ui.checklistReport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.util.Util;
import br.com.galnevik.partner.util.MaskUtil;

import com.amazonaws.util.StringUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class ModalHelperFragment extends DialogFragment {

    private String TAG = this.getClass().getSimpleName();
    /**
     * Last text the watcher wrote. Comparing against it stops the watcher from acting on its own
     * setText.
     */
    private String mInputStrCurrent = "";

    private AlertDialog mAlertDialog;
    private View view;

    /**
     * Set by newInstance on this instance; one the system recreates has none and closes itself.
     */
    private Activity mActivity;
    private IModalInteractor mModalInteractor;
    /**
     * Number of services the price applies to. It is used only to pick and fill the plural info
     * text.
     */
    private int mSizeList = 0;

    /**
     * The arguments bundle stays empty, and the activity, count and callback live only in fields.
     */
    public static ModalHelperFragment newInstance(Activity activity, int sizeList, IModalInteractor modalInteractor) {
        Bundle args = new Bundle();
        ModalHelperFragment fragment = new ModalHelperFragment();

        fragment.mActivity = activity;
        fragment.mSizeList = sizeList;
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
        // Inflated before onCreateDialog so that method has a view to wrap.
        view = layoutInflater.inflate(R.layout.dialog_fragment_report_helper, null);

        showOnScreen(view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built once so that the back and save handlers dismiss the same dialog that is shown.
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

        final EditText etInput = (EditText) view.findViewById(R.id.et_input);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                // Skips the text this watcher just wrote, so each user edit is formatted once.
                if (!value.equals(mInputStrCurrent)) {

                    // keep digits only, the last two are the cents (the currency format puts a
                    // no-break space after "R$", which is no digit either)
                    String onlyNumber = MaskUtil.unmask(value);

                    NumberFormat mNumberFormat = NumberFormat.getInstance();
                    // The digits are read as cents. For example, typing 1, 2, 3, 4 gives "1234",
                    // which becomes 12.34 after the division below and is shown as "R$ 12,34".
                    double mMoney = Util.parseDouble(onlyNumber);

                    // Caps the field at 20 characters. Because setText passes through input
                    // filters, this limit also covers the formatted text set below.
                    etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    // The watcher is removed around setText so the reformatting does not trigger
                    // itself, then it is added back.
                    etInput.removeTextChangedListener(this);

                    String formattedText = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(mMoney / 100.0);

                    mInputStrCurrent = formattedText;
                    etInput.setText(formattedText);
                    // Puts the cursor at the end, so the next digit is added after the current
                    // cents.
                    etInput.setSelection(formattedText.length());
                    etInput.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        TextView tvLabelTitle = (TextView) view.findViewById(R.id.tv_label_title);
        // Set from a literal, unlike the other labels, which go through setLanguage.
        tvLabelTitle.setText("Editar Preço");

        TextView tvLabelInfo = (TextView) view.findViewById(R.id.tv_label_info);
        Resources resources = mActivity.getResources();
        // The plural form is chosen by mSizeList, and the same number is filled into the text.
        String messageInfo = resources.getQuantityString(R.plurals.pl_services, mSizeList, mSizeList);
        tvLabelInfo.setText(messageInfo);

        Button button = (Button) view.findViewById(R.id.btn_main_action);
        button.setText(setLanguage(R.string.label_save));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved value is the formatted currency text, such as "R$ 12,34", so onSave
                // must parse it itself.
                if (!StringUtils.isBlank(etInput.getText())) {
                    mAlertDialog.dismiss();
                    mModalInteractor.onSave(etInput.getText().toString());
                } else {
                    Toast.makeText(mActivity, R.string.error_required_price, Toast.LENGTH_LONG).show();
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
     * Implemented by the caller, which receives the price exactly as shown in the field.
     */
    interface IModalInteractor {
        void onSave(String priceValue);
    }

}
