package br.com.galnevik.partner.ui.stepperForm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.QuestionFile;

import java.io.File;

/**
 * Dialog para mostrar fotos ampliadas.
 */

public class DialogPhotoFragment extends DialogFragment {

    /**
     * Objetos de conteudo: the photo's path, kept in the arguments so a recreated dialog has it
     */
    private static final String ARG_PATH = "path";

    /**
     * Objetos de tela
     */
    private ImageView mViewImage;
    private ImageView mViewClose;

    /**
     * Construtor
     */

    public static DialogPhotoFragment newInstance(QuestionFile questionFile) {

        //Fragmento de foto
        DialogPhotoFragment mFragment = new DialogPhotoFragment();
        //Foto a ser exibida
        Bundle args = new Bundle();
        args.putString(ARG_PATH, questionFile.getPath());
        mFragment.setArguments(args);

        return mFragment;
    }


    /**
     * Override
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * newInstance must have been called with a non-null file whose path is non-null, or building
     * the File below throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        //Layout principal
        View root = inflater.inflate(R.layout.dialog_fragment_photo, container, false);

        //Ligação das Views
        mViewImage = root.findViewById(R.id.iv_image);
        mViewClose = root.findViewById(R.id.iv_close);

        //Evento de clique para fechar o dialog
        mViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //////////////////////////////////////////////
        //   BUSCAR ARQUIVO PELO CAMINHO DO EXTERNO //
        //////////////////////////////////////////////

        File photoFile = new File(getArguments().getString(ARG_PATH));
        // If the file is missing, the image stays empty, but the dialog still opens and can be
        // closed.
        if(photoFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            mViewImage.setImageBitmap(bitmap);
        }

        return root;
    }
}
