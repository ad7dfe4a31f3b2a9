/*
 * Lists a Question's items, each with an editable description and a quantity counter. Edits to the
 * description and amount are written into the item and stored back into the question's list at the
 * position the row was bound to. The amount never drops below 1 here: minus at 1 asks to remove
 * the item instead. A confirmed removal takes the item out of the list and passes the whole
 * question to the listener's onSaveIten. This adapter does not refresh itself after a removal.
 */
package br.com.galnevik.partner.ui.checklist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionItem;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DialogBuilder;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;

/**
 * Adapter for checklist's listed items
 */
public class ChecklistStepperItemAdapter extends RecyclerView.Adapter<ChecklistStepperItemAdapter.BaseViewHolder> {
    private Question mQuestion;
    private Context mContext;
    private boolean mIsPreviewLayout;

    private ChecklistStepperFragment mStepperFragment;
    private IFormItensAdapter mListener;
    private String TAG = getClass().getCanonicalName();
    private static Gson mGson = new Gson();
    /**
     * Scratch value holding the latest text typed in any row's description. It is shared by every
     * row.
     */
    private String mDescription = "";

    public ChecklistStepperItemAdapter(Context context, IFormItensAdapter listener, ChecklistStepperFragment stepperFragment, boolean isPreviewLayout) {
        mContext = context;
        mStepperFragment = stepperFragment;
        mListener = listener;
        mIsPreviewLayout = isPreviewLayout;
    }

    public void setQuestion(Question question) {
        mQuestion = question;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mIsPreviewLayout) {
            return new BaseViewHolder(inflater.inflate(R.layout.item_question_preview_iten_list, parent, false));
        } else {
            return new BaseViewHolder(inflater.inflate(R.layout.step_item_question_iten_list, parent, false));

        }
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        holder.mItem = mQuestion.getQuestionItems().get(position);

        setItem(holder, position);

    }

    private void setItem(final BaseViewHolder holder, final int position) {
        final QuestionItem item = holder.mItem;
        // A one-element array lets the click listeners below change the count, since captured
        // locals must be effectively final.
        final int[] amount = {item.getAmount()};

        try {
            // The old watcher captured the previous item and position. Removing it before setText
            // keeps this item's text from being copied into that earlier item.
            if (holder.mWatcher != null) {
                holder.mDescription.removeTextChangedListener(holder.mWatcher);
            }
            // A null or blank description shows as an empty field.
            if (!StringUtils.isBlank(item.getDescription())) {
                holder.mDescription.setText(item.getDescription());
            } else {
                holder.mDescription.setText("");
            }

            Drawable iconTrash = ContextCompat.getDrawable(ClubApplication.getContext(), R.drawable.ic_icon_delete_24);
            Drawable[] iconDrawable = {iconTrash};
            // More than 1 shows the minus icon. Otherwise the trash icon is shown and the amount
            // is clamped, so a stored 0 or negative value becomes 1 and is written back to the
            // list.
            if (amount[0] > 1) {
                iconDrawable[0] = ContextCompat.getDrawable(ClubApplication.getContext(), R.drawable.ic_icon_remove_24);
            } else {
                amount[0] = 1;
                item.setAmount(amount[0]);
                mQuestion.getQuestionItems().set(position, item);
            }
            holder.mAmount.setText(String.valueOf(amount[0]));
            holder.mBtnMinus.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawable[0], null, null);

            // From 2, a tap sets 1 and switches to the trash icon. The next tap at 1 leaves the
            // amount alone and asks to remove the item.
            holder.mBtnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (amount[0] > 1) {
                        amount[0] -= 1;
                        holder.mAmount.setText(String.valueOf(amount[0]));
                        item.setAmount(amount[0]);
                        mQuestion.getQuestionItems().set(position, item);
                        if (amount[0] > 1) {
                            iconDrawable[0] = ContextCompat.getDrawable(ClubApplication.getContext(), R.drawable.ic_icon_remove_24);
                        } else {
                            iconDrawable[0] = ContextCompat.getDrawable(ClubApplication.getContext(), R.drawable.ic_icon_delete_24);
                        }
                        holder.mBtnMinus.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawable[0], null, null);

                    } else {
                        removeItem(item);
                    }
                }
            });

            // There is no upper limit: 1 becomes 2 and the minus button shows the remove icon.
            holder.mBtnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    amount[0] += 1;
                    holder.mAmount.setText(String.valueOf(amount[0]));
                    item.setAmount(amount[0]);
                    mQuestion.getQuestionItems().set(position, item);
                    if (amount[0] > 1) {
                        iconDrawable[0] = ContextCompat.getDrawable(ClubApplication.getContext(), R.drawable.ic_icon_remove_24);
                    } else {
                        iconDrawable[0] = ContextCompat.getDrawable(ClubApplication.getContext(), R.drawable.ic_icon_delete_24);
                    }
                    holder.mBtnMinus.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawable[0], null, null);
                }
            });

            // Each bind replaces the previous watcher on this EditText. Every edit is copied into the item's
            // description.
            holder.mDescription.addTextChangedListener(holder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDescription = String.valueOf(s);
                    // The description and the list are updated only when the text differs from
                    // what the item holds, or when it had none.
                    if ((item.getDescription() == null) || (item.getDescription() != null && !item.getDescription().equals(mDescription))){
                        item.setDescription(mDescription);
                        mQuestion.getQuestionItems().set(position, item);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled away. Yes removes the item from the question's list and hands
     * the whole question to onSaveIten, and nothing here calls notifyDataSetChanged.
     */
    private void removeItem(final QuestionItem item) {
        String title = mContext.getString(R.string.label_remove_item);
        String subtitle = null;
        String positiveButtonText = mContext.getString(R.string.label_yes);
        DialogBuilder builder = new DialogBuilder(title, subtitle, positiveButtonText);
        builder.setCancellable(false);

        builder.setOnPositiveCLick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mQuestion.getQuestionItems().remove(item);
                mListener.onSaveIten(mQuestion);
            }
        });

        builder.setNegativeButtonText(mContext.getString(R.string.label_cancel_auction));
        ActivityUtils.showDialog(mContext, builder);
    }

    @Override
    public int getItemCount() {
        // A missing question or item list shows zero rows.
        return (mQuestion != null && mQuestion.getQuestionItems() != null) ? mQuestion.getQuestionItems().size() : 0;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        final View vRoot;
        final EditText mDescription;
        final TextView mAmount;
        final Button mBtnPlus;
        final Button mBtnMinus;


        QuestionItem mItem;
        TextWatcher mWatcher;

        BaseViewHolder(View view) {
            super(view);
            vRoot = view;
            mDescription = vRoot.findViewById(R.id.item_iten_question_input);
            mAmount = vRoot.findViewById(R.id.tv_qtd);
            mBtnPlus = vRoot.findViewById(R.id.btn_plus);
            mBtnMinus = vRoot.findViewById(R.id.btn_minus);
        }
    }

    /**
     * onSaveIten receives the question after an item has been removed from it.
     */
    interface IFormItensAdapter {

        void onPlus();

        void onMinus();

        void onSaveIten(Question question);
    }


}
