package br.com.galnevik.partner.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.SweetAlertModel;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Shows SweetAlert confirmation dialogs built from a SweetAlertModel for one activity. Keep the
 * helper while the dialog may be open and call removeActivity when the screen stops, so a dialog
 * still open is closed with it.
 */
public class HelperSweetAlert {

    private Activity mActivity;
    private SweetAlertDialog mDialog;

    /**
     * Button clicks of a confirmation dialog. onError receives the message of anything that went
     * wrong while building or showing the dialog, in which case no dialog is shown.
     */
    public interface ConfirmInteractor {
        void onConfirmClick();
        void onCancelClick();
        void onError(String error);
    }

    public HelperSweetAlert(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shows a normal-type dialog. The title and body come from the model; the confirm and cancel
     * texts are used when set, otherwise SweetAlert's defaults show. The cancel button shows only
     * when showBtnCancel is true, and the model must have it set. Either button closes the dialog
     * before the interactor is told. Nothing is shown for a finishing or removed activity.
     */
    public void confirmAlert(SweetAlertModel model, final ConfirmInteractor interactor) {
        try {
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            final boolean showCancel = model.getShowBtnCancel();

            mDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.NORMAL_TYPE);
            mDialog.setTitleText(model.getTitle());
            mDialog.setContentText(model.getBody());
            if (model.getBtnConfirm() != null) {
                mDialog.setConfirmText(model.getBtnConfirm());
            }
            if (model.getBtnCancel() != null) {
                mDialog.setCancelText(model.getBtnCancel());
            }
            mDialog.showCancelButton(showCancel);
            mDialog.setCancelable(model.getCancelable());
            mDialog.setCanceledOnTouchOutside(model.getCloseOnTouchOutside());

            mDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    interactor.onConfirmClick();
                }
            });
            mDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    interactor.onCancelClick();
                }
            });

            // A non-zero textAlign is a View.TEXT_ALIGNMENT_* value for the body; the body may
            // then wrap over several lines.
            final int textAlign = model.getTextAlign();
            if (textAlign != 0) {
                mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        TextView content = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
                        if (content != null) {
                            content.setTextAlignment(textAlign);
                            content.setSingleLine(false);
                        }
                    }
                });
            }

            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            interactor.onError(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Closes a dialog still showing and drops the activity, so later confirmAlert calls on this
     * helper show nothing.
     */
    public void removeActivity() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mActivity = null;
    }
}
