/*
 * Builds the TextWatcher objects that checklist stepper inputs attach to their EditTexts. The
 * default watcher recolours an input and its helper label against a minimum length, and the email
 * watcher shows or hides four suggestion buttons depending on whether the field is empty. The two
 * numeric watchers rewrite the field's text on every change. Each one detaches itself while it
 * writes and records the written text in one static field that all of them share. formatNumber
 * supplies the digit-plus-separator form for one of the numeric format codes.
 */
package br.com.galnevik.partner.ui.checklist;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.util.Util;
import br.com.galnevik.partner.util.MaskUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class ChecklistStepperHerlperTextWatcher {

    /**
     * Last text written by either numeric watcher. Because it is static, every watcher on every
     * row reads and overwrites this one value, so an input whose text equals another input's last
     * output is skipped.
     */
    private static String mInputStrCurrent = "";

    public static TextWatcher setTextWatcherInputDefault(Context context, ChecklistStepperAdapter.EditTextViewHolder holder, Question question) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Styling applies only when the field has text and the question's minimum flag is
                // explicitly true. The null checks come first so that unboxing getMinimo() cannot
                // throw.
                if ((holder.mEtInput.getText().toString().length() > 0) && (question.getLimiteCaracteres() != null) && (question.getLimiteCaracteres().getMinimo() != null) && question.getLimiteCaracteres().getMinimo()) {
                    int minimoQtd = question.getLimiteCaracteres().getMinimoQuantidade();

                    if (s != null && minimoQtd > 0 && s.length() > 0) {

                        // With a minimum of 5, typing "abc" (3 < 5) shows the error outline and
                        // error colour, and the fifth character restores the normal shape and
                        // helper colour. Clearing the field skips this block, so the last styling
                        // stays in place.
                        holder.mEtInput.setBackgroundResource(s.length() < minimoQtd ? R.drawable.outline_error : R.drawable.step_shape_input);
                        holder.mTvLabelInstructionValidation.setTextColor(s.length() < minimoQtd ? context.getResources().getColor(R.color.error_color) : context.getResources().getColor(R.color.color_helper));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public static TextWatcher setTextWatcherInputEmail(ChecklistStepperAdapter.EmailTextViewHolder holder) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The two length checks are complementary, so each keystroke makes all four
                // buttons visible or all four gone.
                if (holder.mEtInput.getText().toString().length() > 0) {
                    holder.btnGmailInput.setVisibility(View.VISIBLE);
                    holder.btnHotmailInput.setVisibility(View.VISIBLE);
                    holder.btnOutBrInput.setVisibility(View.VISIBLE);
                    holder.btnOutInput.setVisibility(View.VISIBLE);
                }
                if (holder.mEtInput.getText().toString().length() == 0) {
                    holder.btnGmailInput.setVisibility(View.GONE);
                    holder.btnHotmailInput.setVisibility(View.GONE);
                    holder.btnOutBrInput.setVisibility(View.GONE);
                    holder.btnOutInput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public static TextWatcher setTextWatcherInput(final ChecklistStepperAdapter.EditTextViewHolder holder, String decimal_separator) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text equal to the last formatted output is left alone, so a value this watcher
                // already produced is not parsed and reformatted again.
                if (!charSequence.toString().equals(mInputStrCurrent)) {
                    // Keeps only the digits (the currency format's no-break space after "R$" is
                    // none either) and parses them as a count of cents. For example, "R$ 12,34"
                    // leaves 1234, which becomes 12.34.
                    final String inputStr = MaskUtil.unmask(charSequence.toString());
                    NumberFormat format = NumberFormat.getInstance();
                    double parsed = Util.parseDouble(inputStr);
                    String formatted = "";

                    // Caps the field at 20 characters. The filter is reinstalled on each processed
                    // change.
                    holder.mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    // Removing this watcher before setText stops the write below from calling back
                    // into onTextChanged. It is re-added at the end, so the steps must stay in
                    // this order.
                    holder.mEtInput.removeTextChangedListener(this);

                    switch (holder.mItem.getFormat()) {
                        case 5:
                            // The digits are read as cents with the default locale's symbols:
                            // "1234" becomes 12.34, shown as "12.34" or "12,34".
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            formatted = String.valueOf(decimalFormat.format(parsed / 100));
                            break;

                        case 6:
                            // "1234" with separator "," becomes "123,4", and the replace then
                            // turns any comma into a dot, giving "123.4".
                            formatted = formatNumber(charSequence.toString(), decimal_separator);
                            formatted = formatted.replace(",", ".");
                            break;

                        default:
                            // The digits are read as cents in Brazilian currency: "1234" becomes
                            // "R$ 12,34".
                            formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format((parsed / 100));
                            break;
                    }

                    // The output is stored before setText so that the text now in the field
                    // matches mInputStrCurrent.
                    mInputStrCurrent = formatted;
                    holder.mEtInput.setText(formatted);
                    // setText moves the cursor, so it is put back at the end and the next digit is
                    // appended.
                    holder.mEtInput.setSelection(holder.mEtInput.getText().length());
                    holder.mEtInput.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Same reformatting as setTextWatcherInput, applied to an item row's labor value field. It
     * shares mInputStrCurrent with that watcher.
     */
    public static TextWatcher setTextWatcherItemInput(final ChecklistStepperAdapter.ItensViewHolder holder, String decimal_separator) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().equals(mInputStrCurrent)) {
                    final String inputStr = MaskUtil.unmask(charSequence.toString());
                    NumberFormat format = NumberFormat.getInstance();
                    double parsed = Util.parseDouble(inputStr);
                    String formatted = "";

                    holder.mEtLaborValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    holder.mEtLaborValue.removeTextChangedListener(this);

                    switch (holder.mItem.getFormat()) {
                        case 5:
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            formatted = String.valueOf(decimalFormat.format(parsed / 100));
                            break;

                        case 6:
                            formatted = formatNumber(charSequence.toString(), decimal_separator);
                            formatted = formatted.replace(",", ".");
                            break;

                        default:
                            formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format((parsed / 100));
                            break;
                    }

                    mInputStrCurrent = formatted;
                    holder.mEtLaborValue.setText(formatted);
                    holder.mEtLaborValue.setSelection(holder.mEtLaborValue.getText().length());
                    holder.mEtLaborValue.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Strips every non-digit and puts the separator before the last digit: "" stays "", "7" stays
     * "7", and "12.5" with "," becomes "12,5". If str is null, the NullPointerException is caught
     * and null is returned.
     */
    private static String formatNumber(String str, String separator) {
        try {
            String inputStr = str.replaceAll("[^\\d]", "");
            int len = inputStr.length();
            switch (len) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = inputStr;
                    break;
                default:
                    str = inputStr.substring(0, inputStr.length() - 1) + separator + inputStr.substring(inputStr.length() - 1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

}
