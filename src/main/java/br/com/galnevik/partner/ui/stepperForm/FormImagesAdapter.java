/*
 * Shows the photo files of one Question as a RecyclerView list. It uses either a compact preview
 * layout or an editable layout, chosen once at construction. setValue or updateData supplies the
 * question, and binding and counting read its file list directly, so the adapter shares that list
 * with whoever owns the Question. Tapping a row opens PhotoPreviewActivity. In the editable
 * layout, a remove button asks for confirmation, deletes the file from disk, drops it from the
 * list, then tells the listener and redraws.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DialogBuilder;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Adaptador do Stepper para mostrar imagens de questão
 */
//Novo adapter para permitir a exibição de fotos tiradas no form.
//Aqui eu criei uma interface para chamar na activity principal do form (aqui eu crio a minha self).
public class FormImagesAdapter extends RecyclerView.Adapter<FormImagesAdapter.BaseViewHolder> {

    /**
     * Constantes
     */
    private String TAG = getClass().getCanonicalName();

    /**
     * Objetos de conteúdo
     */
    private Context mContext;
    /**
     * Question whose file list backs every row; while it or its list is null, getItemCount reports
     * 0 and nothing is bound.
     */
    private Question mValue;

    /**
     * Objetos de tela
     */
        private boolean mIsPreviewLayout;

    /**
     * Objetos de comunicação
     */
    //Aqui ele chama o fragmento
    private StepperFragment mStepperFragment;

    /**
     * Interface de comunicação da activity
     */
    private IFormImagesAdapter mListener;
    /**
     * Lets the owner react after a photo has been deleted and removed from the question's list.
     */
    public interface IFormImagesAdapter  {
        void onRemoved();
    }

    /**
     * Construtor
     * @param context
     */
    public FormImagesAdapter(Context context, IFormImagesAdapter listener, StepperFragment stepperFragment, boolean isPreviewLayout) {
        mContext = context;
        mStepperFragment = stepperFragment;
        mListener = listener;
        // Fixed for the adapter's lifetime: it picks the row layout and whether the remove button
        // is shown.
        mIsPreviewLayout = isPreviewLayout;
    }


    /**
     * Replaces the whole question and redraws every row, the same as updateData.
     */
    public void setValue(Question question) {
        mValue = question;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        //Se for tela de preview da questao.
        if(mIsPreviewLayout) {
            View mPreviewView = mInflater.inflate(R.layout.item_question_preview_photo_list, parent, false);
            return new BaseViewHolder(mPreviewView);
        }

        //Caso padr√£o
        View mView = mInflater.inflate(R.layout.step_item_question_photo_list, parent, false);
        return new BaseViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {

        // Runs only for positions below getItemCount, so the question and its file list are known
        // to be non-null here.
        holder.mItem = mValue.getFiles().get(position);
        setPhoto(holder);
    }


    private void setPhoto(final BaseViewHolder holder) {

        final QuestionFile item = holder.mItem;

        try {

            ////////////////////////////////////////////
            //   BUSCAR A IMAGEM PELO CAMINHO DO APP  //
            ////////////////////////////////////////////

            Picasso.get().cancelRequest(holder.ivImage);
            // Rows are recycled, so any pending load for the previous item is cancelled and the
            // image cleared. Otherwise an old photo could stay, or a late load could land in the
            // wrong row when this item has no usable file.
            holder.ivImage.setImageDrawable(null);

            // A null or empty path, or a file missing from disk, leaves the row blank and does not
            // change the remove button's visibility.
            if(holder.mItem.getPath() != null && !holder.mItem.getPath().isEmpty()) {
                File photoFile = new File(holder.mItem.getPath());
                if (photoFile.exists()) {

                    //Drawing image
                    if(mIsPreviewLayout) {
                        holder.vRemove.setVisibility(View.GONE);
                    } else {
                        holder.vRemove.setVisibility(View.VISIBLE);
                    }

                    // Fits the photo inside 150x120 while keeping its shape, without ever
                    // enlarging it. For example, 3000x2400 becomes 150x120, while 100x80 stays as
                    // it is.
                    Picasso.get()
                            .load(photoFile)
                            .resize(150, 120)
                            .onlyScaleDown()
                            .centerInside()
                            .into(holder.ivImage);


                }
            }

        } catch (Exception ex) {
            // Load errors are only logged; the click listeners below are still attached.
            ex.printStackTrace();
        }

        //Item para visualizar a imagem
        View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves both views and branches on the id of the view that was
                // tapped. The row opens the full photo only if its inflated root carries the
                // item_photo_file_root id.
                switch (view.getId()) {

                    case R.id.item_photo_file_root:
                        showFullPicture(item);
                        break;

                    case R.id.item_photo_remove:
                        //Remove item
                        if(mValue != null && mValue.getFiles() != null) {
                            removeItem(item);
                        }
                        break;
                }

            }
        };

        holder.vRemove.setOnClickListener(mClickListener);
        holder.vRoot.setOnClickListener(mClickListener);
    }

    private void showFullPicture(QuestionFile item) {

        //Ação para startar a activity com a foto
        Intent mIntent = new Intent(mContext, PhotoPreviewActivity.class);
        // Only the path is passed, so the preview screen reads the file from disk itself.
        mIntent.putExtra(PhotoPreviewActivity.PATH_IMAGE, item.getPath());
        mContext.startActivity(mIntent);

    }


    private void removeItem(final QuestionFile item) {

        //Define o builder
        DialogBuilder dialogBuilder = new DialogBuilder(mContext.getString(R.string.label_remove_photo),
                null,
                mContext.getString(R.string.label_yes));

        // The dialog cannot be dismissed by tapping outside it; the user must choose yes or
        // cancel.
        dialogBuilder.setCancellable(false);

        dialogBuilder.setOnPositiveCLick(new DialogInterface.OnClickListener() {
            // The file is deleted and removed from the list before the listener and the adapter
            // are notified, so both see the shortened list. remove(item) drops the first entry
            // equal to item.
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //Apagar o arquivo do disco
                ActivityUtils.deleteFile(item.getPath());

                //Remove item
                mValue.getFiles().remove(item);

                //Chama o fragmento
                mListener.onRemoved();

                //Notificar atualizacao do dataset
                notifyDataSetChanged();
            }
        });
        dialogBuilder.setNegativeButtonText(mContext.getString(R.string.label_cancel_auction));

        //Mostra o dialog
        ActivityUtils.showDialog(mContext, dialogBuilder);
    }

    /**
     * Atualiza o dataset
     */
    void updateData(Question question) {
        mValue = question;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against both a missing question and a missing file list.
        if (mValue != null && mValue.getFiles() != null) {
            return mValue.getFiles().size();
        }
        return 0;
    }

    /**
     * Classe holder
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        View vRoot, vRemove;
        ImageView ivImage;
        /**
         * File shown in this row, set on each bind; the click handlers act on the value captured
         * during that bind.
         */
        QuestionFile mItem;

        //Construtor
        BaseViewHolder(View root) {
            super(root);
            vRoot = root;
            ivImage = root.findViewById(R.id.item_photo_file);
            vRemove = root.findViewById(R.id.item_photo_remove);
        }
    }
}
