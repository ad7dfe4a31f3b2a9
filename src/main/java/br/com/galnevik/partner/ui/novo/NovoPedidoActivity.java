/*
 * Builds the screen where a provider starts a new order. The user types a plate or chassis and
 * picks a service from a searchable spinner, and the spinner's services are filtered against cars
 * found locally or remotely for that text. The form then shows the fields required by the
 * service's usage type. Services arrive from the local store through a LiveData observer and are
 * kept twice: as a full sorted list, and as the currently filtered list that the spinner rows and
 * the selected index refer to. On submit, the form checks the input, time windows, connectivity
 * and whether the plate may be ordered. It then stamps and inserts each question form offline,
 * saves its answers, stores a local record and opens the checklist stepper.
 */
package br.com.galnevik.partner.ui.novo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Slide;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Address;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.QuestionHeader;
import br.com.galnevik.partner.data.QuestionHeaderOptions;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.SchemaModel;
import br.com.galnevik.partner.data.ServiceStatus;
import br.com.galnevik.partner.data.ServicesModel;
import br.com.galnevik.partner.data.SpinnerModel;
import br.com.galnevik.partner.data.TimePeriod;
import br.com.galnevik.partner.data.TimeSchedule;
import br.com.galnevik.partner.data.source.CarsDataSource;
import br.com.galnevik.partner.data.source.ServicesDataSource;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.QuestionFormDao;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ml.ui.util.DimensionUtil;
import br.com.galnevik.partner.ui.asyncTasks.CarAsyncLocal;
import br.com.galnevik.partner.ui.asyncTasks.CarModelAsyncLocal;
import br.com.galnevik.partner.ui.asyncTasks.QuestionAnswerAsyncTaskLocal;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.firebase.EntitiesFB;
import br.com.galnevik.partner.ui.firebase.Models.ProviderModelFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.firebase.ProviderFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.pedidos.EntityManager;
import br.com.galnevik.partner.ui.pedidos.ServicesViewModel;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.plugins.Searchable.SearchableSpinner;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DeviceUUID;
import br.com.galnevik.partner.util.Util;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amazonaws.util.StringUtils;
import com.google.android.gms.common.util.ArrayUtils;
import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Inherited helpers supply location text, base-language strings and setUpdateLocation. Results
 * from data sources reach the views through runOnUiThread, through a main-looper Handler, or
 * directly, depending on the path.
 */
public class NovoPedidoActivity extends ActivityBase {

    /**
     * Same object as this, kept so the anonymous interactors and the offline insert chain can use
     * the activity as a Context.
     */
    private Activity mActivity;

    /**
     * Session store used for the company id, provider id, saved header answers, schema state, sync
     * dates and new-car permission.
     */
    private HelperSession mHelperSession;

    private ServicesViewModel mServicesViewModel;

    private FormViewModel mFormViewModel;

    private CarViewModel mCarViewModel;

    /**
     * Launch origin from the intent. init rewrites it with a dashboard prefix for the OCR,
     * new-checklist and QR-code origins. Each question form stores it as its order origin, and
     * loadServicesOffline compares it to ORIGIN_START_NEW_CHAT to choose chat services.
     */
    private String mOriginStartChecklist;

    /**
     * Question headers of the selected company-type service. onCompanyLayout sets it and
     * submitForm walks it again to collect the answers.
     */
    private List<QuestionHeader> mQuestionHeaderList;

    /**
     * Shared background drawable for every dynamically built text or choice question.
     */
    private Drawable mDrwBackground;

    public static final String CONTENT_OCR_MODEL_RESULT = "CONTENT_OCR_MODEL_RESULT";

    public static final String ORIGIN_CHECKLIST_START = "ORIGIN_CHECKLIST_START";

    public static final String ORIGIN_START_NEW_CHECKLIST = "NOVO CHECKLIST";

    public static final String ORIGIN_START_NEW_CHAT = "NOVO CHAT";

    public static final String ORIGIN_START_NOTIFICATION = "NOTIFICAÇÃO";

    public static final String ORIGIN_START_OCR = "LEITURA DE PLACA";

    public static final String ORIGIN_START_SCAN_CODE = "QR-CODE";

    public static final String ORIGIN_START_SCHEMA = "SCHEMA";

    public static int VALID_BOARD_MARGIM_ERROR = 10;

    public static final int TEGMA_COMPANY_ID = 18;

    public static final int VALID_TEGMA_SIZE_MIN = 17;

    public static final int VALID_MOVIDA_SIZE_MAX = 13;

    public static final int VALID_MOVIDA_SIZE_MIN = 12;

    public static List<Integer> VALID_IDENTIFY_SIZE = Arrays.asList(8, VALID_MOVIDA_SIZE_MIN, VALID_MOVIDA_SIZE_MAX);

    /**
     * Vehicle type values that mean not specified. A -1 in a service's type list lets that service
     * also match a car with no type, as traced in mountListServicesByTypeAndCompany.
     */
    public static List<Integer> LIST_SERVICES_NOT_SPECIFIED = Arrays.asList(0, -1);

    private LinearLayout mLlHeader;

    private TextView mTvTitle;

    private TextView mTvDescription;

    /**
     * Service id requested by the launching intent, kept as text and parsed in selectServico.
     */
    private String inServicoId;

    /**
     * OCR result decoded from the intent for the plate-reading origin. createOrderOffline attaches
     * it to every question form when it is present.
     */
    private PlateOcrModel mPlateOcr;

    public static final String EXTRA_PLACA = "code_placa";

    public static final String EXTRA_SERVICO = "code_servico";

    private String TAG = getClass().getSimpleName();

    /**
     * Lengths 6, 7 and 8 are the plate lengths that make the watcher search cars and that
     * submitForm accepts for ordinary companies.
     */
    public static final int MIN_PLACA_SIZE = 6;

    public static final int MAX_PLACA_SIZE = 8;

    public static final int PLACA_SIZE = 7;

    private Autocomplete userAutocomplete;

    // UI references.
    private ConstraintLayout mClContenteActivity;

    /**
     * Container for dynamic question views. Only removeAllElements empties it, so hiding it keeps
     * its views.
     */
    private LinearLayout mLlContentQuestions;

    private EditText etName;

    private EditText etEmail;

    private EditText etCelular;

    private EditText etPlaca;

    private EditText etIdentification;

    /**
     * Service picker. Row 0 always holds a hint or an empty-list message, so a service's spinner
     * row is one past its index in mCarServiceList when all titles are present.
     */
    private SearchableSpinner spService;

    private LinearLayout mLlContentNewOrder;

    /**
     * Backing rows of the service picker, rebuilt by updateAdapterServices. The first row carries
     * id 0.
     */
    private ArrayList<SpinnerModel> nameSpinnerList = new ArrayList<SpinnerModel>();

    private Button btnSubmit;

    private View mProgressView;

    private String typeService = "I";

    /**
     * Dynamic text questions keyed by question header id, so submitForm can read each answer by
     * header.
     */
    private Map<Integer, EditText> mMapEditText = new HashMap<>();

    /**
     * Dynamic choice questions keyed by question header id, filled by setSpinnerView.
     */
    private Map<Integer, Spinner> mMapSpinner = new HashMap<>();

    /**
     * Answers collected by submitForm for C services. The order receives the list by reference,
     * and checkResponseForIntent later saves it in the session.
     */
    private List<HeaderPedidoForm> mHeaderPedidoForms = new ArrayList<>();

    private Toolbar toolbar;

    /**
     * Index of the chosen service in mCarServiceList, or -1 before a choice. It is valid only for
     * the list that built the current spinner rows.
     */
    private int mPositionServiceSelected = -1;

    private SweetAlertDialog mSweetAlertDialog;

    private Address enderecoClass;

    /**
     * Services currently offered, possibly narrowed by the plate filter. Spinner ids are mapped
     * back to indices in this list.
     */
    private List<CarService> mCarServiceList;

    /**
     * Full sorted service list from the latest load. Every plate change filters from this list, so
     * one filter never narrows another.
     */
    private List<CarService> mCarServiceListInit;

    /**
     * Answers saved by an earlier order, used to prefill question views whose header id matches.
     */
    private List<HeaderPedidoForm> mPopulateQuestionsForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novo_pedido);
        mActivity = this;
        // Turns on location updates in the base class. createOrderOffline later reads the location
        // text as the checklist start position.
        setUpdateLocation(true);
        init();
        setupWindowAnimations();
        mDrwBackground = ContextCompat.getDrawable(this, R.drawable.step_shape_input);
    }

    private void getNumCars() {
        CarModelAsyncLocal carModelAsyncLocal = new CarModelAsyncLocal(this);
        carModelAsyncLocal.execute();
    }

    /**
     * Applies a three-second slide enter transition on API 21 and newer. Older devices open the
     * screen without it.
     */
    private void setupWindowAnimations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slideTransition = new Slide();
            slideTransition.setDuration(3000);
            getWindow().setEnterTransition(slideTransition);
        }
    }

    @Override
    public void onBackPressed() {
        // The tracking event is registered after the default back handling, so it is also sent
        // when QuestionAsyncTask leaves after a failed insert.
        super.onBackPressed();
        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_NEW_CHECKLIST_BTN_BACK, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar's up arrow finishes directly and does not register the back event.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Binds views, applies the launch origin, then wires the plate watcher and the service picker.
     * After that it starts service loading, autocomplete and the intent values, in that order.
     * Intent values come last so a prefilled plate fires the watcher once the picker and view
     * models exist.
     */
    private void init() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());

        mClContenteActivity = findViewById(R.id.cl_content_activity_novo_pedido);

        mLlContentQuestions = findViewById(R.id.ll_content_questions);
        mLlHeader = findViewById(R.id.ll_header);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDescription = findViewById(R.id.tv_description);

        // Default toolbar title. Only the chat origin replaces it.
        String title = setLanguage(R.string.new_order_title);
        mOriginStartChecklist = getIntent().getStringExtra(ORIGIN_CHECKLIST_START);
        if (mOriginStartChecklist != null) {
            switch (mOriginStartChecklist) {
                case ORIGIN_START_OCR:
                case ORIGIN_START_NEW_CHECKLIST:
                case ORIGIN_START_SCAN_CODE:
                    // OCR, new checklist and QR code share the prefixing step. Only the
                    // new-checklist origin also records the dashboard click.
                    if (mOriginStartChecklist.equals(ORIGIN_START_NEW_CHECKLIST)) {
                        registerBrasarioScreenEvent(BrasarioCustom.CLICK_DASHBOARD_NEW_CHECKLIST);
                    }
                    // After this prefix the field no longer equals the origin constants.
                    // getIntentValues therefore rereads the raw extra to detect the OCR origin.
                    mOriginStartChecklist = BrasarioCustom.EVENT_MENU_DASHBOARD + mOriginStartChecklist;
                    break;
                // The chat origin keeps its raw value, so later comparisons with
                // ORIGIN_START_NEW_CHAT still match. It also shows the chat header text.
                case ORIGIN_START_NEW_CHAT:
                    registerBrasarioScreenEvent(BrasarioCustom.CLICK_CHAT_NEW);
                    title = setLanguage(R.string.action_new_chat);
                    mTvTitle.setText(setLanguage(R.string.label_new_checklist_title_chat));
                    mTvDescription.setText(setLanguage(R.string.label_new_checklist_description_chat));
                    mLlHeader.setVisibility(View.VISIBLE);
                    break;
            }
        }

        ActivityUtils.setCustomToolbar(this,
                title,
                R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title,
                false,
                actionBar,
                true);

        etName = findViewById(R.id.etName);
        etName.setHint(setLanguage(R.string.nome_hint));

        etEmail = findViewById(R.id.etEmail);
        etEmail.setHint(setLanguage(R.string.email_hint));

        etPlaca = findViewById(R.id.etPlaca);
        etPlaca.setHint(setLanguage(R.string.placa_hint));
        // Upper-cases typed letters before the watcher and the case-sensitive plate comparisons
        // see them.
        etPlaca.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etPlaca.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Companies in the no-new-register list filter services on every change,
                    // whatever the length.
                    if (ArrayUtils.contains(Util.COMPANIES_WITHOUT_NEW_REGISTER, mHelperSession.getCompanyIdSP())) {
                        mountListServicesByBoard(s.toString());
                    } else {
                        int numChar = s.length();
                        // Lengths 6, 7 and 8 are plate candidates and 17 is a chassis candidate,
                        // so a car search starts. For example, typing ABC1234 searches once at
                        // ABC123 and again at ABC1234.
                        if (numChar == MIN_PLACA_SIZE || numChar == PLACA_SIZE || numChar == MAX_PLACA_SIZE || numChar == VALID_TEGMA_SIZE_MIN) {
                            checkIfCarExist(s.toString());
                        } else {
                            // Any other length clears the picker. At 9 to 16 characters, or past
                            // 17, the picker is refilled with the full unfiltered list. Below 6
                            // characters it stays empty.
                            spService.setAdapter(null);
                            if (s.length() > 5) {
                                mCarServiceList = mCarServiceListInit;
                                updateListServices(false);
                            }
                        }
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        etCelular = findViewById(R.id.etCelular);
        etCelular.setHint(setLanguage(R.string.celular_hint));

        etIdentification = findViewById(R.id.etIdentificacao);
        etIdentification.setHint(setLanguage(R.string.Identificacao_hint));

        spService = findViewById(R.id.spService);

        mLlContentNewOrder = findViewById(R.id.ll_content_new_order);
        // Tapping the form background hides the soft keyboard.
        mLlContentNewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(NovoPedidoActivity.this);
            }
        });

        btnSubmit = findViewById(R.id.btnSubmit);
        String btnConfirmation = setLanguage(R.string.string_confirm);
        btnSubmit.setText(btnConfirmation);
        mProgressView = findViewById(R.id.login_progress);

        // The picker's dialog title and close button use the locale text from setLanguage.
        spService.setTitle(setLanguage(R.string.filter_service));
        spService.setPositiveButton(setLanguage(R.string.navigation_drawer_close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which != -1) {

                            try {
                                // The chosen row's service id is mapped back to an index in
                                // mCarServiceList rather than using the row position. The hint row
                                // and any skipped blank titles shift the rows.
                                SpinnerModel spinnerModel =
                                        (SpinnerModel) spService.getSelectedCustomItem();
                                // getItemPosition returns 0 when no service has this id, so an
                                // unmatched id shows the first service's layout.
                                int positionServicoSelected = getItemPosition(spinnerModel.id);

                                showScreen(positionServicoSelected);

                            } catch (Exception e) {
                                e.printStackTrace();
                                PartnerFB.reportCrash(e.getMessage());
                            }
                        }
                    }
                });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        // View models for local records, services and cars, obtained through the shared factory.
        mFormViewModel = HelperModelsView.obtainViewModelForm(this);
        mServicesViewModel = HelperModelsView.obtainViewModelServices(this);
        mCarViewModel = HelperModelsView.obtainViewModelCar(this);

        // The screen starts in plate-only mode until a service is picked.
        onInternalLayout();
        loadServices();
        setupAutocompleteCar();
        getIntentValues();
    }

    /**
     * Sends a tracking event with flag 1. The screen variant below sends flag 0.
     */
    private void registerBrasarioCustomEvent(String eventDescription) {
        BrasarioCustom.getInstance(this).registerEvent(eventDescription, 1);
    }

    private void registerBrasarioScreenEvent(String eventDescription) {
        BrasarioCustom.getInstance(this).registerEvent(eventDescription, 0);
    }

    /**
     * First step of the plate filter: looks up local cars by board. A local failure continues with
     * an empty list, so the filter still runs.
     */
    private void mountListServicesByBoard(String plate) {

        mCarViewModel.getCarByBoard(plate, new CarsDataSource.ListCarsCallBack() {
            @Override
            public void onSuccess(List<CarModel> carModelList) {
                getCarByPlate(carModelList, plate);
            }

            @Override
            public void onFailure() {
                getCarByPlate(new ArrayList<>(), plate);
            }
        });
    }

    /**
     * Queries remote cars by board only when the network is up. When offline, or when the remote
     * query fails, it passes an empty remote list, so mountListServicesByTypeAndCompany runs
     * exactly once per call.
     */
    private void getCarByPlate(List<CarModel> carModelListLocal, String plate){
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            mCarViewModel.getListCarByBoard(plate, new CarsDataSource.IListCallBack() {
                @Override
                public void onSuccess(List<Car> carList) {
                    mountListServicesByTypeAndCompany(carModelListLocal, carList, plate);
                }

                @Override
                public void onFailure() {
                    mountListServicesByTypeAndCompany(carModelListLocal, new ArrayList<Car>(), plate);
                }
            });
        }
        else{
            mountListServicesByTypeAndCompany(carModelListLocal, new ArrayList<Car>(), plate);
        }
    }

    /**
     * Linear scan that returns true as soon as one remote car belongs to the company.
     */
    private Boolean containsCompanyRemote(List<Car> carModelListRemote, int companyId){

        for( Car car : carModelListRemote){
            if(car.getCompanyId() == companyId){
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan that returns true as soon as one local car belongs to the company.
     */
    private Boolean containsCompanyLocal(List<CarModel> carModelListLocal, int companyId){

        for( CarModel carModel : carModelListLocal){
            if(carModel.getIdEmpresa() == companyId){
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps local cars whose plate equals the text exactly, case included. The result is a new
     * list and the input is left unchanged.
     */
    public List<CarModel> getCarModelLocal(List<CarModel> carModelList, String plate){
        List<CarModel> listCarModels = new ArrayList<CarModel>();
        for (CarModel carModel : carModelList) {
            String carPlate = carModel.getPlaca();
            if (carPlate.equals(plate)){
                listCarModels.add(carModel);
            }
        }
        return listCarModels;
    }

    /**
     * Keeps remote cars whose board equals the text exactly, case included.
     */
    public List<Car> getCarModelRemote(List<Car> carModelList, String plate){
        List<Car> listCarModels = new ArrayList<Car>();
        for (Car carModel : carModelList) {
            String carPlate = carModel.getBoard();
            if (carPlate.equals(plate)){
                listCarModels.add(carModel);
            }
        }
        return listCarModels;
    }

    /**
     * Rebuilds mCarServiceList from the full list for one plate. With network it uses only remote
     * cars, and without network only local cars. The cars give a set of company ids and a single
     * vehicle type. At the end the picker refreshes with the by-filter empty message.
     */
    private void mountListServicesByTypeAndCompany(List<CarModel> carModelListLocal, List<Car> carModelListRemote, String plate){

        // Starts from the full list so a filter from an earlier plate does not carry over.
        mCarServiceList = mCarServiceListInit;

        List<CarModel> listCarModels = getCarModelLocal(carModelListLocal, plate);
        List<Car> listCarRemote = getCarModelRemote(carModelListRemote, plate);

        List<CarService> listServicesFilter = new ArrayList<CarService>();

        boolean isConnected = ActivityUtils.isNetworkAvailable(ClubApplication.getContext());

        if(isConnected){

            // Stays -1 when no car has a positive type. Otherwise it holds the type of the last
            // non-null car, since each car overwrites it.
            int tipoVeiculo = -1;
            List<Integer> listCompanyId = new ArrayList<Integer>();

            if( listCarRemote != null) {

                for (Car carModel : listCarRemote) {
                    if( carModel!= null) {
                        tipoVeiculo = carModel.getTipoDeVeiculo() > 0 ? carModel.getTipoDeVeiculo() : -1;
                        listCompanyId.add(carModel.getCompanyId());
                    }
                }
            }

            if( mCarServiceList != null) {
                for (int i = 0; i < mCarServiceList.size(); i++) {

                    // A service passes this gate when no car matched the plate, or when its
                    // company owns one of the matched cars.
                    if(listCarRemote == null || listCarRemote.isEmpty() || listCompanyId.contains(mCarServiceList.get(i).getCompanyId())) {

                        if (listCarRemote == null || listCarRemote.isEmpty()) {

                            // Unknown plate: keep services of the user's own company, and others
                            // only if their first question form allows unregistered vehicles. For
                            // example, with session company 3, every company-3 service stays and a
                            // company-4 service stays only if that flag is set.
                            if (mHelperSession.getCompanyIdSP() == mCarServiceList.get(i).getCompanyId() ||
                                    (!mCarServiceList.get(i).getQuestionForm().isEmpty() &&
                                            mCarServiceList.get(i).getQuestionForm().get(0).isAllowUnregisteredVeicleSupplier())) {

                                listServicesFilter.add(mCarServiceList.get(i));
                            }

                        } else {

                            // Type rule, with t as the car's type. A service with an empty type
                            // list, or with 0 in it, is kept. [2,3] keeps t=2 and drops t=5 and
                            // t=-1. [-1,2] keeps t=2 and t=-1 and drops t=3.
                            List<Integer> listTypeId = mCarServiceList.get(i).getTipoDeVeiculoList();

                            if (!listTypeId.isEmpty() && !listTypeId.contains(0)
                                    && (Collections.disjoint(listTypeId, LIST_SERVICES_NOT_SPECIFIED) || !listTypeId.contains(tipoVeiculo))
                                    && (!LIST_SERVICES_NOT_SPECIFIED.contains(tipoVeiculo) || !listTypeId.contains(tipoVeiculo))) {

                                if (tipoVeiculo > 0 && listTypeId.contains(tipoVeiculo)) {
                                    listServicesFilter.add(mCarServiceList.get(i));
                                } else if (containsCompanyRemote(listCarRemote, mCarServiceList.get(i).getCompanyId()) && !Collections.disjoint(listTypeId, LIST_SERVICES_NOT_SPECIFIED) && listTypeId.contains(tipoVeiculo)) {
                                    listServicesFilter.add(mCarServiceList.get(i));
                                }
                            }
                            else {
                                listServicesFilter.add(mCarServiceList.get(i));
                            }
                        }
                    }
                }

                // Assigned only when a full list existed. Otherwise mCarServiceList stays null and
                // the picker shows the empty message.
                mCarServiceList = listServicesFilter;
            }
        }
        else{

            // Offline twin of the branch above. It reads company ids and the vehicle type from
            // local cars only.
            int tipoVeiculo = -1;
            List<Integer> listCompanyId = new ArrayList<Integer>();

            if( listCarModels != null) {
                for (CarModel carModel : listCarModels) {
                    if( carModel!= null) {
                        tipoVeiculo = carModel.getTipoDeVeiculo() > 0 ? carModel.getTipoDeVeiculo() : -1;
                        listCompanyId.add(carModel.getIdEmpresa());
                    }
                }
            }

            if( mCarServiceList != null) {
                for (int i = 0; i < mCarServiceList.size(); i++) {

                    if(listCarModels == null || listCarModels.isEmpty() || listCompanyId.contains(mCarServiceList.get(i).getCompanyId())) {

                        if (listCarModels == null || listCarModels.isEmpty()) {

                            // Same unknown-plate rule as the online branch: own company, or a
                            // first question form that allows unregistered vehicles.
                            if (mHelperSession.getCompanyIdSP() == mCarServiceList.get(i).getCompanyId() ||
                                    (!mCarServiceList.get(i).getQuestionForm().isEmpty() &&
                                            mCarServiceList.get(i).getQuestionForm().get(0).isAllowUnregisteredVeicleSupplier())) {

                                    listServicesFilter.add(mCarServiceList.get(i));
                            }

                        } else {

                            // Same type rule as the online branch, applied with the local car's
                            // type.
                            List<Integer> listTypeId = mCarServiceList.get(i).getTipoDeVeiculoList();

                            if (!listTypeId.isEmpty() && !listTypeId.contains(0)
                                    && (Collections.disjoint(listTypeId, LIST_SERVICES_NOT_SPECIFIED) || !listTypeId.contains(tipoVeiculo))
                                    && (!LIST_SERVICES_NOT_SPECIFIED.contains(tipoVeiculo) || !listTypeId.contains(tipoVeiculo))) {

                                if (tipoVeiculo > 0 && listTypeId.contains(tipoVeiculo)) {
                                    listServicesFilter.add(mCarServiceList.get(i));
                                } else if (containsCompanyLocal(listCarModels, mCarServiceList.get(i).getCompanyId()) && !Collections.disjoint(listTypeId, LIST_SERVICES_NOT_SPECIFIED) && listTypeId.contains(tipoVeiculo)) {
                                    listServicesFilter.add(mCarServiceList.get(i));
                                }
                            }
                            else {
                                listServicesFilter.add(mCarServiceList.get(i));
                            }
                        }
                    }
                }

                mCarServiceList = listServicesFilter;
            }
        }

        // The picker update goes through updateListServices, which posts to the UI thread, because
        // this method is reached from data-source callbacks.
        updateListServices(true);
    }

    /**
     * Searches cars for the typed text and picks one of three outcomes on the UI thread. If the
     * first result's plate equals the text exactly, the plate filter runs. If there are results
     * but no exact first match, the full list is shown unfiltered. If there are no results, the
     * picker is left empty. A failed search still runs the plate filter.
     */
    private void checkIfCarExist(final String plate){

        mCarViewModel.searchCars(plate, new CarsDataSource.ListCarsCallBack() {
            @Override
            public void onSuccess(final List<CarModel> carModelList) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(carModelList.size() > 0 && Objects.equals(carModelList.get(0).getPlaca(), plate)) {

                            spService.setAdapter(null);
                            // The hint is blanked while the filtered adapter is rebuilt.
                            spService.setHint("");
                            mountListServicesByBoard(plate);
                        }
                        else if (carModelList.size() > 0){
                            spService.setAdapter(null);
                            spService.setHint("");
                            mCarServiceList = mCarServiceListInit;
                            updateListServices(false);
                        }
                        else
                            spService.setAdapter(null);
                    }
                });
            }

            @Override
            public void onFailure() {
                // Resets to the full list before filtering, as the success path does through
                // mountListServicesByTypeAndCompany.
                mCarServiceList = mCarServiceListInit;
                mountListServicesByBoard(plate);
            }
        });
    }

    /*Refreshes the service spinner on the UI thread*/

    private void updateListServices(final boolean byFilter){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAdapterServices(byFilter);
            }
        });
    }

    /**
     * Returns the index in mCarServiceList of the service with this id, or 0 when none matches.
     * For example, ids [7, 9] give 1 for id 9 and 0 for id 5.
     */
    public int getItemPosition(long id){

        for (int i = 0, mCarServiceListSize = mCarServiceList.size(); i < mCarServiceListSize; i++) {

            if(mCarServiceList.get(i).getId() == id){
                return i;
            }
        }
        return 0;
    }

    /**
     * Picks the layout from the service's usage type. Null or externo gives E, multa gives M, and
     * rabbot gives C. Any other type, or no valid selection, gives I. The position is stored
     * before the check, so -1 leaves nothing selected.
     */
    private void showScreen(int positionServicoSelected){

        mPositionServiceSelected = positionServicoSelected;

        if (mCarServiceList != null && mCarServiceList.size() > 0 && positionServicoSelected > -1) {

            BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_NEW_CHECKLIST_SELECT_SERVICE, 1);

            if(mCarServiceList.get(mPositionServiceSelected).getTipoUso() == null ||  mCarServiceList.get(mPositionServiceSelected).getTipoUso().equals("externo")){
                onExternalLayout();
            }
            else if(mCarServiceList.get(mPositionServiceSelected).getTipoUso() != null && mCarServiceList.get(mPositionServiceSelected).getTipoUso().equals("multa")){
                onFineLayout();
            }
            else if(mCarServiceList.get(mPositionServiceSelected).getTipoUso() != null &&  mCarServiceList.get(mPositionServiceSelected).getTipoUso().equals("rabbot")){
                // Old dynamic views are removed first, so moving between C services does not
                // append a second set of questions.
                removeAllElements();
                onCompanyLayout();
            }
            else
                onInternalLayout();
        }
        else
            onInternalLayout();

    }

    /**
     * Counts stored services. If any are stored, they are read locally. If none are, the entity
     * hash 0 is stamped with the current time and, only when online, the services are downloaded
     * and then read locally. A failed count does nothing, so the picker stays unfilled.
     */
    private void loadServices(){

        mServicesViewModel.getNumberServices(new ServicesDataSource.NumberServicesCallBack() {
            @Override
            public void onSuccess(int number) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if( number > 0){
                            loadServicesOffline();
                        }

                        else {
                            // The timestamp is stored as text in milliseconds since the epoch.
                            mHelperSession.setEntitiesHash(0,String.valueOf(new Date().getTime()));
                            if(ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
                                loadServicesOnline();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Downloads service entities and then reads them from the local store on completion. The
     * language and empty callbacks do nothing, so an empty download leaves the picker as it was.
     */
    private void loadServicesOnline(){
        EntityManager entityManager = new EntityManager();
        entityManager.loadServices(this, new EntitiesFB.EntityFBInteractor() {
            @Override
            public void onResult() {
                loadServicesOffline();
            }

            @Override
            public void onLanguage(String language) {

            }

            @Override
            public void onEmpty() {

            }
        });
    }

    /**
     * Clears the dynamic views and both view maps together, which keeps the maps in step with the
     * container.
     */
    private void removeAllElements(){

        if(mLlContentQuestions.getChildCount() > 0){
            mLlContentQuestions.removeAllViews();
        }

        mMapSpinner.clear();
        mMapEditText.clear();
    }

    /**
     * Applies the launch extras. The plate or chassis is cut to 17 characters, and setting it
     * fires the plate watcher just as typing would. The origin is read from the raw extra because
     * init rewrites mOriginStartChecklist.
     */
    private void getIntentValues() {

        String code = getIntent().getStringExtra(EXTRA_PLACA);
        inServicoId = getIntent().getStringExtra(EXTRA_SERVICO);

        // For example, a 20-character code keeps only its first 17 characters, the chassis length
        // accepted by submitForm.
        if(code != null && code.length() > 17){
            code = code.substring(0, 17);
        }

        // A blank code leaves the field untouched, so the watcher does not fire.
        if (!StringUtils.isBlank(code))
            etPlaca.setText(code);

        String originStartChecklist = getIntent().getStringExtra(ORIGIN_CHECKLIST_START);
        if (originStartChecklist != null) {
            switch (originStartChecklist) {
                case ORIGIN_START_OCR:
                    // The OCR model is decoded only for the plate-reading origin. Other origins
                    // leave mPlateOcr null.
                    mPlateOcr = PlateOcrConverter.toObject(getIntent().getStringExtra(CONTENT_OCR_MODEL_RESULT));
                    break;
            }
        }
    }

    /**
     * Attaches a car suggestion popup to the plate field, with a white background and 0.5
     * elevation. Picking a car replaces the whole text with its board, which fires the plate
     * watcher.
     */
    private void setupAutocompleteCar() {
        int backgroundColor = Color.WHITE;
        Drawable backgroundDrawable = new ColorDrawable(backgroundColor);
        AutocompletePresenterCar presenter = new AutocompletePresenterCar(this);
        AutocompleteCallback<Car> callback = new AutocompleteCallback<Car>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, Car item) {
                editable.replace(0, editable.length(), item.getBoard());
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) {
            }
        };

        userAutocomplete = Autocomplete.<Car>on(etPlaca)
                .with(0.5F)
                .with(backgroundDrawable)
                .with(presenter)
                .with(callback).build();
    }

    /**
     * Builds a single-line text field for a text question header and uses the header id as both
     * view id and map key. It prefills the field from saved answers, and because the loop does not
     * stop early, the last saved answer with the same id wins.
     */
    private EditText setEditTextView(QuestionHeader questionHeader) {

        EditText editText = new EditText(NovoPedidoActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(params);
        // The margins are set on the params after they are attached. The view holds the same
        // object, so they take effect at layout.
        params.setMargins(0, DimensionUtil.dpToPx(8), 0, DimensionUtil.dpToPx(8));

        int id = questionHeader.getId();
        editText.setId(id);

        if(mPopulateQuestionsForm != null && mPopulateQuestionsForm.size() > 0){
            for(HeaderPedidoForm headerPedidoForms : mPopulateQuestionsForm){
                if(headerPedidoForms.getId() == questionHeader.getId()){
                    editText.setText(headerPedidoForms.getResposta());
                }
            }
        }

        editText.setBackground(mDrwBackground);
        editText.setPadding(DimensionUtil.dpToPx(8), DimensionUtil.dpToPx(18), DimensionUtil.dpToPx(8), DimensionUtil.dpToPx(18));
        editText.setHint(questionHeader.getLabel());
        editText.setSingleLine(true);

        mLlContentQuestions.addView(editText);

        mMapEditText.put(questionHeader.getId(), editText);

        return editText;
    }

    /**
     * Builds a choice question. Option 0 is the header label acting as a hint, followed by the
     * option values. The spinner sits in a RelativeLayout with a select icon pinned to its right
     * edge and is stored in mMapSpinner under the header id.
     */
    private void setSpinnerView(QuestionHeader questionHeader) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        List<QuestionHeaderOptions> questionsHeaderOptionsList = questionHeader.getOptions();

        List<String> options = new ArrayList<>();
        options.add(questionHeader.getLabel());

        for (QuestionHeaderOptions questionHeaderOptions : questionsHeaderOptionsList) {
            options.add(questionHeaderOptions.getValue());
        }

        Spinner s = new Spinner(this);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, options);
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the label, so it is drawn gray while real choices are black. submitForm
                // treats position 0 as unanswered.
                if (position == 0) {
                    // Set the hint text color gray
                    ((TextView) view).setTextColor(Color.GRAY);
                } else {
                    ((TextView) view).setTextColor(Color.BLACK);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setLayoutParams(params);
        params.setMargins(0, DimensionUtil.dpToPx(0), 0, DimensionUtil.dpToPx(0));
        params.height = DimensionUtil.dpToPx(60);
        s.setAdapter(adapter);

        if(mPopulateQuestionsForm != null && mPopulateQuestionsForm.size() > 0){
            for(HeaderPedidoForm headerPedidoForms : mPopulateQuestionsForm){
                if(headerPedidoForms.getId() == questionHeader.getId()){
                    // Restores a saved answer by its option text and stops at the first saved
                    // answer with this header id.
                    s.setSelection(adapter.getPosition(headerPedidoForms.getResposta()));
                    break;
                }
            }
        }

        s.setBackground(mDrwBackground);
        // Right padding leaves room for the select icon drawn over the spinner's right edge.
        s.setPadding(DimensionUtil.dpToPx(2), 0, DimensionUtil.dpToPx(20), 0);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_END);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.setMargins(0,0,DimensionUtil.dpToPx(10),0);

        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(params1);
        imageView.setImageResource(R.drawable.ic_select);

        RelativeLayout relativeLayout = new RelativeLayout(this);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        relativeLayout.setLayoutParams(params3);

        params3.setMargins(0, DimensionUtil.dpToPx(8), 0, DimensionUtil.dpToPx(8));

        relativeLayout.addView(s);
        relativeLayout.addView(imageView);

        mLlContentQuestions.addView(relativeLayout);

        mMapSpinner.put(questionHeader.getId(), s);
    }

    /**
     * C mode hides the fixed contact fields and builds one view per header of the selected
     * service: type 1 as text and type 2 as choice. Other types get no view and submitForm skips
     * them too. mPositionServiceSelected must be a valid index here.
     */
    private void onCompanyLayout() {

        typeService = "C";
        mLlContentQuestions.setVisibility(View.VISIBLE);
        etName.setVisibility(View.GONE);
        etEmail.setVisibility(View.GONE);
        etCelular.setVisibility(View.GONE);
        etIdentification.setVisibility(View.GONE);
        mQuestionHeaderList = mCarServiceList.get(mPositionServiceSelected).getQuestionHeaderList();

        if (mQuestionHeaderList != null && mQuestionHeaderList.size() > 0) {
            for(QuestionHeader questionHeader : mQuestionHeaderList){
                switch (questionHeader.getTypeId()){
                    case 1:
                        setEditTextView(questionHeader);
                        break;
                    case 2:
                        setSpinnerView(questionHeader);
                        break;
                }
            }
        }
    }

    /**
     * E mode shows name, email and phone and hides identification and the question area, but does
     * not remove the question views.
     */
    private void onExternalLayout() {

        typeService = "E";
        etName.setVisibility(View.VISIBLE);
        etEmail.setVisibility(View.VISIBLE);
        etCelular.setVisibility(View.VISIBLE);
        etIdentification.setVisibility(View.GONE);

        mLlContentQuestions.setVisibility(View.GONE);
    }

    /**
     * M mode shows only the identification field next to the plate. submitForm then requires it.
     */
    private void onFineLayout() {

        typeService = "M";
        etName.setVisibility(View.GONE);
        etEmail.setVisibility(View.GONE);
        etCelular.setVisibility(View.GONE);
        etIdentification.setVisibility(View.VISIBLE);

        mLlContentQuestions.setVisibility(View.GONE);
    }

    private void onInternalLayout() {

        typeService = "I";
        etName.setVisibility(View.GONE);
        etEmail.setVisibility(View.GONE);
        etCelular.setVisibility(View.GONE);
        etIdentification.setVisibility(View.GONE);

        mLlContentQuestions.setVisibility(View.GONE);

    }

    private void updateAdapterServices(boolean isCheckFilter) {

        nameSpinnerList.clear();
        onInternalLayout();

        if(mCarServiceList == null || mCarServiceList.isEmpty()){
            String message = isCheckFilter ? setLanguage(R.string.select_service_empty_by_filter) : setLanguage(R.string.select_service_empty);
            nameSpinnerList.add(new SpinnerModel(0, message));
            spService.setAdapter(new ArrayAdapter(
                    this, R.layout.spinner_item, nameSpinnerList));

        }
        else {
            nameSpinnerList.add(new SpinnerModel(0, setLanguage(R.string.select_service)));

            for (int i = 0; i < mCarServiceList.size(); i++) {

                String title = mCarServiceList.get(i).getTitle();

                // Blank titles get no row, which shifts the later rows. That is why rows are
                // mapped back by id and not by position.
                if (!StringUtils.isBlank(title))
                    nameSpinnerList.add(new SpinnerModel(mCarServiceList.get(i).getId(), title));
            }

            spService.setAdapter(new ArrayAdapter(
                    this, R.layout.spinner_item, nameSpinnerList));
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1F);

            selectServico();
        }
    }

    /**
     * Handles preselection. A requested service found in the list is selected by index and by row.
     * A lone service is auto-selected and shown. Without a matched request, saved answers are
     * loaded for prefill. With a match, an unfinished schema submits immediately.
     */
    private void selectServico() {

        boolean contain = false;

        // Spinner position 0 is the hint, so the service's row is found by its id
        if(inServicoId != null && mCarServiceList.size() > 0){

            // The extra is parsed as a decimal id. For example, "42" selects the service with id
            // 42 and row 3 when rows 1 and 2 hold other services.
            int servicoCode = Integer.valueOf(inServicoId);
            if(servicoCode > 0) {
                for (int i = 0; i < mCarServiceList.size(); i++) {
                    if (servicoCode == mCarServiceList.get(i).getId()) {
                        mPositionServiceSelected = i;
                        contain = true;
                        for (int j = 0; j < nameSpinnerList.size(); j++) {
                            if (nameSpinnerList.get(j).id == servicoCode) {
                                spService.setSelection(j);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }

        // Row 1 is the lone service's row because row 0 is the hint. This also runs after a
        // requested service was matched.
        if(mCarServiceList.size() == 1) {
            mPositionServiceSelected = 0;
            spService.setSelection(1);
            showScreen(mPositionServiceSelected);
        }

        if(!contain) {
            for (int i = 0; i < mCarServiceList.size(); i++) {
                // Saved answers are keyed by service id in the session. Only the first service
                // that has any supplies mPopulateQuestionsForm.
                if(mHelperSession.getListHeaderQuestions(mCarServiceList.get(i).getId()) != null) {
                    mPopulateQuestionsForm =
                            mHelperSession.getListHeaderQuestions(mCarServiceList.get(i).getId());
                    break;
                }
            }
        }
        else{
            SchemaModel schemaModel =  mHelperSession.getSchemaModel();
            // An unfinished schema flow submits the preselected service without waiting for the
            // user.
            if(schemaModel != null && !schemaModel.getFinish()) {
                submitForm();
            }
        }
    }

    /**
     * Clears both lists, then observes the stored services on the main thread. Each emission keeps
     * only chat services for the chat origin and only non-chat services otherwise, and drops ids
     * of 0 or below. It sorts by title ignoring case, stores the result as the full list, and
     * reapplies the plate filter when text is present.
     */
    private void loadServicesOffline() {

        nameSpinnerList.clear();
        typeService = "I";

        // Until the first emission, both lists are null and the picker holds no services.
        mCarServiceList = null;
        mCarServiceListInit = null;

        Handler handler = new Handler(Looper.getMainLooper());

        // Posted to the main looper because LiveData observers must be added on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {

                mServicesViewModel.getServicesModelList().observe(NovoPedidoActivity.this, new Observer<List<ServicesModel>>() {
                    @Override
                    public void onChanged(List<ServicesModel> servicesModelList) {

                        if( servicesModelList != null) {

                            // Closes an open search dialog so it does not keep showing rows from
                            // the previous list.
                            if (spService.isShowingModal())
                                spService.closeModal();

                            List<CarService> carServiceList = new ArrayList<>();

                            if (servicesModelList.size() > 0) {

                                HelperSession.getInstance(ClubApplication.getContext())
                                        .setProviderOptions(
                                                5,
                                                servicesModelList.size());

                                // The view maps are cleared for the fresh list, while their views
                                // stay in the container until removeAllElements.
                                mMapEditText.clear();
                                mMapSpinner.clear();

                                for(ServicesModel servicesModelItem: servicesModelList){

                                    if(ORIGIN_START_NEW_CHAT.equals(mOriginStartChecklist)){
                                        if((servicesModelItem.getService().getTipoUso() != null &&
                                                servicesModelItem.getService().getTipoUso().equals("conversas"))
                                                && servicesModelItem.getService().getId() > 0){
                                            carServiceList.add(servicesModelItem.getService());
                                        }
                                    }
                                    else{
                                        // A null usage type counts as non-chat, so such services
                                        // appear for every origin except chat.
                                        if((servicesModelItem.getService().getTipoUso() == null ||
                                                !servicesModelItem.getService().getTipoUso().equals("conversas")
                                        ) && servicesModelItem.getService().getId() > 0){

                                            carServiceList.add(servicesModelItem.getService());
                                        }
                                    }
                                }

                                // Reporting the service count must not stop loading, so a failure
                                // is only logged.
                                try {
                                    ProviderFB.getInstance(ClubApplication.getContext())
                                            .setOperator(ProviderModelFB._NumServices, 0,
                                                    servicesModelList.size(), null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            mCarServiceList = carServiceList;

                            Collections.sort(mCarServiceList, new Comparator<CarService>() {
                                @Override
                                public int compare(CarService lhs, CarService rhs) {
                                    return lhs.getTitle().compareToIgnoreCase(rhs.getTitle());
                                }
                            });

                            // The full list shares this sorted instance. Later filters build new
                            // lists, so the full list itself is never narrowed.
                            mCarServiceListInit = mCarServiceList;

                            // With a plate already typed, services are filtered for it at once.
                            // Otherwise the picker stays empty until the user types.
                            if (!TextUtils.isEmpty(etPlaca.getText()))
                                mountListServicesByBoard(etPlaca.getText().toString());
                            else
                                spService.setAdapter(null);
                        }
                    }
                });
            }
        });

        if(!TextUtils.isEmpty(etPlaca.getText())){

        }

    }

    /**
     * Runs every check before stopping, so all errors show at once and focus ends on the last
     * invalid field checked. On success it builds the order and chooses between the online lock
     * check and the offline decision.
     */
    private void submitForm() {

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(etPlaca.getText())) {
            etPlaca.setError(setLanguage(R.string.placa_required_msg));
            focusView = etPlaca;
            cancel = true;
        }

        // For company id 18, only 7-character plates or chassis of 17 characters or more pass. For
        // example, an 8-character plate is refused here although other companies accept it.
        if(mHelperSession.getCompanyIdSP() == TEGMA_COMPANY_ID && etPlaca.getText().length() != PLACA_SIZE && etPlaca.getText().length() < VALID_TEGMA_SIZE_MIN){
            String valid_msg_tegma = setLanguage(R.string.placa_valid_msg_tegma);
            etPlaca.setError(valid_msg_tegma);
            focusView = etPlaca;
            cancel = true;
        }

        // For other companies that are not exempt, 6 to 8 characters count as a plate and 17 or
        // more as a chassis. For example, 5 or 10 characters fail.
        if( !(etPlaca.getText().length() >= MIN_PLACA_SIZE && etPlaca.getText().length() <= MAX_PLACA_SIZE) && !(etPlaca.getText().length() >= VALID_TEGMA_SIZE_MIN) &&
                !ArrayUtils.contains(Util.COMPANIES_WITHOUT_NEW_REGISTER, mHelperSession.getCompanyIdSP()) &&
                mHelperSession.getCompanyIdSP() != TEGMA_COMPANY_ID) {
            String valid_msg = setLanguage(R.string.placa_valid_msg);
            etPlaca.setError(valid_msg);
            focusView = etPlaca;
            cancel = true;
        }
        else{
            // Runs for every input not refused by the rule above, exempt companies included. The
            // chassis must be exactly 17 letters or digits, so 18 characters, or 17 with a dash or
            // space, fail.
            if(etPlaca.getText().length() >= VALID_TEGMA_SIZE_MIN) {

                final String chassis = etPlaca.getText().toString();

                Pattern pattern = Pattern.compile("[^A-Za-z0-9]");
                Matcher matcher = pattern.matcher(chassis);

                if(chassis.length() != VALID_TEGMA_SIZE_MIN || matcher.find()){
                    String valid_msg_chassis = setLanguage(R.string.chassis_valid_msg);
                    etPlaca.setError(valid_msg_chassis);
                    focusView = etPlaca;
                    cancel = true;
                }
            }
        }

        // Position 0 is the hint or empty-message row, so it counts as no service chosen.
        if (spService.getSelectedItemPosition() <= 0) {
            Toast.makeText(this,  setLanguage(R.string.service_required_msg), Toast.LENGTH_SHORT).show();
            cancel = true;
        }

        // Collects one answer per text or choice header into mHeaderPedidoForms. Headers of other
        // types add nothing.
        if(typeService.equals("C")){

            if(mQuestionHeaderList != null) {

                for (QuestionHeader questionHeader : mQuestionHeaderList) {

                    HeaderPedidoForm headerPedidoForm = new HeaderPedidoForm();

                    switch (questionHeader.getTypeId()){
                        case 1:
                            EditText editText = mMapEditText.get(questionHeader.getId());
                            // A missing view counts as answered with no resposta, while an empty
                            // required field cancels. Answers build up in mHeaderPedidoForms,
                            // which is cleared on any cancel and on the locked-car refusal so a
                            // retry does not add them twice.
                            if (editText == null || !TextUtils.isEmpty(editText.getText()) || !questionHeader.isRequired()) {
                                headerPedidoForm.setId(questionHeader.getId());
                                headerPedidoForm.setIdTipo(questionHeader.getTypeId());

                                if (editText != null)
                                    headerPedidoForm.setResposta(editText.getText().toString());
                                mHeaderPedidoForms.add(headerPedidoForm);
                            }
                            else {
                                if(editText != null)
                                    editText.setError(setLanguage(R.string.label_required));
                                cancel = true;
                            }
                            break;
                        case 2:
                            Spinner s = mMapSpinner.get(questionHeader.getId());
                            // A choice answer is the selected option text. An optional question
                            // still on its label row, or a missing spinner, gives an empty answer.
                            if (s == null || s.getSelectedItemPosition() > 0 || !questionHeader.isRequired()) {

                                headerPedidoForm.setId(questionHeader.getId());
                                headerPedidoForm.setIdTipo(questionHeader.getTypeId());
                                headerPedidoForm.setResposta(s != null && s.getSelectedItemPosition() > 0 ? s.getSelectedItem().toString() : "");

                                mHeaderPedidoForms.add(headerPedidoForm);
                            }
                            else {
                                Toast.makeText(this, setLanguage(R.string.label_required)+ ": " + questionHeader.getLabel(), Toast.LENGTH_SHORT).show();
                                cancel = true;
                            }
                            break;
                    }
                }
            }
        }
        else if(typeService.equals("E")){
            // The contact fields are checked in the order phone, email, name. If all three are
            // empty, focus ends on name.
            if (TextUtils.isEmpty(etCelular.getText())) {
                etCelular.setError(setLanguage(R.string.celular_required_msg));
                focusView = etCelular;
                cancel = true;
            }

            if (TextUtils.isEmpty(etEmail.getText())) {
                etEmail.setError(setLanguage(R.string.error_required_email));
                focusView = etEmail;
                cancel = true;
            } else if (!isEmailValid(etEmail.getText().toString())) {
                etEmail.setError(setLanguage(R.string.error_invalid_email));
                focusView = etEmail;
                cancel = true;
            }

            if (TextUtils.isEmpty(etName.getText())) {
                etName.setError(setLanguage(R.string.name_required_msg));
                focusView = etName;
                cancel = true;
            }
        }
        else if(typeService.equals("M")){
            // M mode needs only a non-empty identification.
            if (TextUtils.isEmpty(etIdentification.getText())) {
                etIdentification.setError(setLanguage(R.string.identification_required_msg));
                focusView = etIdentification;
                cancel = true;
            }
        }

        // Each question form of the chosen service may limit ordering to schedules for the current
        // weekday. A form with no enabled restriction, or with no periods, always passes.
        if(mCarServiceList != null) {

            if (mCarServiceList.size() > mPositionServiceSelected && mPositionServiceSelected > -1) {

                CarService carService = mCarServiceList.get(mPositionServiceSelected);

                if (carService.getId() > 0 && carService.getQuestionForm() != null && carService.getQuestionForm().size() > 0) {

                    for (QuestionForm questionForm : carService.getQuestionForm()) {

                        boolean liberar = false;

                        if (questionForm.getTimeRestriction() != null && questionForm.getTimeRestriction().getEnabled() && questionForm.getTimeRestriction().getPeriods() != null && !questionForm.getTimeRestriction().getPeriods().isEmpty()) {

                            Calendar calendar = Calendar.getInstance();

                            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and
                            // each period's day is compared against this number.
                            int day_week = calendar.get(Calendar.DAY_OF_WEEK);

                            for (TimePeriod timePeriod : questionForm.getTimeRestriction().getPeriods()) {

                                if (timePeriod.getDayWeek() == day_week && timePeriod.getSchedules() != null && !timePeriod.getSchedules().isEmpty()) {

                                    for (TimeSchedule timeSchedule : timePeriod.getSchedules()) {

                                        if (!StringUtils.isBlank(timeSchedule.getFrom()) && !StringUtils.isBlank(timeSchedule.getUntil())) {
                                            // One schedule that covers the current time is enough
                                            // to allow the form.
                                            if (Util.checkIfCurrentTimeIsBetween(timeSchedule.getFrom(), timeSchedule.getUntil())) {
                                                liberar = true;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            liberar = true;
                        }

                        // Every blocked form shows its own alert, so two blocked forms show two
                        // alerts.
                        if (!liberar) {
                            showSweetAlert("", setLanguageBase(R.string.label_time_not_allowed));
                            cancel = true;
                        }

                        // The online-only alert appears only when no earlier check has cancelled,
                        // so it never stacks on another error.
                        if (questionForm.isOnlyOnline() && !ActivityUtils.isNetworkAvailable(ClubApplication.getContext()) && !cancel) {
                            showSweetAlert( setLanguageBase(R.string.label_required_internet_connection_title), setLanguageBase(R.string.label_required_internet_connection));
                            cancel = true;
                        }
                    }
                }
            }
        }

        if (cancel) {
            if (focusView != null)
                focusView.requestFocus();
            // Clearing the collected answers on cancel keeps the next attempt from appending a
            // second copy.
            mHeaderPedidoForms.clear();
        } else {
            // While progress shows, submit stays disabled until a later step re-enables it.
            showProgress(true);

            final NovoPedidoForm novoPedidoForm = new NovoPedidoForm();

            switch (typeService) {
                case "C":
                    novoPedidoForm.setHeaderPedidoForms(mHeaderPedidoForms);
                    break;
                case "E":
                    novoPedidoForm.setNome(etName.getText().toString());
                    novoPedidoForm.setEmail(etEmail.getText().toString());
                    novoPedidoForm.setCelular(etCelular.getText().toString());
                    break;
                case "M":
                    novoPedidoForm.setIdentificacao(etIdentification.getText().toString());
                    break;
            }

            novoPedidoForm.setPlaca(etPlaca.getText().toString());
            // The provider id comes from the application's current user, not from the session
            // store.
            novoPedidoForm.setIdPrestador(ClubApplication.getContext().getUser_2().getProviderId());

            if (mCarServiceList != null && mCarServiceList.size() > mPositionServiceSelected && mPositionServiceSelected > -1) {

                final CarService carService = mCarServiceList.get(mPositionServiceSelected);

                final int serviceId = carService.getId();
                // A service without question forms cannot start a checklist, so the answers are
                // dropped and an error is shown.
                if (serviceId > 0 && carService.getQuestionForm() != null && carService.getQuestionForm().size() > 0) {

                    // Only this service id carries a coupon; other orders get none here.
                    if (serviceId == 27)
                        novoPedidoForm.setIdCupom(4539);

                    novoPedidoForm.setIdServico(serviceId);

                    if (enderecoClass != null) {
                        novoPedidoForm.setEndereco(enderecoClass);
                    }

                    // Blocks a second submission while the lock check or the insert is pending.
                    btnSubmit.setEnabled(false);

                    // Online, the remote lock check for the service's company and plate decides.
                    // If that check fails, the offline decision runs instead.
                    if(isInternetConnection()){
                        mCarViewModel.getCheckLockCarByCompany(carService.getCompanyId(), novoPedidoForm.getPlaca(), new CarsDataSource.IVerifyCarCallBack() {
                            @Override
                            public void onSuccess(boolean canOrder) {

                                if(canOrder){
                                    createOrderOffline(novoPedidoForm, carService);
                                }
                                else{
                                    blockNewCars();
                                }
                            }

                            @Override
                            public void onFailure() {
                                verificaFirebase(novoPedidoForm, carService);
                            }
                        });
                    }
                    else{
                        verificaFirebase(novoPedidoForm, carService);
                    }
                }
                else {
                    mHeaderPedidoForms.clear();
                    showProgress(false);
                    Toast.makeText(this, setLanguage(R.string.error_form_submit), Toast.LENGTH_LONG).show();
                }
            }
            else {
                // No valid service index was chosen, so the picker is rebuilt from the current
                // list and the user is asked again.
                showProgress(false);
                updateListServices(false);
                Toast.makeText(this, setLanguage(R.string.service_required_msg), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Shows a warning dialog with one OK button and no cancel button. It is skipped while the
     * activity is finishing, and any exception falls back to a short toast with the same message.
     */
    private void showSweetAlert(String title, String message) {
        try {
            mSweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            if (!mSweetAlertDialog.isShowing() && !isFinishing()) {
                mSweetAlertDialog.setTitleText(StringUtils.isBlank(title) ? "" : title);
                mSweetAlertDialog.setContentText(message)
                        .setConfirmText(setLanguageBase(R.string.alert_dialog_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .showCancelButton(false)
                        .show();
            }

        } catch (Exception e){
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Offline decision, which hides the progress first. If the session does not allow new cars,
     * CarAsyncLocal checks whether the plate is known. Otherwise the order is created directly.
     */
    private void verificaFirebase(final NovoPedidoForm novoPedidoForm, final CarService carService) {
        showProgress(false);
        boolean check = HelperSession.getInstance(ClubApplication.getContext()).canCreateNewCar();
        if (!check) {
            CarAsyncLocal carAsyncLocal = new CarAsyncLocal(this, novoPedidoForm, carService, mCompanyAsyncInteractorLocal);
            carAsyncLocal.execute();
        } else {
            createOrderOffline(novoPedidoForm, carService);
        }
    }

    /**
     * Receives the local plate check. A known plate creates the order. An unknown plate is checked
     * remotely when online and refused when offline.
     */
    CarAsyncLocal.CarAsyncLocalInteractor mCompanyAsyncInteractorLocal = new CarAsyncLocal.CarAsyncLocalInteractor() {
        @Override
        public void onResultAsync(NovoPedidoForm novoPedidoForm, CarService carService) {
            createOrderOffline(novoPedidoForm, carService);
        }

        @Override
        public void onEmptyAsync(final NovoPedidoForm novoPedidoForm, final CarService carService) {

            if (ActivityUtils.isNetworkAvailable(mActivity)) {

                // Both sides are lower-cased, so this remote comparison ignores case, unlike the
                // picker filters.
                final String plate = novoPedidoForm.getPlaca().toLowerCase();
                mCarViewModel.getListCarByBoard(plate, new CarsDataSource.IListCallBack() {
                    @Override
                    public void onSuccess(List<Car> carList) {

                        try {
                            // Only the first remote car's board is compared with the plate.
                            if (!carList.isEmpty() && carList.get(0).getBoard().toLowerCase().equals(plate)) {
                                createOrderOffline(novoPedidoForm, carService);
                            } else {
                                blockNewCars();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(mActivity, setLanguage(R.string.error_form_submit), Toast.LENGTH_LONG).show();
                        // A failed remote lookup re-enables submit so the user can try again.
                        btnSubmit.setEnabled(true);
                    }
                });
            }
            else {
                blockNewCars();
            }
        }
    };

    /**
     * Refuses the plate. It drops the collected answers, marks the plate field, re-enables submit,
     * hides progress and shows a warning.
     */
    private void blockNewCars() {
        mHeaderPedidoForms.clear();
        etPlaca.setError(setLanguage(R.string.block_new_cars));
        try {
            btnSubmit.setEnabled(true);
            showProgress(false);
            Util.showSweetAlertToWarningMessage(this, setLanguage(R.string.block_new_cars));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stamps each non-null question form of the service with company, the shared order, provider,
     * device id, start location and dates. Each form is marked offline with order id 0 and no API
     * success, then inserted by its own QuestionAsyncTask.
     */
    private void createOrderOffline(final NovoPedidoForm novoPedidoForm, final CarService mCarService) {

        List<QuestionForm> listQuestionForm = mCarService.getQuestionForm();
        if (listQuestionForm != null) {
            for (QuestionForm questionForm : listQuestionForm) {
                if (questionForm != null) {
                    final QuestionForm mQuestionForm = questionForm;
                    // Dates are local time without a zone, to the second. The same order object is
                    // shared by every form in the loop.
                    novoPedidoForm.setDataServico(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
                    mQuestionForm.setCompanyId(mCarService.getCompanyId());
                    mQuestionForm.setNovoPedidoForm(novoPedidoForm);
                    mQuestionForm.setProviderId(ClubApplication.getContext().getUser_2().getProviderId());
                    mQuestionForm.setApiSuccess(false);
                    mQuestionForm.setOrderId(0);
                    mQuestionForm.setOffline(true);
                    mQuestionForm.setDeviceUuid(DeviceUUID.getUniqueID());

                    if (mHelperSession.getLastSyncServices() != null)
                        mQuestionForm.setLastDateSyncService(mHelperSession.getLastSyncServices());

                    mQuestionForm.setGeoLocationStart(getTextLocation());

                    mQuestionForm.setChecklistStartDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));

                    if (mOriginStartChecklist != null) {

                        mQuestionForm.setOriginOrder(mOriginStartChecklist);

                        // The chat origin also sets environment type 1. Other origins only store
                        // the origin text.
                        if(mOriginStartChecklist.equals(ORIGIN_START_NEW_CHAT)){
                            mQuestionForm.setEnviromentType(1);
                        }
                    }

                    if(mPlateOcr != null){
                        mQuestionForm.setPlateOcr(mPlateOcr);
                    }

                    QuestionFormDao questionFormDao = AppDatabase.getInstance(ClubApplication.getContext()).questionFormDao();
                    QuestionAsyncTask questionAsyncTask = new QuestionAsyncTask(this, questionFormDao, mQuestionForm, mCarService);
                    questionAsyncTask.execute();
                }
            }
        }
    }

    /**
     * Inserts one form on a background thread and continues on the UI thread. As an inner class it
     * also uses the activity's fields. The weak reference is checked first, so nothing continues
     * once the activity has been collected.
     */
    private class QuestionAsyncTask extends AsyncTask<Void, Void, Integer> {

        private WeakReference<Activity> mWeakActivity;
        private QuestionFormDao questionFormDao;
        private QuestionForm questionForm;
        private CarService mCarService;

        public QuestionAsyncTask(Activity activity, QuestionFormDao questionFormDao, QuestionForm questionForm, CarService carService) {
            mWeakActivity = new WeakReference<Activity>(activity);
            this.questionFormDao = questionFormDao;
            this.questionForm = questionForm;
            mCarService = carService;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            long id = questionFormDao.insertOffline(questionForm);
            // The row id is narrowed to int, and a result of 0 or less counts as a failed insert.
            return (int)id;
        }

        @Override
        protected void onPostExecute(Integer questionformId) {
            Activity activity = mWeakActivity.get();
            if (activity == null) {
                return;
            }

            if(questionformId > 0)
                saveOnlyQuestions(questionformId, mCarService);
            else{
                btnSubmit.setEnabled(true);
                Toast.makeText(activity, setLanguage(R.string.error_form_submit), Toast.LENGTH_LONG).show();
                // On failure it re-enables submit, shows an error and leaves through
                // onBackPressed, which also records the back event.
                activity.onBackPressed();
            }
        }
    }

    /**
     * Saves the answers for the inserted form in the background. The interactor then either opens
     * the checklist or shows an error.
     */
    private void saveOnlyQuestions(int questionId, CarService mCarService) {

        QuestionAnswerAsyncTaskLocal questionAnswerAsyncTaskLocal = new QuestionAnswerAsyncTaskLocal(mActivity,
                questionId,
                mCarService,
                iQuestionAnswerAsyncInteractor);
        questionAnswerAsyncTaskLocal.execute();
    }

    /**
     * After a 500 ms delay on the calling thread's looper, hides progress and stores a local
     * record for the new offline form with status 5 and the plate now in the field. It saves C
     * answers in the session under the service id, then opens the checklist.
     */
    private void checkResponseForIntent(final int questionFormId, CarService carService) {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                showProgress(false);
                Record record = new Record();
                record.setId(questionFormId);
                // An offline record uses the form id both as its record id and as its offline
                // order id.
                record.setIdPedidoOffline(questionFormId);
                record.setLenderId(mHelperSession.getProviderIdSP());
                record.setDateService(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
                record.setStatusId(5);

                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.setId(5);
                serviceStatus.setStatus("Prestador no Local");
                serviceStatus.setDescription("Prestador está no local do serviço.");
                record.setServiceStatus(serviceStatus);

                Car car = new Car();
                car.setBoard(etPlaca.getText().toString());
                record.setCar(car);

                List<CarService> listServices = new ArrayList<>();
                listServices.clear();
                listServices.add(carService);
                record.setServices(listServices);
                record.setApiSuccess(false);

                mFormViewModel.addRecord(record);

                if(typeService.equals("C")){
                    // These are the answers selectServico loads into mPopulateQuestionsForm the
                    // next time this screen opens.
                    mHelperSession.setListHeaderQuestions(carService.getId(), mHeaderPedidoForms);
                }

                goToChecklist(questionFormId);

            }
        }, 500L);
    }

    /**
     * Opens the stepper for the form with content type 1, then finishes so back does not return to
     * this order form.
     */
    private void goToChecklist(int question) {
        Intent checklistStepperActivity = new Intent(NovoPedidoActivity.this, ChecklistStepperActivity.class);
        checklistStepperActivity.putExtra("stepContentType", 1);
        checklistStepperActivity.putExtra("stepEntityID", question);
        startActivity(checklistStepperActivity);
        finish();
    }

    QuestionAnswerAsyncTaskLocal.IQuestionAnswerAsyncInteractor iQuestionAnswerAsyncInteractor = new QuestionAnswerAsyncTaskLocal.IQuestionAnswerAsyncInteractor() {
        @Override
        public void onResultSuccessAsync(int lastQuestionId, CarService carService) {
            // The id passed on is the one reported by the answer task, and it becomes the record
            // id and the stepper entity.
            checkResponseForIntent(lastQuestionId, carService);
        }

        @Override
        public void onResultErrorAsync() {
            // showProgress(false) also re-enables submit, so the user can retry after the error.
            showProgress(false);
            Toast.makeText(mActivity, setLanguage(R.string.error_form_submit), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Showing progress disables submit and hiding it enables submit, so every path that hides
     * progress allows another try.
     */
    private void showProgress(boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(!show);
    }

    private boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Wraps the network check in a boxed Boolean used only to choose between the online lock check
     * and the offline path.
     */
    private Boolean isInternetConnection() {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            return true;
        }
        return false;
    }

    /**
     * Reads the string from the locale resources chosen by LocaleHelper. Any failure falls back to
     * the default resources for the same key.
     */
    private String setLanguage(int key) {
        String output;
        try {
            output = String.valueOf(LocaleHelper.getResourceLanguage(this).getString(key));
        } catch (Exception e) {
            e.printStackTrace();
            output = String.valueOf(getString(key));
        }
        return output;
    }

}
