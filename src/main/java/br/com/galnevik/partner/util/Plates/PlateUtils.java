/*
 * Turns a row of one-character EditText boxes, taken in layout order from a LinearLayout, into a
 * plate entry field. initOcrML must run first: it fills mPlateDigitsList and attaches a text
 * watcher and key listener to each box. The watchers share mDigit, which holds the text of the box
 * being edited just before its latest change, so a box that receives a second character keeps only
 * one. testCodeValidity later joins the boxes in list order into one code.
 */
package br.com.galnevik.partner.util.Plates;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.galnevik.partner.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PlateUtils {

    /**
     * The joined code must have exactly this many characters for testCodeValidity to return it; as
     * the list's initial capacity it is only a hint, and the list grows to the layout's child
     * count.
     */
    private int NUM_OF_DIGITS = 7; //Number of digits for plate
    private List<EditText> mPlateDigitsList = new ArrayList<>(NUM_OF_DIGITS);
    private static String TAG = PlateUtils.class.getSimpleName();
    private LinearLayout mLLPlateDigits;
    /**
     * Written by every box's beforeTextChanged and read in afterTextChanged to tell the newly
     * typed character from the one already there.
     */
    private String mDigit =  "";


    public void initOcrML(final Activity activity, LinearLayout ll){
        //Init plate digits from Layout
        for (int i = 0; i < ll.getChildCount(); i++){
            View v = ll.getChildAt(i);                                   //Each child is one digit EditText
            // Every child must be an EditText, or the cast throws ClassCastException; list order
            // is layout order, which decides which box counts as the last one.
            mPlateDigitsList.add(i, (EditText) v);

            mPlateDigitsList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    mDigit = charSequence.toString();
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Log.d(TAG, "onTextChanged: " + charSequence);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //Listener of digits from Layout
                    for (int j=0; j < mPlateDigitsList.size(); j++) {
                        // The same code runs for every box, so it finds which box changed by
                        // matching the Editable instance and acts only on that index.
                        if (editable == mPlateDigitsList.get(j).getEditableText()) {
                            if (!editable.toString().isEmpty()) {
                                String lastDigit;
                                // Two characters in one box: if the box held "A" and the user
                                // typed "B", mDigit is "A", the last character "B" differs and the
                                // box becomes "B". If the user typed "A" again, the last character
                                // equals mDigit, so it is dropped and "A" stays.
                                if (editable.length() >= 2) {
                                    lastDigit = editable.toString().substring(editable.length() - 1, editable.length());
                                    if (!lastDigit.equals(mDigit)) {
                                        // setText fires this watcher again, but the new
                                        // one-character text takes the else branch, so the
                                        // trimming does not repeat.
                                        mPlateDigitsList.get(j).setText(lastDigit);
                                    } else {
                                        mPlateDigitsList.get(j).setText(editable.toString().substring(0, editable.length() - 1));
                                    }
                                } else {
                                    // A single character in the last box completes the entry, so
                                    // the soft keyboard is closed.
                                    if (j == mPlateDigitsList.size() - 1) {
                                        Util.hideKeyboard(activity);
                                    }
                                }
                            } else {
                                return;
                            }
                        }
                    }
                }

            });

            mPlateDigitsList.get(i).setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Returning false in every case leaves the delete key unconsumed, so the
                    // EditText still performs its normal deletion.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        int action = keyEvent.getAction();
                        switch(action) {
                            case KeyEvent.ACTION_DOWN:
                                break;
                            case KeyEvent.ACTION_UP:
                                break;
                        }
                        return false;
                    }
                    return false;
                }
            });

        }
        // Needs at least one child in the layout, or get(0) throws IndexOutOfBoundsException.
        mPlateDigitsList.get(0).requestFocus();
    }

    private String testCodeValidity(){
        String digitCode = "";

        for (int i = 0; i < mPlateDigitsList.size(); i++){
            digitCode += mPlateDigitsList.get(i).getText().toString();
        }

        // The trim applies only to the length check; the returned code is the untrimmed join. For
        // example, boxes "A","B","C","1","2","3","4" give "ABC1234", which has 7 characters and is
        // returned; an empty box makes it 6, so "" is returned.
        if (digitCode.trim().length() == NUM_OF_DIGITS)
            return digitCode;
        else
            return "";
    }

    private void verifyCode(String code) {
    }

}
