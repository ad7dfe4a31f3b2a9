/*
 * Shows the files of one Question as thumbnails in a RecyclerView. The preview flag picks the row
 * layout and keeps the remove button hidden. Tapping a thumbnail opens PhotoPreviewActivity with
 * the file path. Tapping remove asks for confirmation, then deletes the file from disk, takes it
 * out of the question's file list, calls the listener and refreshes the whole list. setValue and
 * updateData both replace the question and redraw every row.
 */
package br.com.galnevik.partner.ui.checklist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.ui.stepperForm.PhotoPreviewActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DialogBuilder;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Adapter for checklist's listed images
 */
public class ChecklistStepperImagesAdapter extends RecyclerView.Adapter<ChecklistStepperImagesAdapter.BaseViewHolder> {

    /**
     * True selects the preview row layout and never shows the remove button.
     */
    private boolean mIsPreviewLayout;

    private String TAG = getClass().getCanonicalName();


    /**
     * Its getFiles() list is the adapter's data. removeItem changes that list in place, so the
     * caller's Question sees the removal.
     */
    private Question mValue;
    private Context mContext;
    private ChecklistStepperFragment mStepperFragment;
    private IFormImagesAdapter mListener;

    public ChecklistStepperImagesAdapter(Context context, IFormImagesAdapter listener, ChecklistStepperFragment stepperFragment, boolean isPreviewLayout) {
        mContext = context;
        mStepperFragment = stepperFragment;
        mListener = listener;
        mIsPreviewLayout = isPreviewLayout;
    }

    public void setValue(Question value) {
        mValue = value;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (mIsPreviewLayout) {
            return new BaseViewHolder(inflater.inflate(R.layout.item_question_preview_photo_list, parent, false));
        } else {
            return new BaseViewHolder(inflater.inflate(R.layout.step_item_question_photo_list, parent, false));
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // mValue is non-null here, because getItemCount returns 0 while it or its file list is
        // null.
        holder.mItem = mValue.getFiles().get(position);

        setPhoto(holder);
    }

    private void setPhoto(final BaseViewHolder holder) {
        final QuestionFile item = holder.mItem;

        try {
            // The image and remove button are set only for a non-empty path to an existing file.
            // Otherwise the image is cleared and the remove button is hidden.
            Picasso.get().cancelRequest(holder.ivImage);
            // Cancelling first and then clearing the image keeps a recycled row from showing a
            // photo still loading for its previous file.
            holder.ivImage.setImageDrawable(null);
            holder.vRemove.setVisibility(View.GONE);
            if ((holder.mItem.getPath() != null) && (!holder.mItem.getPath().isEmpty())) {

                File file = new File(holder.mItem.getPath());
                if (file.exists()) {

                    // onlyScaleDown leaves small images at their size, and centerInside keeps the
                    // aspect ratio. A 3000x2000 photo is reduced by 20 to 150x100.
                    int mWidthResize = 150;
                    int mHeightResize = 120;

                    if (mIsPreviewLayout) {
                        holder.vRemove.setVisibility(View.GONE);
                    } else {
                        holder.vRemove.setVisibility(View.VISIBLE);
                    }

                    Picasso.get().load(file)
                            .resize(mWidthResize, mHeightResize).onlyScaleDown()
                            .centerInside()
                            .into(holder.ivImage);
                }
            }
        } catch (Exception e) {
            // A failure while loading is swallowed, and the click listeners below are still
            // attached.
            e.printStackTrace();
        }

        // One listener serves both views and branches on the clicked view's id. It acts on the
        // item bound at this bind.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_photo_remove:
                        if ((mValue != null) && (mValue.getFiles() != null)) {
                            removeItem(item);
                        }
                        break;
                    case R.id.item_photo_file_root:
                        showFullPicture(item);
                        break;
                }
            }
        };

        holder.vRemove.setOnClickListener(listener);
        holder.vRoot.setOnClickListener(listener);
    }

    private void showFullPicture(QuestionFile item) {
        Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
        intent.putExtra(PhotoPreviewActivity.PATH_IMAGE, item.getPath());
        mContext.startActivity(intent);
    }

    /**
     * The dialog cannot be dismissed by cancelling, so only the yes or cancel button closes it.
     * Yes deletes the file before removing the entry from the list, then calls the listener, and
     * then refreshes every row.
     */
    private void removeItem(final QuestionFile item) {
        String title = mContext.getString(R.string.label_remove_photo);
        String subtitle = null;
        String positiveButtonText = mContext.getString(R.string.label_yes);
        DialogBuilder builder = new DialogBuilder(title, subtitle, positiveButtonText);
        builder.setCancellable(false);

        builder.setOnPositiveCLick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityUtils.deleteFile(item.getPath());
                mValue.getFiles().remove(item);
                mListener.onRemoved();
                notifyDataSetChanged();
            }
        });

        builder.setNegativeButtonText(mContext.getString(R.string.label_cancel_auction));
        ActivityUtils.showDialog(mContext, builder);
    }

    /**
     * Package-private twin of setValue.
     */
    void updateData(Question value) {
        mValue = value;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A missing question or file list shows an empty list rather than failing.
        return (mValue != null && mValue.getFiles() != null) ? mValue.getFiles().size() : 0;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        final View vRoot;
        final ImageView ivImage;
        final View vRemove;

        /**
         * Assigned on each bind and read by setPhoto.
         */
        QuestionFile mItem;

        BaseViewHolder(View view) {
            super(view);
            vRoot = view;
            ivImage = vRoot.findViewById(R.id.item_photo_file);
            vRemove = vRoot.findViewById(R.id.item_photo_remove);
        }
    }

    /**
     * Called after a confirmed removal, once the file list no longer holds the item.
     */
    interface IFormImagesAdapter {

        void onRemoved();

    }

}
