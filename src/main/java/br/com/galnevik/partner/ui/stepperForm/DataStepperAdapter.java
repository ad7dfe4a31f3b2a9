package br.com.galnevik.partner.ui.stepperForm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Makes one StepperFragment per position. The step count is fixed when the adapter is built and
 * does not follow later list changes.
 */
public class DataStepperAdapter extends AbstractFragmentStepAdapter {

    /**
     * Constantes
     */
    private String TAG = getClass().getSimpleName();
    /**
     * The step position is stored under this key, so StepperFragment must read it with the same
     * string.
     */
    private static final String CURRENT_STEP_POSITION_KEY = "messageResourceId";

    /**
     * Atributos
     */
    private Context mContext;
    private int mListSize;
    private String mContentType;
    private int mEntityId;

    /**
     * Default construtor
     */
    public DataStepperAdapter(FragmentManager fm, Context context, String contentType, int entityId, int listSize) {
        super(fm, context);
        mContext = context;
        mListSize = listSize;
        mContentType = contentType;
        mEntityId = entityId;
    }

    @Override
    public Step createStep(int position) {

        //Repare que nÃ³s utilizamos um Fragmento para preencher o primeiro step (form).
        //Este fragmento recebe como parÃ¢metro o conteudo do formulario e o tipo de conteudo
        final StepperFragment step = new StepperFragment();
        // Position, entity id and content type travel as fragment arguments, which the
        // FragmentManager restores when the step is recreated.
        Bundle b = new Bundle();
        b.putInt(CURRENT_STEP_POSITION_KEY, position);
        b.putInt("stepEntityID", mEntityId);
        b.putString("stepContentType", mContentType);
        step.setArguments(b);
        return step;
    }

    @Override
    public int getCount() {
        return mListSize;
    }

    @Override
    public StepViewModel getViewModel(int position) {

        //Repare que tambÃ©m estamos persolizando o botÃ£o next/previous do step
        //Isto Ã© uma boa prÃ¡tica porque torna nossa view mais amigÃ¡vel decidindo
        //Qual ação é mais apropriada a acontecer quando se clica em um botão
        //Além disso estamos substituindo o atributo android:text por setLanguage
        //O string do stepper vai ser por enquanto através de uma linguagem padrão e não do webservice
        StepViewModel.Builder builder = new StepViewModel.Builder(context)
                .setTitle("");
        builder.setBackButtonLabel(setLanguage(R.string.label_step_return));

        //This button is next or end (end is because is the last page)
        if (position < mListSize - 1) {
            builder.setEndButtonLabel(setLanguage(R.string.label_step_next));
        } else {
            builder.setEndButtonLabel(setLanguage(R.string.label_step_finish));
        }
        return builder.create();
    }

    //Language translation
    private String setLanguage(int string) {
        try {
            //Ele tenta fazer a mudan√ßa de linguagem de acordo com a prefer√™ncia
            return LocaleHelper.getResourceLanguage((Activity) mContext).getString(string);
        } catch (Exception e) {
            //Se por acaso n√£o conseguir, ele pega o valor do string no arquivo strings.xml padr√£o
            e.printStackTrace();
            // The fallback reads the string from the context's own resources, without the saved
            // language preference.
            return mContext.getString(string);
        }
    }
}
