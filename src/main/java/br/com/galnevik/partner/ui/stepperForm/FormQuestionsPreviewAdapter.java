/*
 * Binds a read-only summary of a form's questions into a RecyclerView, with one card per question,
 * picking a signature card, a photo card or a text card from the question's numeric type.
 * setQuestions stores the form, the list and a row limit, then rebinds everything.
 * onBindViewHolder sends each holder to one of three setters, which share the index, question-text
 * and unanswered-text builders. Tapping a card asks backQuestionToEdit whether the question is
 * tied to a condition, then reports the question's sequence to the host either as a step back or
 * as an edit request. Each photo card owns a nested image adapter that is filled from the
 * question's files.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.app.Activity;
import android.content.Context;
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
import br.com.galnevik.partner.util.ImageUtil;
import br.com.galnevik.partner.util.Util;

import com.google.android.gms.common.util.ArrayUtils;

import java.util.List;

public class FormQuestionsPreviewAdapter extends RecyclerView.Adapter<FormQuestionsPreviewAdapter.BaseViewHolder> {
    private String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private QuestionForm mQuestionForm;
    private List<Question> mQuestions;
    private boolean mIsOffline;
    /**
     * Number of rows reported by getItemCount. It must not exceed mQuestions.size(), because every
     * position below it is read from the list.
     */
    private int mLimit = 0;
    // question types shown without answer and without edit action
    private int[] mQuestionTypeNotInclude = {13, 14, 17},
            // question types whose options may point to a conditional question
            mQuestionTypeConditionChild = {2, 5};
    /**
     * Host callback that receives the sequence of a tapped card. It is set once in the constructor
     * and is used by every click listener.
     */
    private IFormQuestionsPreviewAdapter mIFormQuestionsPreviewAdapter;

    /**
     * The context is later cast to Activity by setLanguage, and it is used for colors and for the
     * grid layouts of photo cards.
     */
    public FormQuestionsPreviewAdapter(Context context, IFormQuestionsPreviewAdapter iFormQuestionsPreviewAdapter) {
        this.mContext = context;
        this.mIFormQuestionsPreviewAdapter = iFormQuestionsPreviewAdapter;
    }

    /**
     * Replaces the whole data set and redraws every row. The list is kept by reference, and
     * questionForm must be non-null because isOffline is called on it.
     */
    public void setQuestions(QuestionForm questionForm, List<Question> questions, int limit) {
        this.mQuestionForm = questionForm;
        this.mQuestions = questions;
        this.mLimit = limit;
        this.mIsOffline = questionForm.isOffline();
        this.notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 8:
                return new SignViewHolder(layoutInflater.inflate(R.layout.item_question_preview_signature, parent, false));
            case 4:
                return new PhotoViewHolder(layoutInflater.inflate(R.layout.item_question_preview_photo, parent, false));
            default:
                return new DefaultViewHolder(layoutInflater.inflate(R.layout.item_question_preview_input, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // mItem is assigned before the setter runs, because every setter, text builder and click
        // listener reads the question from the holder.
        holder.mItem = mQuestions.get(position);
        switch (holder.getItemViewType()) {
            case 8:
                setSignatureView((SignViewHolder) holder);
                break;
            case 4:
                setPhoto((PhotoViewHolder) holder);
                break;
            default:
                setInputDefault((DefaultViewHolder) holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the limit rather than the list size, so only the first limit questions are
        // shown.
        if (mQuestions != null)
            return mLimit;
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The question type doubles as the view type, so the holder casts in onBindViewHolder
        // always match the holder class built in onCreateViewHolder.
        return mQuestions.get(position).getType();
    }

    /**
     * Fills a text card. The answer and the arrow are made visible first because a recycled holder
     * keeps the visibility from its last bind. Types in mQuestionTypeNotInclude then hide both and
     * get no click listener.
     */
    private void setInputDefault(final DefaultViewHolder holder) {
        holder.mImgBtnNext.setVisibility(View.VISIBLE);
        holder.mEtAnswer.setVisibility(View.VISIBLE);

        if (ArrayUtils.contains(mQuestionTypeNotInclude, holder.mItem.getType())) {
            holder.mImgBtnNext.setVisibility(View.GONE);
            holder.mEtAnswer.setVisibility(View.GONE);
        }

        holder.mEtQuestionIndex.setText(getQuestionIndexText(holder));
        holder.mEtQuestion.setText(getQuestionText(holder));

        if (holder.mItem.isRequired()) {
            int mRequiredDrawable = R.drawable.ic_icone_requeried_8x8;
            // The required marker is set as a right-hand compound drawable. The else branch clears
            // it so that a recycled card does not keep a stale marker.
            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, mRequiredDrawable, 0);
        } else {
            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A null or empty answer falls through to the coloured unanswered label.
        if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().isEmpty()) {
            String answer = Util.getNonNull(holder.mItem.getAnswer());
            // For type 7, the separate answers are joined on the platform line separator and empty
            // entries are skipped. For example, ["a", "", "b"] gives "a", a separator and then
            // "b", because the separator is added only after a non-empty entry that is not last.
            if (!answer.isEmpty() && holder.mItem.getType() == 7) {
                List<String> listAnswer = holder.mItem.getAnswers();
                StringBuilder answerFormated = new StringBuilder();
                for (int i = 0; i < listAnswer.size(); i++) {
                    if (listAnswer.get(i) != null && ! listAnswer.get(i).isEmpty()) {
                        answerFormated.append(listAnswer.get(i));
                        if (i != listAnswer.size() - 1)
                            answerFormated.append(System.lineSeparator());
                    }
                }
                answer = answerFormated.toString();
            }
            holder.mEtAnswer.setText(answer);
        }
        else
            holder.mEtAnswer.setText(getEmptyText(holder));

        // Types excluded from editing never get a listener, so tapping their card does nothing.
        if (!ArrayUtils.contains(mQuestionTypeNotInclude, holder.mItem.getType())) {
            holder.mContentCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int questionToEdit = 0;
                    // A positive result means the question takes part in a condition. The host
                    // then gets onBackQuestion; otherwise it gets onOpen. Both receive this
                    // question's sequence, not the condition value.
                    questionToEdit = backQuestionToEdit(holder);
                    if (questionToEdit > 0) {
                        mIFormQuestionsPreviewAdapter.onBackQuestion(holder.mItem.getSequence());
                    } else {
                        openQuestionToEdit(holder.mItem.getSequence());
                    }
                }
            });
        }
    }

    /**
     * Fills a signature card. A non-empty answer is passed to ImageUtil.convert and the returned
     * bitmap is shown in place of the text; an empty answer shows the unanswered label instead.
     */
    private void setSignatureView(final SignViewHolder holder) {

        holder.mEtQuestionIndex.setText(getQuestionIndexText(holder));
        holder.mEtQuestion.setText(getQuestionText(holder));

        if (holder.mItem.isRequired()) {
            int mRequiredDrawable = R.drawable.ic_icone_requeried_8x8;
            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, mRequiredDrawable, 0);
        }

        if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().isEmpty()) {
            holder.mEtAnswer.setVisibility(View.GONE);
            holder.mRLContentSignature.setVisibility(View.VISIBLE);
            holder.mImgSignature.setImageBitmap(ImageUtil.convert(holder.mItem.getAnswer()));
        }
        else {
            holder.mEtAnswer.setVisibility(View.VISIBLE);
            holder.mRLContentSignature.setVisibility(View.GONE);
            holder.mEtAnswer.setText(getEmptyText(holder));
        }

        holder.mContentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int questionToEdit = 0;
                questionToEdit = backQuestionToEdit(holder);
                if (questionToEdit > 0) {
                    mIFormQuestionsPreviewAdapter.onBackQuestion(holder.mItem.getSequence());
                } else {
                    openQuestionToEdit(holder.mItem.getSequence());
                }
            }
        });
    }

    /**
     * Fills a photo card. It hands the question to the nested image adapter, sizes the grid from
     * the file count, and shows either the image list or the unanswered label.
     */
    private void setPhoto(final PhotoViewHolder holder) {
        holder.mEtQuestionIndex.setText(getQuestionIndexText(holder));
        holder.mEtQuestion.setText(getQuestionText(holder));

        if (holder.mItem.isRequired()) {
            int mRequiredDrawable = R.drawable.ic_icone_requeried_8x8;
            holder.mEtQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, mRequiredDrawable, 0);
        }

        holder.adapter.setValue(holder.mItem);

        PhotoRequestModel photoRequestModel = new PhotoRequestModel();
        photoRequestModel.setProviderId(ClubApplication.getContext().getUser_2().getProviderId());
        photoRequestModel.setQuestionId(holder.mItem.getId());

        // the image list is shown only when at least one file has a path
        boolean isEmpty = true;
        if (holder.mItem.getFiles() != null && holder.mItem.getFiles().size() > 0) {
            // Column count follows the file count up to three. One file gives 1 column, two files
            // give 2, and five files give 3.
            int span = holder.mItem.getFiles().size() == 1 || holder.mItem.getFiles().size() == 2 ? holder.mItem.getFiles().size() : 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, span);
            holder.mRvImages.setLayoutManager(gridLayoutManager);
            for (QuestionFile question : holder.mItem.getFiles()) {
                if (question.getPath() != null) {
                    isEmpty = false;
                    break;
                }
            }
            // When no file has a path, the question's file list is set to null on the model itself
            // and the nested list is cleared, so the card is treated as unanswered.
            if (isEmpty)
            {
                holder.mItem.setFiles(null);
                holder.mRvImages.removeAllViewsInLayout();
                holder.adapter.notifyDataSetChanged();
            }
        }

        if (isEmpty) {
            holder.mEtAnswer.setVisibility(View.VISIBLE);
            holder.LLContent.setVisibility(View.GONE);
            holder.mEtAnswer.setText(getEmptyText(holder));
        } else {
            holder.mEtAnswer.setVisibility(View.GONE);
            holder.LLContent.setVisibility(View.VISIBLE);
        }

        holder.mContentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int questionToEdit = 0;
                questionToEdit = backQuestionToEdit(holder);
                if (questionToEdit > 0) {
                    mIFormQuestionsPreviewAdapter.onBackQuestion(holder.mItem.getSequence());
                } else {
                    openQuestionToEdit(holder.mItem.getSequence());
                }
            }
        });
    }

    /**
     * Turns the zero-based sequence into a one-based number, padded to two digits below ten.
     * Sequence 0 gives "01. ", sequence 8 gives "09. ", and sequence 9 gives "10. ".
     */
    private SpannableStringBuilder getQuestionIndexText(BaseViewHolder holder) {
        String questionIndexText = "";
        if (holder.mItem.getSequence() < 9) {
            questionIndexText = "0" + (holder.mItem.getSequence() + 1);
        } else {
            questionIndexText = String.valueOf(holder.mItem.getSequence() + 1);
        }

        questionIndexText += ". ";

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(questionIndexText);

        return spanTxt;
    }

    private SpannableStringBuilder getQuestionText(BaseViewHolder holder) {
        String questionText = "";
        questionText = holder.mItem.getQuestion();

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(questionText);
        // For required questions, a single space is appended after the text, and the red span
        // covers only that space.
        if (holder.mItem.isRequired()) {
            int start = spanTxt.length();
            spanTxt.append(" ");
            int end = spanTxt.length();
            spanTxt.setSpan(new ForegroundColorSpan(Color.RED), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanTxt;
    }

    /**
     * Builds the unanswered label from the localized string, coloured with step_preview_empty
     * across its whole length.
     */
    private SpannableStringBuilder getEmptyText(BaseViewHolder holder) {
        String emptyAnswer = setLanguage(R.string.label_step_preview_unanswered);

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        int start = spanTxt.length();
        spanTxt.append(emptyAnswer);
        int end = spanTxt.length();
        spanTxt.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.step_preview_empty)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanTxt;
    }

    /**
     * Returns the question's own condition when it is positive. Otherwise, for types 2 and 5 it
     * returns the first positive condition found among the options. Any other case returns 0,
     * which callers read as "open for editing".
     */
    private int backQuestionToEdit(BaseViewHolder holder) {
        int questionToEdit = 0;

        if (holder.mItem.getCondition() != null && holder.mItem.getCondition() > 0) {
            questionToEdit = holder.mItem.getCondition();
        }
        else if (holder.mItem.getOptionsObject() != null && ArrayUtils.contains(mQuestionTypeConditionChild, holder.mItem.getType())){
            for(QuestionOptions option : holder.mItem.getOptionsObject()) {
                if (option != null && option.getCondition() > 0) {
                    questionToEdit = option.getCondition();
                    break;
                }
            }
        }

        return questionToEdit;
    }

    private void openQuestionToEdit(int sequence){
        mIFormQuestionsPreviewAdapter.onOpen(sequence);
    }
    /**
     * Looks the string up through LocaleHelper using the context as an Activity. If that throws,
     * for example when the context is not an Activity, it falls back to the context's own
     * resources.
     */
    private String setLanguage(int id){
        try {
            Activity a = (Activity)mContext;
            return LocaleHelper.getResourceLanguage(a).getString(id);
        } catch (Exception e) {
            e.printStackTrace();
            return mContext.getString(id);
        }
    }

    /**
     * Common holder that carries the bound question, so the shared text builders and
     * backQuestionToEdit can take any card type.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        Question mItem;
        View vRoot;

        BaseViewHolder(View view) {
            super(view);
            vRoot = view;
        }
    }

    class SignViewHolder extends BaseViewHolder {
        final CardView mContentCard; // parent
        final RelativeLayout mRLContentSignature;
        final TextView mEtQuestionIndex; // question index
        final TextView mEtQuestion; // question
        final TextView mEtAnswer; // answer
        final ImageView mImgSignature; // image signature

        SignViewHolder(View view) {
            super(view);
            mContentCard = (CardView) view.findViewById(R.id.card_preview);
            mRLContentSignature = (RelativeLayout) view.findViewById(R.id.rl_content_signature);
            mEtQuestionIndex = (TextView) view.findViewById(R.id.item_question_index);
            mEtQuestion = (TextView) view.findViewById(R.id.item_question_question);
            mEtAnswer = (TextView) view.findViewById(R.id.item_question_answer);
            mImgSignature = (ImageView) view.findViewById(R.id.img_signature);

        }
    }

    class PhotoViewHolder extends BaseViewHolder {
        /**
         * Nested adapter created once per holder. It is given a new question on each bind through
         * setValue.
         */
        final FormImagesAdapter adapter;
        final CardView mContentCard; // parent
        final LinearLayout LLContent;
        final TextView mEtQuestionIndex; // question index
        final TextView mEtQuestion; // question
        final TextView mEtAnswer; // answer
        final RecyclerView mRvImages;

        PhotoViewHolder(View view) {
            super(view);
            adapter = new FormImagesAdapter(mContext, null, null, true);
            mContentCard = (CardView) view.findViewById(R.id.card_preview);
            LLContent = (LinearLayout) view.findViewById(R.id.llListPhotos);
            mEtQuestionIndex = (TextView) view.findViewById(R.id.item_question_index);
            mEtQuestion = (TextView) view.findViewById(R.id.item_question_question);
            mEtAnswer = (TextView) view.findViewById(R.id.item_question_answer);
            mRvImages = (RecyclerView) view.findViewById(R.id.item_question_rv_list);
            mRvImages.setHasFixedSize(false);
            mRvImages.setItemAnimator(new DefaultItemAnimator());
            mRvImages.setAdapter(adapter);
        }
    }

    class DefaultViewHolder extends BaseViewHolder {
        final CardView mContentCard; // parent
        final TextView mEtQuestionIndex; // question index
        final TextView mEtQuestion; // question
        final TextView mEtAnswer; // answer
        final ImageButton mImgBtnNext;

        DefaultViewHolder(View view) {
            super(view);
            mContentCard = (CardView) view.findViewById(R.id.card_preview);
            mEtQuestionIndex = (TextView) view.findViewById(R.id.item_question_index);
            mEtQuestion = (TextView) view.findViewById(R.id.item_question_question);
            mEtAnswer = (TextView) view.findViewById(R.id.item_question_answer);
            mImgBtnNext = (ImageButton) view.findViewById(R.id.img_btn_next);
        }
    }

    /**
     * Implemented by the host. onOpen gets the sequence of a card with no condition, and
     * onBackQuestion gets the sequence of a card tied to one.
     */
    interface IFormQuestionsPreviewAdapter {
        public void onOpen(int sequence);
        public void onBackQuestion(int sequence);
    }
}
