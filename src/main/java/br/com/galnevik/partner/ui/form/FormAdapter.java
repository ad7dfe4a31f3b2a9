/*
 * Shows a list of Question objects as an editable form in a RecyclerView, picking a row layout
 * from each question's type number and writing every edit back into that question's answer. Each
 * bind helper first detaches the previous listeners, shows the stored answer, then attaches new
 * listeners that set the answer and call the interactor's saveQuestionForm. The interactor
 * supplies the order and form ids, the text-entry dialog and focus clearing. Photo rows hand their
 * file list to a nested FormImagesAdapter. The adapter keeps the list it was given rather than a
 * copy, so answers change the caller's Question objects in place.
 */
package br.com.galnevik.partner.ui.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.CustomSpinner;
import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.util.ImageUtil;
import br.com.galnevik.partner.util.Util;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormAdapter extends RecyclerView.Adapter<FormAdapter.BaseViewHolder> {


    /**
     * Used to build checkboxes and image adapters, and cast to Activity when a spinner opens, so
     * spinner rows need an Activity here.
     */
    private Context context;
    private FormQuestionsInteractor mInteractor;
    public List<Question> mValues;

    /**
     * Radio rows store these literal strings as the answer and read them back by comparing against
     * _YES.
     */
    final String _YES="Sim";
    final String _NO="Não";


    public FormAdapter(Context context, FormQuestionsInteractor mInteractor,
                       List<Question> items) {
        this.context = context;
        this.mInteractor = mInteractor;
        mValues = items;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // view types come from Question.getType()
        switch (viewType) {
            case 7: // checkbox
                return new CheckBoxViewHolder(layoutInflater.inflate(R.layout.item_question_checkbox, parent, false));
            case 4: // photo
                return new PhotoViewHolder(layoutInflater.inflate(R.layout.item_question_photo, parent, false));
            case 2: // radio
                return new RadioViewHolder(layoutInflater.inflate(R.layout.item_question_radio, parent, false));
            case 5: // spinner
                return new SpinnerViewHolder(layoutInflater.inflate(R.layout.item_question_spinner, parent, false));
            case 6: // notice
                return new NoticeViewHolder(layoutInflater.inflate(R.layout.item_question_notice, parent, false));
            case 8: // signature
                return new SignViewHolder(layoutInflater.inflate(R.layout.item_question_signature, parent, false));
            default:
                return new EditTextViewHolder(layoutInflater.inflate(R.layout.item_question_input, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // mItem is set before the switch because every helper and most listeners read the question
        // through holder.mItem, so a listener that fires later acts on whatever question the
        // recycled holder is bound to at that moment.
        holder.mItem = mValues.get(position);
        switch (holder.getItemViewType()) {
            case 7:
                CheckBoxViewHolder cvh = (CheckBoxViewHolder) holder;
                cvh.tvQuestion.setText(getQuestionText(holder));
                setCheckBoxes(cvh);
                break;
            case 4:
                PhotoViewHolder pvh = (PhotoViewHolder) holder;
                pvh.mEtQuestion.setText(getQuestionText(holder));
                setPhoto(pvh);
                break;
            case 8:
                SignViewHolder svh = (SignViewHolder) holder;
                svh.tvQuestion.setText(getQuestionText(holder));
                setSignatureView(svh);
                break;
            case 2:
                final RadioViewHolder radioHolder = (RadioViewHolder) holder;
                radioHolder.mEtQuestion.setText(getQuestionText(holder));
                setRadio(radioHolder);
                break;
            case 5:
                SpinnerViewHolder spinnerHolder = (SpinnerViewHolder) holder;
                spinnerHolder.mEtQuestion.setText(getQuestionText(holder));
                setSpinner(spinnerHolder);
                break;
            case 6:
                NoticeViewHolder noticeHolder = (NoticeViewHolder) holder;
                // Notice rows only display the question text and its guidance on the next line,
                // and they attach no listener.
                noticeHolder.mTvNotice.setText(getQuestionText(holder) + "\n" + Util.getNonNull(holder.mItem.getGuidance()));
                break;
            default:
                setInputText((EditTextViewHolder) holder);
                break;
        }
    }

    /**
     * Hands the question to the row's image adapter and shows the file count in parentheses, e.g.
     * "(3)" for three files; getFiles() must be non-null for the count.
     */
    private void setPhoto(PhotoViewHolder holder) {
        holder.adapter.setValue(holder.mItem);
        PhotoRequestModel model = new PhotoRequestModel();
        model.setOrderId(mInteractor.getOrderId());
        model.setProviderId(ClubApplication.getContext().getUser_2().getProviderId());
        model.setQuestionId(holder.mItem.getId());
        model.setQuizId(mInteractor.getFormId());
        holder.mTvCount.setText("(" + holder.mItem.getFiles().size() + ")");

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        holder.mIvFirst.setOnClickListener(onClick);
    }


    /**
     * Numbers the question from its zero-based sequence and appends a red asterisk when it is
     * required, e.g. sequence 2, text "Nome", required gives "3.) Nome*". The span covers only the
     * appended character.
     */
    private SpannableStringBuilder getQuestionText(BaseViewHolder holder) {
        String strNumber = String.valueOf((holder.mItem.getSequence() + 1)) + ".) ";
        StringBuilder textToShow = new StringBuilder().append(strNumber).append(holder.mItem.getQuestion());
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int start, end;
        sb.append(textToShow.toString());
        if (holder.mItem.isRequired()) {
            start = sb.length();
            sb.append("*");
            end = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * Rebuilds the checkboxes on every bind, which is why old boxes are removed first: a recycled
     * holder would otherwise keep the boxes of its previous question. The answer is the checked
     * option texts joined by commas.
     */
    private void setCheckBoxes(final CheckBoxViewHolder holder) {
        holder.llChekboxContainer.removeAllViews();

        if (holder.mItem.getOptions() != null) {
            for (int i = 0; i < holder.mItem.getOptions().size(); i++) {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(holder.mItem.getOptions().get(i));
                if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().equals("")) {


                    ArrayList<String> selections = new ArrayList<>(Arrays.asList(holder.mItem.getAnswer().split(",")));
                    if (selections.contains(holder.mItem.getOptions().get(i))) {

                        // Restored before the listener is attached, so showing a saved selection
                        // does not rewrite the answer or save.
                        checkBox.setChecked(true);
                    }
                }
                holder.llChekboxContainer.addView(checkBox);
                // Checking appends to the stored list, e.g. "A" plus "C" gives "A,C". Unchecking
                // splits, removes the first match and rejoins, so "A,C" minus "A" gives "C", and
                // removing the last option leaves "".
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().equals("")) {
                                holder.mItem.setAnswer(holder.mItem.getAnswer() + "," + buttonView.getText().toString());
                            } else {
                                holder.mItem.setAnswer(buttonView.getText().toString());
                            }

                        } else {
                            ArrayList<String> selections = new ArrayList<>(Arrays.asList(holder.mItem.getAnswer().split(",")));
                            if (selections.contains(buttonView.getText().toString())) {
                                selections.remove(buttonView.getText().toString());
                            }
                            StringBuilder sb = new StringBuilder();
                            for (String str : selections) {
                                sb.append(str);
                                sb.append(",");
                            }
                            // drop the trailing separator
                            if (sb.length() > 0) {
                               sb.setLength(sb.length() - 1);
                            }
                            holder.mItem.setAnswer(sb.toString());
                        }
                        // Every toggle persists the whole form through the interactor.
                        mInteractor.saveQuestionForm();
                    }
                });
            }
        }


    }

    /**
     * Detaches the signed listener before restoring the pad, so loading or clearing the bitmap
     * during bind does not reach a listener from an earlier bind. The answer holds the signature
     * as a string that ImageUtil.convert turns into a bitmap and back.
     */
    private void setSignatureView(final SignViewHolder holder) {


        holder.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.signaturePad.clear();
            }
        });
        holder.signaturePad.setOnSignedListener(null);
        if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().equals("")) {
            holder.signaturePad.setSignatureBitmap(ImageUtil.convert(holder.mItem.getAnswer()));
        } else {
            holder.signaturePad.clear();
        }

        holder.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // The whole pad bitmap is converted and stored on each completed stroke, then the
                // form is saved.
                Bitmap bitmap = holder.signaturePad.getSignatureBitmap();
                holder.mItem.setAnswer(ImageUtil.convert(bitmap));
                mInteractor.saveQuestionForm();
            }

            @Override
            public void onClear() {

                // Clearing stores "" rather than null. The bind check treats both as no signature.
                holder.mItem.setAnswer("");
                mInteractor.saveQuestionForm();
            }
        });
    }

    /**
     * The question text and guidance are captured once at bind. Taps on mVShield open the
     * interactor's dialog, and the answer changes only through the dialog's onTextChange callback,
     * which stores the text, refreshes the field and saves.
     */
    private void setInputText(final EditTextViewHolder holder) {
        final SpannableStringBuilder question = getQuestionText(holder);
        final String guide = Util.getNonNull(holder.mItem.getGuidance());
        holder.mEtQuestion.setText(getQuestionText(holder));
        holder.mEtInput.setHint(guide);
        holder.mEtInput.setText(Util.getNonNull(holder.mItem.getAnswer()));

        holder.mVShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInteractor.showInputTextDialog(question, guide, Util.getNonNull(holder.mItem.getAnswer()), new FormInputTextChange() {
                    @Override
                    public void onTextChange(final String text) {
                        holder.mItem.setAnswer(Util.getNonNull(text));
                        holder.mEtInput.setText(Util.getNonNull(holder.mItem.getAnswer()));
                        mInteractor.saveQuestionForm();
                    }
                });
            }
        });
    }

    /**
     * The group listener is removed before the stored answer is shown, so the check() calls below
     * do not write an answer or save. An answer equal to _YES selects Yes, and any other non-empty
     * answer selects No.
     */
    private void setRadio(final RadioViewHolder radioHolder) {

        radioHolder.rgAnswer.setOnCheckedChangeListener(null);
        radioHolder.mEtQuestion.setText(getQuestionText(radioHolder));

        if (Util.getNonNull(radioHolder.mItem.getAnswer()).equals(""))
            radioHolder.rgAnswer.check(0);
        else if (radioHolder.mItem.getAnswer().equals(_YES))
            radioHolder.rgAnswer.check(R.id.item_question_radio_yes);
        else
            radioHolder.rgAnswer.check(R.id.item_question_radio_no);

        radioHolder.rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the two buttons leaves the answer unchanged, but the form is
                // still saved.
                switch (checkedId) {
                    case R.id.item_question_radio_yes:
                        radioHolder.mItem.setAnswer(_YES);
                        break;
                    case R.id.item_question_radio_no:
                        radioHolder.mItem.setAnswer(_NO);
                        break;
                }
                mInteractor.saveQuestionForm();
            }
        });

    }



    /**
     * Builds a new ArrayAdapter over the question's options on each bind and selects the stored
     * answer by its text. ArrayAdapter.getPosition gives -1 when the answer is null or not among
     * the options.
     */
    private void setSpinner(final SpinnerViewHolder spinnerHolder) {

        // Cleared before setAdapter and setSelection so that the selection made during bind is not
        // saved as a user choice.
        spinnerHolder.mSpinner.setOnItemSelectedListener(null);

        final ArrayAdapter dataAdapter = new ArrayAdapter(ClubApplication.getContext(), R.layout.item_spinner, spinnerHolder.mItem.getOptions());

        dataAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down);

        spinnerHolder.mSpinner.setAdapter(dataAdapter);

        spinnerHolder.mSpinner.setSelection(dataAdapter.getPosition(spinnerHolder.mItem.getAnswer()));

        spinnerHolder.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With no answer the spinner shows the first option on its own, which is not a choice.
                if (position == 0 && Util.getNonNull(spinnerHolder.mItem.getAnswer()).equals("")) {
                    return;
                }
                spinnerHolder.mSpinner.requestFocus();
                // The answer stored is the option text at the chosen position, matching how
                // getPosition looks it up on the next bind.
                String answer = spinnerHolder.mItem.getOptions().get(position);
                spinnerHolder.mItem.setAnswer(answer);
                mInteractor.saveQuestionForm();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    class NoticeViewHolder extends BaseViewHolder {


        final TextView mTvNotice;

        NoticeViewHolder(View view) {
            super(view);
            mTvNotice = view.findViewById(R.id.item_question_notice);
        }

    }

    /**
     * Holds only the container; setCheckBoxes creates the boxes themselves on each bind.
     */
    class CheckBoxViewHolder extends BaseViewHolder {


        final TextView tvQuestion;
        final LinearLayout llChekboxContainer;

        CheckBoxViewHolder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.item_question_question);
            llChekboxContainer = view.findViewById(R.id.llChekboxContainer);
        }

    }

    class RadioViewHolder extends BaseViewHolder {


        final RadioButton mRbYes, mRbNo;
        final TextView mEtQuestion;

        final RadioGroup rgAnswer;

        RadioViewHolder(View view) {
            super(view);
            mRbYes = view.findViewById(R.id.item_question_radio_yes);
            mRbNo = view.findViewById(R.id.item_question_radio_no);
            mEtQuestion = view.findViewById(R.id.item_question_question);

            rgAnswer= view.findViewById(R.id.rgAnswer);

        }

    }
    class SignViewHolder extends BaseViewHolder {


        final TextView tvQuestion;
        final SignaturePad signaturePad;
        final Button btnClear;

        SignViewHolder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.item_question_question);
            signaturePad = view.findViewById(R.id.signature_pad);
            btnClear = view.findViewById(R.id.btnLimparAssintura);

        }

    }


    class EditTextViewHolder extends BaseViewHolder {

        final TextView mEtQuestion;
        final EditText mEtInput;
        final View mVShield;

        EditTextViewHolder(View view) {
            super(view);
            mEtQuestion = view.findViewById(R.id.item_question_question);
            mEtInput = view.findViewById(R.id.item_question_input);
            mVShield = view.findViewById(R.id.item_shiled);
        }

    }

    class PhotoViewHolder extends BaseViewHolder {

        final TextView mEtQuestion;
        final ImageView mIvFirst;
        final RecyclerView mRvImages;
        final TextView mTvCount;

        /**
         * Each photo row owns one image adapter, created with the holder. After a removal it saves
         * the form and recounts from mItem, the question the row is bound to when the removal
         * happens.
         */
        final FormImagesAdapter adapter = new FormImagesAdapter(context, new FormImagesAdapter.IFormImagesAdapter() {
            @Override
            public void onRemoved() {
                mInteractor.saveQuestionForm();
                mTvCount.setText("(" + mItem.getFiles().size() + ")");
            }
        });

        PhotoViewHolder(View view) {
            super(view);
            mEtQuestion = view.findViewById(R.id.item_question_question);
            mIvFirst = view.findViewById(R.id.item_question_iv_first);
            mRvImages = view.findViewById(R.id.item_question_rv_list);
            mTvCount = view.findViewById(R.id.item_tv_count);
            mRvImages.setAdapter(adapter);
        }

    }

    class SpinnerViewHolder extends BaseViewHolder {

        final TextView mEtQuestion;
        final CustomSpinner mSpinner;

        SpinnerViewHolder(View view) {
            super(view);
            mEtQuestion = view.findViewById(R.id.item_question_question);
            mSpinner = view.findViewById(R.id.item_question_spinner);
            // mListenerSpinnerEvent is already set here even though it is declared below, because
            // field initializers run before the constructor body.
            mSpinner.setSpinnerEventsListener(mListenerSpinnerEvent);
        }


        /**
         * Opening the spinner hides the soft keyboard from whichever view has focus, then asks the
         * interactor to clear focus. getCurrentFocus can be null, in which case only the focus is
         * cleared.
         */
        private CustomSpinner.OnSpinnerEventsListener mListenerSpinnerEvent = new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(AppCompatSpinner spinner) {
                View view = ((Activity) context).getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                mInteractor.clearFocus();
            }

            @Override
            public void onSpinnerClosed(AppCompatSpinner spinner) {

            }
        };

    }

    /**
     * mItem is the question currently bound to the row; onBindViewHolder replaces it on every
     * bind.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        Question mItem;

        BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    void updateData(final List<Question> newData) {
        mValues = newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty form.
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The question's type number doubles as the RecyclerView view type used by
        // onCreateViewHolder and onBindViewHolder.
        return mValues.get(position).getType();
    }

    /**
     * saveQuestionForm is called after every answer change made through this adapter.
     */
    interface FormQuestionsInteractor {
        int getOrderId();

        int getFormId();

        void saveQuestionForm();

        void selectImage(QuestionFormDataSource.ImageSelectionCallback callback);

        void showInputTextDialog(SpannableStringBuilder spanned, String guide, String text, FormInputTextChange cb);

        void clearFocus();
    }

    interface FormInputTextChange {
        void onTextChange(final String text);
    }
}
