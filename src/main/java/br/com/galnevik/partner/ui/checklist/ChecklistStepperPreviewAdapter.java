/*
 * Binds the questions of a checklist form as preview cards in a RecyclerView, picking a photo,
 * signature or default card layout from each question's type. setQuestions supplies the form, the
 * question list and how many rows to show, then refreshes the list. Each card shows a zero-padded
 * index, the question text with a required marker, and either the answer or a localized unanswered
 * label. Tapping a card asks backQuestionToEdit whether the question has a positive condition. It
 * then reports the question's sequence to the listener, through onBackQuestion if so or onOpen
 * otherwise.
 */
package br.com.galnevik.partner.ui.checklist;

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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.QuestionOptions;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.stepperForm.FormImagesAdapter;
import br.com.galnevik.partner.util.ImageUtil;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.List;

public class ChecklistStepperPreviewAdapter extends RecyclerView.Adapter<ChecklistStepperPreviewAdapter.BaseViewHolder> {

    private String TAG = getClass().getSimpleName();

    private Context mContext;
    private List<Question> mQuestions;
    private QuestionForm mQuestionForm;

    private IFormQuestionsPreviewAdapter mIFormQuestionsPreviewAdapter;

    /**
     * Number of rows shown; getItemCount returns this value instead of the list size.
     */
    private int mLimit = 0;

    /**
     * Question types whose default card hides the answer and the arrow button and gets no tap
     * listener.
     */
    private int[] mQuestionTypeNotInclude = {13, 14, 17};
    /**
     * Question types whose options are scanned for a condition when the question itself has none.
     */
    private int[] mQuestionTypeConditionChild = {2, 5};

    private boolean mIsOffline;

    public ChecklistStepperPreviewAdapter(Context context, IFormQuestionsPreviewAdapter listener) {
        this.mContext = context;
        this.mIFormQuestionsPreviewAdapter = listener;
    }

    /**
     * questionForm must be non-null because isOffline is read from it. limit must not exceed
     * questions.size(), because positions 0 to limit-1 index the list.
     */
    public void setQuestions(QuestionForm questionForm, List<Question> questions, int limit) {
        this.mQuestionForm = questionForm;
        this.mQuestions = questions;
        this.mLimit = limit;
        mIsOffline = mQuestionForm.isOffline();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChecklistStepperPreviewAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is the question type from getItemViewType: 4 gives a photo card, 8 a
        // signature card, and every other type the default card.
        switch (viewType) {
            case 4:
                View vw4 = inflater.inflate(R.layout.item_question_preview_photo, parent, false);
                return new PhotoViewHolder(vw4);
            case 8:
                View vw8 = inflater.inflate(R.layout.item_question_preview_signature, parent, false);
                return new SignViewHolder(vw8);
            default:
                View vw = inflater.inflate(R.layout.item_question_preview_input, parent, false);
                return new DefaultViewHolder(vw);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistStepperPreviewAdapter.BaseViewHolder holder, int position) {
        // The question is stored on the holder before the setter runs, because every set method
        // and tap listener reads it from holder.mItem.
        holder.mItem = mQuestions.get(position);
        switch (holder.getItemViewType()) {
            case 4:
                setPhoto((ChecklistStepperPreviewAdapter.PhotoViewHolder) holder);
                break;
            case 8:
                setSignatureView((ChecklistStepperPreviewAdapter.SignViewHolder) holder);
                break;
            default:
                setInputDefault((ChecklistStepperPreviewAdapter.DefaultViewHolder) holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns mLimit rather than the list size; for example, 20 questions with limit 5 show
        // five rows. There are zero rows until setQuestions provides a list.
        if (mQuestions != null) {
            return mLimit;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the raw question type of the entry at that position.
        return mQuestions.get(position).getType();
    }

    abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        View vRoot;
        Question mItem;

        BaseViewHolder(@NonNull View v) {
            super(v);
            vRoot = v;
        }
    }


    class DefaultViewHolder extends BaseViewHolder {

        final CardView mContentCard;
        final TextView mEtQuestionIndex;
        final TextView mEtQuestion;
        final TextView mEtAnswer;
        final ImageButton mImgBtnNext;

        DefaultViewHolder(@NonNull View v) {
            super(v);

            mContentCard = v.findViewById(R.id.card_preview);
            mEtQuestionIndex = v.findViewById(R.id.item_question_index);
            mEtQuestion = v.findViewById(R.id.item_question_question);
            mEtAnswer = v.findViewById(R.id.item_question_answer);
            mImgBtnNext = v.findViewById(R.id.img_btn_next);
        }
    }

    private void setInputDefault(final DefaultViewHolder holder) {

        String text = "";

        // Visibility is reset first because holders are recycled. Without this, a card last bound
        // to an excluded type would keep its answer and arrow hidden.
        holder.mImgBtnNext.setVisibility(View.VISIBLE);
        holder.mEtAnswer.setVisibility(View.VISIBLE);

        if (ArrayUtils.contains(mQuestionTypeNotInclude, holder.mItem.getType())) {
            holder.mImgBtnNext.setVisibility(View.GONE);
            holder.mEtAnswer.setVisibility(View.GONE);
        }

        //question index
        holder.mEtQuestionIndex.setText(getQuestionIndexText(holder));

        //question string
        holder.mEtQuestion.setText(getQuestionText(holder));
        if (holder.mItem.isRequired()) {

            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_icone_requeried_8x8,
                    0);
        } else {
            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Type 23 ignores getAnswer. When items information exists, it reads the first entry of
        // getQuestionItems, which must then be non-empty. A non-blank description shows the fixed
        // filled-question text; anything else shows the unanswered label.
        if (holder.mItem.getType() == 23) {
            if (holder.mItem.getItemsInformation() != null) {
                String title = holder.mItem.getQuestionItems().get(0).getDescription();
                if (!StringUtils.isBlank(title)) {
                    text = "Questão preenchida";
                    holder.mEtAnswer.setText(text);
                } else {
                    holder.mEtAnswer.setText(getEmptyText(holder));
                }
            } else {
                holder.mEtAnswer.setText(getEmptyText(holder));
            }
        } else {

            if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().isEmpty()) {

                text = Util.getNonNull(holder.mItem.getAnswer());

                // For type 7 the single answer only gates this branch. The shown text joins each
                // non-null, non-empty entry of getAnswers on its own line, so ["A", "", null, "B"]
                // becomes A, a line break, then B.
                if (!text.isEmpty() && (holder.mItem.getType() == 7)) {

                    List<String> answerList = holder.mItem.getAnswers();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i) != null && !answerList.get(i).isEmpty()) {
                            if (sb.length() > 0) {
                                sb.append(System.lineSeparator());
                            }
                            sb.append(answerList.get(i));
                        }
                    }
                    text = sb.toString();
                }

                holder.mEtAnswer.setText(text);

            } else {

                holder.mEtAnswer.setText(getEmptyText(holder));
            }
        }

        // Cards of the excluded types get no tap listener, so they cannot be opened for editing
        // from the preview.
        if (!ArrayUtils.contains(mQuestionTypeNotInclude, holder.mItem.getType())) {

            holder.mContentCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A positive result routes the tap to onBackQuestion and zero routes it to
                    // onOpen. Both receive the question's own sequence, not the condition value.
                    int rtn = backQuestionToEdit(holder);

                    if (rtn > 0) {

                        mIFormQuestionsPreviewAdapter.onBackQuestion(holder.mItem.getSequence());

                    } else {
                        openQuestionToEdit(holder.mItem.getSequence());
                    }

                }
            });
        }
    }

    class SignViewHolder extends BaseViewHolder {

        final CardView mContentCard;
        final RelativeLayout mRLContentSignature;
        final TextView mEtQuestionIndex;
        final TextView mEtQuestion;
        final TextView mEtAnswer;
        final ImageView mImgSignature;

        SignViewHolder(@NonNull View v) {
            super(v);

            mContentCard = v.findViewById(R.id.card_preview);
            mRLContentSignature = v.findViewById(R.id.rl_content_signature);
            mEtQuestionIndex = v.findViewById(R.id.item_question_index);
            mEtQuestion = v.findViewById(R.id.item_question_question);
            mEtAnswer = v.findViewById(R.id.item_question_answer);
            mImgSignature = v.findViewById(R.id.img_signature);
        }
    }

    private void setSignatureView(final SignViewHolder holder) {

        //question index
        holder.mEtQuestionIndex.setText(getQuestionIndexText(holder));

        //question string
        holder.mEtQuestion.setText(getQuestionText(holder));
        if (holder.mItem.isRequired()) {
            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_icone_requeried_8x8,
                    0);
        }

        // A non-empty answer is turned into a bitmap by ImageUtil.convert and shown in place of
        // the answer text. Otherwise the image area is hidden and the unanswered label is shown.
        if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().isEmpty()) {

            holder.mEtAnswer.setVisibility(View.GONE);
            holder.mRLContentSignature.setVisibility(View.VISIBLE);
            Bitmap bitmap = ImageUtil.convert(holder.mItem.getAnswer());
            holder.mImgSignature.setImageBitmap(bitmap);

        } else {

            holder.mEtAnswer.setVisibility(View.VISIBLE);
            holder.mRLContentSignature.setVisibility(View.GONE);
            holder.mEtAnswer.setText(getEmptyText(holder));
        }

        //Listener Root Item List
        holder.mContentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int rtn = backQuestionToEdit(holder);

                if (rtn > 0) {

                    mIFormQuestionsPreviewAdapter.onBackQuestion(holder.mItem.getSequence());
                } else {

                    openQuestionToEdit(holder.mItem.getSequence());
                }

            }
        });
    }

    class PhotoViewHolder extends BaseViewHolder {

        final CardView mContentCard;
        final LinearLayout LLContent;
        final TextView mEtQuestionIndex;
        final TextView mEtQuestion;
        final TextView mEtAnswer;
        final RecyclerView mRvImages;

        /**
         * Each photo holder owns one image adapter, built together with the holder and pointed at
         * the current question on every bind.
         */
        final FormImagesAdapter adapter = new FormImagesAdapter(mContext, null, null, true);

        PhotoViewHolder(@NonNull View v) {
            super(v);

            mContentCard = v.findViewById(R.id.card_preview);
            LLContent = v.findViewById(R.id.llListPhotos);
            mEtQuestionIndex = v.findViewById(R.id.item_question_index);
            mEtQuestion = v.findViewById(R.id.item_question_question);
            mEtAnswer = v.findViewById(R.id.item_question_answer);
            mRvImages = v.findViewById(R.id.item_question_rv_list);

            mRvImages.setHasFixedSize(false);
            mRvImages.setItemAnimator(new DefaultItemAnimator());
            mRvImages.setAdapter(adapter);
        }
    }

    private void setPhoto(final PhotoViewHolder holder) {

        //question index
        holder.mEtQuestionIndex.setText(getQuestionIndexText(holder));

        //question string
        holder.mEtQuestion.setText(getQuestionText(holder));
        if (holder.mItem.isRequired()) {

            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_icone_requeried_8x8,
                    0);
        }

        // list photo section
        holder.adapter.setValue(holder.mItem);
        // reset stays true unless at least one file has a non-null path, and it decides between
        // the photo grid and the unanswered label.
        boolean reset = true;

        PhotoRequestModel photoRequestModel = new PhotoRequestModel();
        photoRequestModel.setProviderId(ClubApplication.getContext().getUser_2().getProviderId());
        photoRequestModel.setQuestionId(holder.mItem.getId());

        // A null or empty file list leaves reset true, so the card shows the unanswered label.
        if (holder.mItem.getFiles() != null && holder.mItem.getFiles().size() > 0) {

            // Grid columns follow the file count up to two and are capped at three: 1 file gives 1
            // column, 2 files give 2, and 4 files give 3.
            int columnCount = holder.mItem.getFiles().size();

            if (columnCount != 1 && columnCount != 2) {
                columnCount = 3;
            }

            holder.mRvImages.setLayoutManager(new GridLayoutManager(mContext, columnCount));

            for (QuestionFile fileItem : holder.mItem.getFiles()) {
                if (fileItem.getPath() != null) {
                    reset = false;
                    break;
                }
            }

            // When files exist but none has a path, the question's file list is set to null on the
            // model itself and the grid is emptied, so later binds see no files.
            if (reset) {
                holder.mItem.setFiles(null);
                holder.mRvImages.removeAllViewsInLayout();
                holder.adapter.notifyDataSetChanged();
            }
        }

        if (reset) {
            holder.mEtAnswer.setVisibility(View.VISIBLE);
            holder.LLContent.setVisibility(View.GONE);
            holder.mEtAnswer.setText(getEmptyText(holder));
        } else {
            holder.mEtAnswer.setVisibility(View.GONE);
            holder.LLContent.setVisibility(View.VISIBLE);
        }

        //Listener Root Item List

        holder.mContentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int rtn = backQuestionToEdit(holder);

                if (rtn > 0) {

                    mIFormQuestionsPreviewAdapter.onBackQuestion(holder.mItem.getSequence());
                } else {

                    openQuestionToEdit(holder.mItem.getSequence());
                }

            }
        });
    }

    private SpannableStringBuilder getQuestionIndexText(BaseViewHolder holder) {

        // Sequence is zero-based and shown one-based, with a leading zero below 10: sequence 0
        // gives "01. ", 8 gives "09. " and 9 gives "10. ".
        String indexStr = holder.mItem.getSequence() < 9?
                ("0" + (holder.mItem.getSequence() + 1)): (holder.mItem.getSequence() + 1) + "";
        indexStr += ". ";

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(indexStr);
        return spanBuilder;
    }

    private SpannableStringBuilder getQuestionText(BaseViewHolder holder) {

        String question = holder.mItem.getQuestion();

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(question);

        // Append a red-colored space when the question is required
        if (holder.mItem.isRequired()) {

            // start and end bracket exactly the one appended character, so only that space is
            // coloured and the question text keeps its default colour.
            int start = spanBuilder.length();
            spanBuilder.append(" ");
            int end = spanBuilder.length();
            spanBuilder.setSpan(new ForegroundColorSpan(Color.RED), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanBuilder;
    }

    private SpannableStringBuilder getEmptyText(BaseViewHolder holder) {

        String text = setLanguage(R.string.label_step_preview_unanswered);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        // The builder starts empty, so the colour span covers the whole label from 0 to its
        // length.
        int startAnswer = spanBuilder.length();
        spanBuilder.append(text);
        int endAnswer = spanBuilder.length();

        spanBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.step_preview_empty)), startAnswer, endAnswer,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    private int backQuestionToEdit(BaseViewHolder holder) {

        // Returns the question's own condition when it is positive. Otherwise, for types 2 and 5,
        // it returns the first option condition that is positive, and 0 if none is. Example: no
        // question condition, type 5 and option conditions 0, 4, 7 give 4.
        int rtn = 0;

        // getCondition returns a boxed value here, so null is checked first to avoid unboxing a
        // null in the comparison.
        if (holder.mItem.getCondition() != null && holder.mItem.getCondition() > 0) {

            rtn = holder.mItem.getCondition();
        } else {

            if (holder.mItem.getOptionsObject() != null &&
                    (ArrayUtils.contains(mQuestionTypeConditionChild, holder.mItem.getType()))) {

                for (QuestionOptions option : holder.mItem.getOptionsObject()) {

                    // Null options are skipped, and the loop stops at the first positive
                    // condition.
                    if (option != null && option.getCondition() > 0) {

                        rtn = option.getCondition();
                        break;
                    }
                }
            }
        }

        return rtn;
    }

    private void openQuestionToEdit(int pos) {

        mIFormQuestionsPreviewAdapter.onOpen(pos);

    }

    private String setLanguage(int text) {
        try {
            // Uses the activity's localized resources. If mContext is not an Activity the cast
            // throws, and like any other failure here it falls back to the context's own string.
            return LocaleHelper.getResourceLanguage((Activity) mContext).getString(text);
        } catch (Exception ex) {
            ex.printStackTrace();
            return mContext.getString(text);
        }
    }

    /**
     * Implemented by the list's host; both methods receive the tapped question's sequence.
     */
    interface IFormQuestionsPreviewAdapter {

        void onOpen(int pos);

        void onBackQuestion(int pos);
    }
}
