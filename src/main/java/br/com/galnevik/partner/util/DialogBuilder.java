package br.com.galnevik.partner.util;

import android.content.DialogInterface;

/**
 * Settings of a simple alert dialog, shown by ActivityUtils.showDialog. Title, message and the
 * positive button text are given up front; the negative button appears only when its text is set.
 * A dialog is not cancellable unless setCancellable(true) is called.
 */
public class DialogBuilder {

    private final String mTitle;
    private final String mMessage;
    private final String mPositiveButtonText;
    private String mNegativeButtonText;
    private boolean mCancellable;
    private DialogInterface.OnClickListener mOnPositiveClick;
    private DialogInterface.OnClickListener mOnNegativeClick;

    public DialogBuilder(String title, String message, String positiveButtonText) {
        mTitle = title;
        mMessage = message;
        mPositiveButtonText = positiveButtonText;
    }

    public void setCancellable(boolean cancellable) {
        mCancellable = cancellable;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        mNegativeButtonText = negativeButtonText;
    }

    public void setOnPositiveCLick(DialogInterface.OnClickListener onPositiveClick) {
        mOnPositiveClick = onPositiveClick;
    }

    public void setOnNegativeClick(DialogInterface.OnClickListener onNegativeClick) {
        mOnNegativeClick = onNegativeClick;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPositiveButtonText() {
        return mPositiveButtonText;
    }

    public String getNegativeButtonText() {
        return mNegativeButtonText;
    }

    public boolean isCancellable() {
        return mCancellable;
    }

    public DialogInterface.OnClickListener getOnPositiveClick() {
        return mOnPositiveClick;
    }

    public DialogInterface.OnClickListener getOnNegativeClick() {
        return mOnNegativeClick;
    }
}
