/*
 * Shows the files attached to one Question as thumbnails inside a photo row of the form and lets
 * the user delete one after a confirmation dialog. The question comes in through setValue or
 * updateData, and rows read its file list by position. A confirmed removal deletes the file from
 * disk, drops it from the question's list, tells the listener, then redraws all rows.
 */
package br.com.galnevik.partner.ui.form;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DialogBuilder;

import com.squareup.picasso.Picasso;

import java.io.File;

public class FormImagesAdapter extends RecyclerView.Adapter<FormImagesAdapter.BaseViewHolder> {


    private Context mContext;

    private Question mValue;


    private IFormImagesAdapter mListener;

    public void setValue(Question value) {
        mValue = value;
        notifyDataSetChanged();

    }

    public FormImagesAdapter(Context context, IFormImagesAdapter listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new BaseViewHolder(layoutInflater.inflate(R.layout.item_question_photo_list, parent, false));

    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // getItemCount returns 0 while the question or its file list is null, so a bind only
        // happens with a non-null list.
        holder.mItem = mValue.getFiles().get(position);
        setPhoto(holder);
    }


    /**
     * Any pending load for this ImageView is cancelled and its drawable cleared first, because a
     * recycled row could otherwise keep or receive its previous thumbnail. Images are only shrunk
     * to fit 150x150, e.g. 600x400 becomes 150x100, while 100x80 stays as is.
     */
    private void setPhoto(final BaseViewHolder holder) {


        final QuestionFile item = holder.mItem;

        try {
            // Only a non-empty path to an existing file is loaded. Otherwise the ImageView is left
            // empty.
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
            if (holder.mItem.getPath() != null && !holder.mItem.getPath().isEmpty()) {

                File imgFile = new File(holder.mItem.getPath());
                if (imgFile.exists()) {
                    Picasso.get()
                            .load(imgFile).resize(150, 150).onlyScaleDown().centerInside()
                            .into(holder.ivImage);
                }


            }
        } catch (Exception e) {
            // Any exception while loading is printed and binding continues, so one bad file does
            // not stop the list.
            e.printStackTrace();
        }


        // The same listener goes on the remove view and the row root, but the switch acts only on
        // the remove view's id.
        View.OnClickListener onClick = new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_photo_remove:
                        if (mValue != null && mValue.getFiles() != null) {
                            removeItem(item);
                        }
                        break;
                }
            }
        };
        holder.vRemove.setOnClickListener(onClick);
        holder.vRoot.setOnClickListener(onClick);

    }

    /**
     * Asks the media scanner to index the file and logs the scanned path and the resulting uri;
     * failures are printed.
     */
    private void setGallery(File file) {

        try {
            MediaScannerConnection.scanFile(mContext,
                    new String[]{file.toString()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a non-cancellable confirmation dialog. Only the positive button removes: it deletes
     * the file at the item's path, removes the item from the question's list, notifies the
     * listener so the owner can save and recount, then redraws.
     */
    private void removeItem(final QuestionFile item) {
        ClubApplication.getContext().getUser_2();
        final DialogBuilder builder = new DialogBuilder(mContext.getString(R.string.label_remove_photo), null, mContext.getString(R.string.label_yes));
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

    class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * The file shown by this row, replaced on every bind.
         */
        QuestionFile mItem;
        ImageView ivImage;
        View vRemove, vRoot;

        BaseViewHolder(View view) {
            super(view);
            vRoot = view;
            ivImage = view.findViewById(R.id.item_photo_file);
            vRemove = view.findViewById(R.id.item_photo_remove);
        }
    }

    /**
     * Does the same as setValue.
     */
    void updateData(final Question data) {
        mValue = data;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return (mValue == null || mValue.getFiles() == null ? 0 : mValue.getFiles().size());
    }

    interface IFormImagesAdapter {
        void onRemoved();
    }

}
