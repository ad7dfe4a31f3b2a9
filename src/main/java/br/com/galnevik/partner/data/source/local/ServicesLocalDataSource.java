/*
 * Saves and reads service records in the local Room database behind the ServicesDataSource
 * interface, using one shared instance. Writes, deletes and the count are posted to the diskIO
 * executor and return at once; getServicesRaw queries on the caller's thread, and the LiveData
 * getters leave scheduling to Room. addAllServices clears both the service and question tables. It
 * then saves each service row with its questions stripped out, stores those questions separately
 * through the question DAO, and reports the inserted ids through a callback.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.ServicesModel;
import br.com.galnevik.partner.data.source.ServicesDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ServicesLocalDataSource implements ServicesDataSource {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ServicesLocalDataSource _INSTANCE;
    private final AppDatabase mDatabase;
    private AppExecutors mAppExecutors;
    private static Gson mGson = new Gson();
    private String TAG = getClass().getSimpleName();


    private ServicesLocalDataSource( AppDatabase database, AppExecutors appExecutors) {
        mDatabase = database;
        mAppExecutors = appExecutors;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance
     * whatever database or executors they pass.
     */
    public static ServicesLocalDataSource getInstance(AppExecutors appExecutors, AppDatabase database) {
        if (_INSTANCE == null) {
            synchronized (ServicesLocalDataSource.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new ServicesLocalDataSource(database,appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Drops the shared instance, so the next getInstance call builds a new one from its own
     * arguments.
     */
    static void clearInstance() {
        _INSTANCE = null;
    }



    @Override
    public void addRecord(final ServicesModel servicesModel) {
        // Runs on the disk executor because Room, by default, does not allow blocking DAO calls on
        // the main thread.
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDatabase.servicesDao().insert(servicesModel);
            }
        });
    }


    @Override
    public void createServices(final ServicesModel servicesModel) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                if(servicesModel != null){
                    // addRecord posts a task of its own, so the insert runs in a second diskIO
                    // task after this null check.
                    addRecord(servicesModel);
                }
            }
        });
    }

    @Override
    public void updateServices(final ServicesModel servicesModel) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Only the service field of the stored row is replaced; the header list and API
                // fields keep their stored values, and an Id with no stored row is skipped without
                // notice.
                ServicesModel recordDb = mDatabase.servicesDao().getRecordRaw(servicesModel.getId());
                if(recordDb != null){
                    recordDb.setService(servicesModel.getService());
                    mDatabase.servicesDao().update(recordDb);
                }
            }
        });
    }


    @Override
    public ServicesModel getServicesRaw(int id) {
        // Queries on the calling thread, so callers must be off the main thread.
        return mDatabase.servicesDao().getRecordRaw(id);
    }

    @Override
    public LiveData<ServicesModel> getServiceObj(int id) {
        return mDatabase.servicesDao().getServiceObj(id);
    }

    @Override
    public LiveData<List<ServicesModel>> getServicesModelList() {
        return mDatabase.servicesDao().getServicesModelList();
    }

    @Override
    public void getListCallbackRemote(IListServicesCallback callback) {

    }

    @Override
    public void deleteServices() {

        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Questions are cleared together with services because addAllServices stores each
                // service's questions in their own table.
                mDatabase.servicesDao().deleteServices();
                mDatabase.questionDao().deleteQuestions();
            }
        });

    }


    @Override
    public void addAllServices(final List<ServicesModel> servicesModelList, final ServicesCallBack servicesCallBack) {
        // The delete task is submitted to diskIO before the insert task below.
        deleteServices();
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<Long> longList = new ArrayList<>();
                for (ServicesModel m : servicesModelList){
                    // The clone later carries the saved question list to saveQuestions, while the
                    // original m is the object inserted into the service table.
                    ServicesModel servicesModel = m.clone();

                    // questions are stored in their own table, so the service row is saved without them
                    List<Question> questionList = new ArrayList<>();
                    // Only the first question form of each service is considered, here and in
                    // saveQuestions.
                    if (m.getService().getQuestionForm().get(0).getQuestions() != null) {
                        questionList.addAll(m.getService().getQuestionForm().get(0).getQuestions());
                    }
                    m.getService().getQuestionForm().get(0).setQuestions(null);
                    long servicId = mDatabase.servicesDao().insert(m);
                    // Questions are saved only when the insert reports a positive row id; a failed
                    // insert returns -1.
                    if(servicId > 0){
                        servicesModel.getService().getQuestionForm().get(0).setQuestions(questionList);
                        saveQuestions(servicesModel.getService());
                    }
                    longList.add(servicId);

                }

                // Ids of failed inserts are still added to the list, so onFailure is reached only
                // when the input list is empty.
                if(!longList.isEmpty()){
                    servicesCallBack.onSuccess(longList);
                }else{
                    servicesCallBack.onFailure("empty");
                }

            }
        });


    }

    /**
     * Returns the ids from the question insert, or an empty list when the service has no question
     * form or its first form has no questions.
     */
    private List<Long> saveQuestions(CarService carService){

        List<Long> countIds = new ArrayList<>();

        if(carService.getQuestionForm() != null && carService.getQuestionForm().size() > 0){
            QuestionForm questionForm = carService.getQuestionForm().get(0);
            List<Question> questionList = questionForm.getQuestions();
            if(questionList != null && questionList.size() > 0){

                List<Question> questionList1 = saveQuestionsByService(questionList,questionForm.getId());
                countIds = mDatabase.questionDao().insertAll(questionList1);
                // Stores the number of inserted questions, serialized by Gson, under entity key
                // 15; for 12 ids the stored text is 12.
                HelperSession.getInstance(ClubApplication.getContext()).setEntitiesSync(15,mGson.toJson(countIds.size()));
            }
        }

        return countIds;

    }

    /**
     * Stamps each question with the form id so it links back to its form in the question table;
     * the questions are changed in place, and the returned list holds the same objects.
     */
    private List<Question> saveQuestionsByService(List<Question> questionList, int qFormId){
        List<Question> questionList1 = new ArrayList<>();
        if(questionList.size() > 0){
            for (Question question : questionList){
                question.setQuestionFormId(qFormId);
                questionList1.add(question);
            }
        }

        return questionList1;

    }

    @Override
    public void getNumberServices(final NumberServicesCallBack numberServicesCallBack) {

        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The count is read on the disk executor, so onSuccess is called on that thread
                // and not on the caller's.
                int numServices = mDatabase.servicesDao().getNumServices();
                numberServicesCallBack.onSuccess(numServices);

            }
        });

    }
}
