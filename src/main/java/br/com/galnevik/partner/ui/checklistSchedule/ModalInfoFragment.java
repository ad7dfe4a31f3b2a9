/*
 * Shows a dialog with the details of one scheduled checklist record and action buttons whose look
 * and result depend on the record's status. newInstance stores the activity, record and callback
 * in fields. onCreate inflates the layout and fills it through showOnScreen, and onCreateDialog
 * wraps that same view in an AlertDialog. Every button closes the dialog, and the action buttons
 * also register a custom event through BrasarioCustom. They then pass an action code and the
 * record to ModalInfoFragmentInteractor: 0 to start or continue, 2 to remove. All labels come from
 * setLanguage.
 */
package br.com.galnevik.partner.ui.checklistSchedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.RecordUtils;

import java.util.List;

public class ModalInfoFragment extends DialogFragment {

    /**
     * Supplies the layout inflater, resources, drawables, the dialog builder's context and the
     * locale lookup, so nothing here works without it.
     */
    private Activity mActivity;
    /**
     * When null, showOnScreen fills nothing and no listeners are attached, so the dialog shows the
     * bare layout.
     */
    Record mRecord;
    private List<Record> mListRecords;
    private ModalInfoFragmentInteractor mModalInfoFragmentInteractor;
    private View view;
    /**
     * Built once in onCreateDialog and reused; every click listener closes the dialog through this
     * field, which exists by the time a click can happen.
     */
    private AlertDialog mAlertDialog;

    /**
     * The codes this class sends are 0 for statuses 3, 4 and 5 and 2 for removal, from the main
     * button at status 7 or from the second button.
     */
    interface ModalInfoFragmentInteractor{

        void onBtnAction(int typeMotive, Record record);

    }


    /**
     * The arguments go into this instance's fields, not the Bundle, so an instance the system
     * recreates has none and closes itself.
     */
    public static ModalInfoFragment newInstance(Activity activity, Record record, List<Record> listRecords, ModalInfoFragmentInteractor modalInfoFragmentInteractor) {
        Bundle args = new Bundle();
        ModalInfoFragment fragment = new ModalInfoFragment();

        fragment.mActivity = activity;
        fragment.mRecord = record;
        fragment.mListRecords = listRecords;
        fragment.mModalInfoFragmentInteractor = modalInfoFragmentInteractor;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, not by newInstance: its screen and record are gone.
        if (mActivity == null) {
            setShowsDialog(false);
            dismiss();
            return;
        }

        // Inflated with no parent because the AlertDialog hosts it; it must exist here since
        // onCreateDialog runs after onCreate and passes this view to the builder.
        view = mActivity.getLayoutInflater().inflate(R.layout.dialog_fragment_schedule_info, null);
        showOnScreen(view);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Returning the same dialog on a later call avoids giving the already attached view a
        // second parent, which Android does not allow.
        if(mAlertDialog == null){
            mAlertDialog = new AlertDialog.Builder(mActivity)
                    .setView(view)
                    .create();
        }
        return mAlertDialog;
    }

    private void showOnScreen(View view){

        if (mRecord != null) {

            // The back image only closes the dialog; the interactor is not told.
            ImageView imgBack = view.findViewById(R.id.img_back);
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mAlertDialog.dismiss();
                }
            });

            LinearLayout llContentProgrammed = (LinearLayout) view.findViewById(R.id.ll_content_programmed);

            TextView labelPlate = view.findViewById(R.id.label_plate);
            labelPlate.setText(setLanguage(R.string.label_record_plate));
            TextView tvPlate = view.findViewById(R.id.tv_plate);
            tvPlate.setText(RecordUtils.getCarBoard(mRecord));

            TextView labelDateTime = view.findViewById(R.id.label_date_time);
            labelDateTime.setText(setLanguage(R.string.label_record_date_time));
            TextView tvDateTime = view.findViewById(R.id.tv_date_time);
            tvDateTime.setText(mRecord.getFormattedDateTime());

            TextView labelService = view.findViewById(R.id.label_service);
            labelService.setText(setLanguage(R.string.label_record_pedido));
            TextView tvService = view.findViewById(R.id.tv_service);
            tvService.setText(RecordUtils.getServiceName(mRecord));

            TextView labelAddress = view.findViewById(R.id.label_address);
            TextView tvAddress = view.findViewById(R.id.tv_address);
            TextView labelConductor = view.findViewById(R.id.label_conductor);
            TextView tvConductor = view.findViewById(R.id.tv_conductor);

            // A positive offline id hides address, driver and the programmed block; otherwise they
            // are filled, and every colon is stripped from the address label, so a label like
            // "Address:" shows as "Address".
            if(mRecord.getIdPedidoOffline() > 0) {
                labelAddress.setVisibility(View.GONE);
                tvAddress.setVisibility(View.GONE);
                labelConductor.setVisibility(View.GONE);
                tvConductor.setVisibility(View.GONE);

                llContentProgrammed.setVisibility(View.GONE);

            } else {
                labelAddress.setText(setLanguage(R.string.label_address).replace(":", ""));
                tvAddress.setText(RecordUtils.getAddress(mRecord));
                labelConductor.setText(setLanguage(R.string.label_conductor));
                tvConductor.setText(RecordUtils.getClientName(mRecord));
            }

            TextView campo01Text = view.findViewById(R.id.label_campo_01);
            TextView campo01ValText = view.findViewById(R.id.tv_valor_01);

            // A blank or null field name hides both the name and its value, while a blank value
            // hides only the value, so a value never shows without its name.
            if(mRecord.getCampoIdentificacao1() == null || mRecord.getCampoIdentificacao1().isEmpty()){
                campo01Text.setVisibility(View.GONE);
                campo01ValText.setVisibility(View.GONE);
            } else {
                campo01Text.setText(mRecord.getCampoIdentificacao1());

                if(mRecord.getValorIdentificacao1() == null || mRecord.getValorIdentificacao1().isEmpty()) {
                    campo01ValText.setVisibility(View.GONE);
                } else {
                    campo01ValText.setText(mRecord.getValorIdentificacao1());
                }
            }

            TextView campo02Text = view.findViewById(R.id.label_campo_02);
            TextView campo02ValText = view.findViewById(R.id.tv_valor_02);

            if(mRecord.getCampoIdentificacao2() == null || mRecord.getCampoIdentificacao2().isEmpty()){
                campo02Text.setVisibility(View.GONE);
                campo02ValText.setVisibility(View.GONE);
            } else {
                campo02Text.setText(mRecord.getCampoIdentificacao2());

                if(mRecord.getValorIdentificacao2() == null || mRecord.getValorIdentificacao2().isEmpty()) {
                    campo02ValText.setVisibility(View.GONE);
                } else {
                    campo02ValText.setText(mRecord.getValorIdentificacao2());
                }
            }

            Button secondAction = view.findViewById(R.id.btn_second_action);
            Button mainAction = view.findViewById(R.id.btn_main_action);

            // These defaults give the start styling used for every status other than 5 and 7, for
            // example 3 or 4.
            String textBtn = setLanguage(R.string.label_init);
            int viewBtn = R.drawable.button_main;
            int textColor = mActivity.getResources().getColor(R.color.white);
            Drawable leftDrawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_icon_init);

            // Status 5 continues a started checklist, status 7 offers removal
            switch (mRecord.getStatusId()) {
                case 5:
                    textBtn = setLanguage(R.string.label_continue);
                    viewBtn = R.drawable.button_border_main;
                    textColor = mActivity.getResources().getColor(R.color.color_2CD68F);
                    leftDrawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_icon_continue);
                    break;

                case 7:
                    textBtn = setLanguage(R.string.label_remove);
                    viewBtn = R.drawable.button_cancel_main;
                    leftDrawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_icon_remove);
                    secondAction.setVisibility(View.GONE);
                    break;
            }

            mainAction.setText(textBtn);
            mainAction.setTextColor(textColor);
            mainAction.setBackgroundResource(viewBtn);
            // The third argument is the end (right) slot, so the icon appears after the text.
            mainAction.setCompoundDrawablesWithIntrinsicBounds( null, null, leftDrawable, null);
            mainAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before the event and callback run; a status other than 3,
                    // 4, 5 or 7 does nothing beyond closing it.
                    mAlertDialog.dismiss();

                    switch (mRecord.getStatusId()) {
                        case 3:
                        case 4:
                        case 5:
                            // Status 5 logs the continue event and 3 or 4 the start event, but all
                            // three send code 0.
                            if(mRecord.getStatusId() == 5) {
                                registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_CONTINUE_CARD_POPUP);
                            } else {
                                registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_INIT_CARD_POPUP);
                            }

                            mModalInfoFragmentInteractor.onBtnAction(0, mRecord);
                            break;

                        case 7:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_REMOVE_CARD_POPUP);
                            mModalInfoFragmentInteractor.onBtnAction(2, mRecord);
                            break;

                    }
                }
            });

            // The second button stays visible only when the record has a nonzero offline id and
            // the status is not 7, which the switch above already hid.
            if(mRecord.getIdPedidoOffline() == 0 ) {
                secondAction.setVisibility(View.GONE);
            }

            // Always reports removal, code 2, with the same event as the main button's remove
            // case.
            secondAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialog.dismiss();

                    registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_REMOVE_CARD_POPUP);
                    mModalInfoFragmentInteractor.onBtnAction(2, mRecord);
                }
            });

        }
    }

    /**
     * Gets the BrasarioCustom instance from the activity and passes 1 with the event name on each
     * call.
     */
    private void registerBrasarioCustomEvent(String customEvent) {
        BrasarioCustom.getInstance(mActivity).registerEvent(customEvent, 1);
    }

    /**
     * Reads the string from the resources LocaleHelper returns for the activity; on any exception
     * it prints the trace and falls back to the fragment's own getString.
     */
    private String setLanguage(int textId){
        try{
            return LocaleHelper.getResourceLanguage(mActivity).getString(textId);
        } catch (Exception e) {
            e.printStackTrace();
            return getString(textId);
        }
    }
}
