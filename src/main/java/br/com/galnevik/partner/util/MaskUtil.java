/*
 * Formats digits typed into an EditText against a pattern in which each '#' takes one digit and
 * every other character is inserted as a separator. The TextWatcher returned by mask strips each
 * growing edit to digits with unmask, rebuilds it through the pattern, and writes it back with the
 * cursor at the end, detaching itself around the write. The field current holds the last written
 * text, so shorter edits such as backspaces are not reformatted.
 */
package br.com.galnevik.partner.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class MaskUtil {

    private static String TAG = "MaskUtil";

    public static final String FORMAT_HOUR = "##:##";
    private static final String maskCPF = "###.###.###-##";
    private static final String maskCNPJ = "##.###.###/####-##";
    public static final String FORMAT_CPF = "###.###.###-##";
    public static final String FORMAT_FONE = "(###)####-#####";
    public static final String FORMAT_CEP = "#####-###";
    public static final String FORMAT_DATE = "##/##/####";
    public static final String maskDATE = "##/##/####";
    public static final String maskDATETIME = "##/##/#### ##:##";

    public static TextWatcher mask(final EditText ediTxt, final String mask) {
        return new TextWatcher() {
            boolean isUpdating;
            String old = "";
            String current = "";
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Reformats only when the text has changed and has not shrunk; shorter text just
                // becomes the new current.
                if (!s.toString().equals(current) && s.toString().length() >= current.length()) {
                    // Removed so the setText calls below do not call this method again; each path
                    // through this branch adds it back.
                    ediTxt.removeTextChangedListener(this);
                    if(s.toString().length() <= 0 || (s.toString().length()>0 && Character.isDigit(s.toString().charAt(s.toString().length() - 1)))) {
                        String str = MaskUtil.unmask(s.toString());
                        String mascara = "";

                        // isUpdating is true only while the masked text is being written, so a
                        // change seen during that write is left as typed and only clears the flag.
                        if (isUpdating) {
                            old = str;
                            isUpdating = false;
                            ediTxt.addTextChangedListener(this);
                            return;
                        }

                        int i = 0;

                        for (char m : mask.toCharArray()) {
                            // Separators are inserted only while the digit count is below the
                            // pattern length; past that, each pattern character takes a digit
                            // instead.
                            if (m != '#' && str.length() < mask.length()) {
                                mascara += m;
                                continue;
                            }

                            // Running out of digits makes charAt throw and stops the loop. The
                            // separator appended just before stays, so "##/##/####" with digits
                            // "1205" gives "12/05/".
                            try {
                                mascara += str.charAt(i);
                                i++;
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                        isUpdating = true;
                        try {
                            current = mascara;
                            ediTxt.setText(mascara);
                            ediTxt.setSelection(ediTxt.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isUpdating = false;
                        ediTxt.addTextChangedListener(this);

                    }else{
                        // Text whose last character is not a digit is written back unchanged,
                        // without masking and without updating current.
                        try {
                            ediTxt.setText(s.toString());
                            ediTxt.setSelection(ediTxt.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ediTxt.addTextChangedListener(this);
                    }
                }else{
                    current = s.toString();
                }
            }

            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
            }
        };
    }

    /**
     * Removes every character outside 0-9, so "12/05/" becomes "1205".
     */
    public static String unmask(final String s) {
        return s.replaceAll("[^0-9]*", "");
    }

}
