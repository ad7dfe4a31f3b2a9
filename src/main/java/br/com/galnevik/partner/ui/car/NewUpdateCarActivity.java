/*
 * Lets a partner register a car by plate, with an optional QR code passed in through the launching
 * intent. onCreate runs init, which wires the views and the submit button, loads the company id
 * and the SaaS roles from the "AUTH_PREFS_NAME" preferences, and attaches plate autocomplete and a
 * lookup that runs when the plate field loses focus. A lookup or a picked suggestion prefills the
 * maker, model and color fields through updateInputs. On submit, a session that may not create new
 * cars must first find the plate remotely through getCar, or locally through CarAsyncLocal when
 * offline, before submitForm posts a NewCarForm. Roles 1 or 2 decide whether a car that already
 * has a QR code may be loaded for update.
 */
package br.com.galnevik.partner.ui.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.remote.APIBuilder;
import br.com.galnevik.partner.ui.asyncTasks.CarAsyncLocal;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.novo.AutocompletePresenterCar;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DialogBuilder;
import br.com.galnevik.partner.util.Util;

import com.google.gson.JsonObject;
import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUpdateCarActivity extends ActivityBase {

    private String TAG = getClass().getSimpleName();

    private Toolbar toolbar;
    private ArrayList<String> nameList = new ArrayList<>();
    private Autocomplete userAutocomplete;
    private List<CarService> carServiceList;
    private EditText etPlaca, etModel, etFabricator, etColor, etYear, etOther;
    /**
     * Raw "code_qr" extra, kept even when it is too short or too long to prefill the plate, and
     * sent as the form's QR code, possibly null.
     */
    private String qrCode;
    private View mProgressView;
    private Button btnSubmit;
    private LinearLayout mLlContent;
    private Intent intent;
    /**
     * Company id read from preferences in init, 0 when absent; it scopes both the car lookup and
     * the registration.
     */
    private int companyId = 0;
    private HelperSession mHelperSession;
    /**
     * Stays false until checkUserPermissions finds role 1 or 2; it decides both the QR code dialog
     * and whether updateInputs may overwrite fields.
     */
    private Boolean userPermissions = false;
    private int[] rolesSaas;
    private String strRolesSaas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);
        setUpdateLocation(true);
        // Stored before init because getIntentValues reads the QR code extra from it.
        intent = getIntent();

        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());

        // tool bar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        mLlContent = findViewById(R.id.ll_content_new_car);
        // Tapping the empty area of the form hides the soft keyboard.
        mLlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(NewUpdateCarActivity.this);
            }
        });

        etPlaca = findViewById(R.id.etPlaca);
        etPlaca.setHint(setLanguage(R.string.placa_hint));

        etFabricator = findViewById(R.id.etFabricator);
        etFabricator.setHint(setLanguage(R.string.fabricator_hint));

        etModel = findViewById(R.id.etModel);
        etModel.setHint(setLanguage(R.string.model_hint));

        etColor = findViewById(R.id.etColor);
        etColor.setHint(setLanguage(R.string.color_hint));

        etYear = findViewById(R.id.etYear);
        etYear.setHint(setLanguage(R.string.year_hint));

        etOther = findViewById(R.id.etOther);
        etOther.setHint(setLanguage(R.string.other_hint));

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setText(setLanguage(R.string.lbl_new_register));
        mProgressView = findViewById(R.id.login_progress);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

                    HelperSession helperSession = HelperSession.getInstance(ClubApplication.getContext());
                    // A session that cannot create new cars only submits after the plate is found
                    // in an existing record; otherwise the form is posted at once.
                    if(!helperSession.canCreateNewCar()) {
                        checkSubmitForm();
                    }else {
                        submitForm();
                    }

                } else {

                    Toast.makeText(NewUpdateCarActivity.this, setLanguage(R.string.label_no_connectivity), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Carrega preferências de usuário
        SharedPreferences authPreferences = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE);
        this.companyId = authPreferences.getInt("companyId", 0);

        // car plate autocomplete
        setupAutocompleteCar();

        // Get values
        getIntentValues();

        inputOnBlur();

        checkUserPermissions();
    }

    private void checkUserPermissions() {
        // The comma-separated rolesSaaS preference is split into ints; holding role 1 or 2 grants
        // permission, while an empty preference, a null array or neither role leaves it false.
        strRolesSaas =  ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", MODE_PRIVATE).getString("rolesSaaS", "");

        rolesSaas = Util.explodeIntUsingCore(strRolesSaas, ",");

        if (rolesSaas != null && (Util.contains(rolesSaas, 1)
                || Util.contains(rolesSaas, 2))) {
            userPermissions = true;
        }
    }

    private void inputOnBlur() {
        etPlaca.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Only a plate of exactly 7 characters is looked up when the field loses
                    // focus; a 6- or 8-character plate passes submit validation but gets no
                    // prefill here.
                    if (etPlaca.getText().length() == 7) {
                        getCar(etPlaca.getText().toString(), false);
                    }
                }
            }
        });
    }

    /**
     * With doSubmit true the lookup gates submitForm and reports an unregistered plate; with
     * doSubmit false it only prefills the form and stays silent when nothing is found.
     */
    private void getCar(String carBoard, Boolean doSubmit) {

        /** API Call */
        Call<Car> call = APIBuilder.getBuilder().getService().getCar(

                ClubApplication.getContext().getString(R.string.api_get_car),
                mHelperSession.getMainToken(),
                "application/json",
                "application/json",
                String.valueOf(companyId),
                //Id
                null,
                //Board
                carBoard
        );

        call.enqueue(new Callback<Car>() {
            @Override
            public void onResponse(Call<Car> call, Response<Car> response) {

                // Re-enables the button on every response because checkSubmitForm disabled it
                // before the call; the QR code branch below greys it again.
                setEnableButton(true);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Car car = response.body();

                        // A returned car counts as found only when its board is not empty.
                        if(!TextUtils.isEmpty(car.getBoard())) {

                            if (doSubmit) {
                                submitForm();
                            } else {
                                // A car that already carries a QR code keeps the button grey until
                                // the dialog decides whether its data may be loaded.
                                if(car.getQrcode() != null && !TextUtils.isEmpty(car.getQrcode())) {
                                    setEnableButton(false);
                                    confirmUpdateQRCode(car);

                                }else {
                                    updateInputs(car);
                                }
                            }
                        }else{//Caso o carro encontrado, não possua Board, deixa-se preenchimento
                            // A car without a board in submit mode is treated as unregistered; in
                            // blur mode the user simply keeps typing.
                            if(doSubmit){
                                showErrorCarUnregister();
                            }
                        }

                    }else{
                        if(doSubmit) {
                            showErrorCarUnregister();
                        }
                    }

                } else {
                    // A non-2xx response is handled like a missing car, but only in submit mode.
                    if(doSubmit) {
                        showErrorCarUnregister();
                    }
                }
            }

            @Override
            public void onFailure(Call<Car> call, Throwable t) {
                // Only a submit lookup restores the button and reports failure; failures of blur
                // lookups are ignored.
                if (doSubmit) {
                    setEnableButton(true);
                    Toast.makeText(NewUpdateCarActivity.this, setLanguage(R.string.send_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Users with permission get a Yes/No confirmation, and Yes loads the car into the form and
     * re-enables submit; other users get an alert with a single OK button that keeps submit
     * disabled.
     */
    public void confirmUpdateQRCode(Car car) {

        int positiveButtonName = 0;
        int labelButtonSimNao = 0;
        if(userPermissions){
            labelButtonSimNao = R.string.label_no;
            positiveButtonName = R.string.label_yes;

        }else{
            // Zero leaves the negative label unused, since the negative button is set up only for
            // users with permission.
            labelButtonSimNao = 0;
            positiveButtonName = R.string.label_okay;
        }
        DialogBuilder myAlertsRefuseAlert = new DialogBuilder(
                setLanguage(R.string.alert_dialog_title),
                setLanguage(userPermissions ?
                        R.string.label_confirm_qrcode :
                        R.string.label_alert_qrcode),
                setLanguage(positiveButtonName));

        myAlertsRefuseAlert.setOnPositiveCLick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(userPermissions) {
                    setEnableButton(true);
                    updateInputs(car);

                }else{
                    setEnableButton(false);
                }

            }
        });

        if(userPermissions) {
            // Only users with permission get a cancellable dialog and a No button, which keeps
            // submit greyed.
            myAlertsRefuseAlert.setCancellable(true);
            myAlertsRefuseAlert.setNegativeButtonText(setLanguage(labelButtonSimNao));
            myAlertsRefuseAlert.setOnNegativeClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    setEnableButton(false);
                }
            });
        }

        ActivityUtils.showDialog(this, myAlertsRefuseAlert);
    }

    private void setEnableButton(Boolean enable) {
        // Clearing the filter first restores the original background when enabling; disabling then
        // applies a grey multiply tint.
        btnSubmit.getBackground().setColorFilter(null);
        if(!enable) {
            btnSubmit.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }

        btnSubmit.setEnabled(enable);
    }

    private void getIntentValues() {
        qrCode = intent.getStringExtra("code_qr");

        // Prefills the plate only for codes of 6 to 8 characters, the same range submitForm
        // accepts; for example, a 5-character code is still sent as the QR code but leaves the
        // plate field empty.
        if (qrCode != null && !qrCode.isEmpty() && qrCode.length() >= 6 && qrCode.length() <= 8) {
            etPlaca.setText(qrCode);
        }
    }

    private void setupAutocompleteCar() {
        final float elevationPx = 6;
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.WHITE);

        AutocompletePresenterCar presenter = new AutocompletePresenterCar(this);

        // Picking a suggestion replaces the typed plate with the car's board and fills the
        // remaining fields from that car.
        AutocompleteCallback<Car> autocompleteCallback = new AutocompleteCallback<Car>() {

            @Override
            public boolean onPopupItemClicked(Editable editable, Car car) {
                    editable.clear();
                    editable.append(car.getBoard());
                    updateInputs(car);
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) {
            }

        };
        userAutocomplete = Autocomplete.<Car>on(etPlaca)
                .with(elevationPx)
                .with(backgroundDrawable)
                .with(presenter)
                .with(autocompleteCallback)
                .build();

    }

    private void updateInputs(Car car) {

        // A car that already has a QR code, for a user without permission, leaves every field as
        // typed and only moves focus to the maker field.
        if(car.getQrcode() != null && !car.getQrcode().isEmpty() && !userPermissions){
            etFabricator.requestFocus();
        }else {

            if (car.getModel() != null && !car.getModel().isEmpty()) {
                // Reverses the " - " join used by submitForm: "Fiat - Uno" fills maker "Fiat" and
                // model "Uno", "Uno" fills maker "Uno" and clears the model, and "A - B - C" keeps
                // only "B" as the model.
                String[] modelSplit = car.getModel().split(" - ");
                etFabricator.setText(modelSplit[0]);
                if( modelSplit.length > 1) {
                    etModel.setText(modelSplit[1]);
                }else{
                    etModel.setText("");
                }
            }

            // Color is copied only when present, so an existing value stays; year and other notes
            // are always cleared.
            if (car.getColor() != null && !car.getColor().isEmpty()) {
                etColor.setText(car.getColor());
            }

            etYear.setText("");
            etOther.setText("");

            setFocus();
        }
    }

    /**
     * Moves focus to the first empty field in the order maker, model, color, year, other, and
     * leaves focus unchanged when all are filled.
     */
    private void setFocus() {

        if(Util.isEmptyET(etFabricator)) {
            etFabricator.requestFocus();

        }else if(Util.isEmptyET(etModel)){
            etModel.requestFocus();

        }else if(Util.isEmptyET(etColor)){
            etColor.requestFocus();

        }else if(Util.isEmptyET(etYear)){
            etYear.requestFocus();


        }else if(Util.isEmptyET(etOther)){
            etOther.requestFocus();

        }
    }

    private void checkSubmitForm() {

        // Only emptiness is checked here; the length and the other fields are validated in
        // submitForm once the lookup allows it.
        if (TextUtils.isEmpty(etPlaca.getText())) {

            etPlaca.setError(setLanguage(R.string.placa_required_msg));
            etPlaca.requestFocus();

        } else {

            String carBoard = etPlaca.getText().toString();

            if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                // The button stays disabled until getCar's response or failure re-enables it.
                btnSubmit.setEnabled(false);
                getCar(carBoard, true);
            }else{
                // When the network is gone, the plate is checked against local storage instead,
                // and the result arrives through mCarByBoardAsyncLocalInteractor.
                getCarOffline(carBoard);
            }
        }
    }

    private void submitForm() {
        // there are errors cancel form
        boolean errors = false;
        View focusView = null;

        // input is empty
        if (TextUtils.isEmpty(etPlaca.getText())) {

            etPlaca.setError(setLanguage(R.string.placa_required_msg));
            focusView = etPlaca;
            errors = true;
        }

        // An empty plate also fails this length check, so its "required" error is replaced by the
        // "valid" message.
        if (etPlaca.getText().length() < 6 || etPlaca.getText().length() > 8) {
            etPlaca.setError(setLanguage(R.string.placa_valid_msg));
            focusView = etPlaca;
            errors = true;
        }

        // input is empty
        if (TextUtils.isEmpty(etFabricator.getText())) {

            etFabricator.setError(setLanguage(R.string.fabricator_required_msg));
            focusView = etFabricator;
            errors = true;
        }

        // input is empty
        if (TextUtils.isEmpty(etModel.getText())) {
            etModel.setError(setLanguage(R.string.model_required_msg));
            focusView = etModel;
            errors = true;
        }

        // Checks run plate, maker, model in order, so focus lands on the last failing field;
        // color, year and other notes are optional.
        if (errors) {
            // There was an error don't attempt register and focus the last
            // form field with an error
            if (focusView != null)
                focusView.requestFocus();
        } else {

            // register car
            showProgress(true);

            NewCarForm newCarForm = new NewCarForm();
            // The plate is sent upper-cased, and the maker and model are joined with " - " so
            // updateInputs can split them back apart.
            newCarForm.setPlaca(etPlaca.getText().toString().toUpperCase());
            newCarForm.setModelo(etFabricator.getText().toString() + " - " + etModel.getText().toString());
            newCarForm.setCor(etColor.getText().toString());
            newCarForm.setAno(etYear.getText().toString());
            newCarForm.setOutrasInformacoes(etOther.getText().toString());
            newCarForm.setQRCode(qrCode);
            // The provider id comes from the application's current user, and the company id from
            // preferences.
            newCarForm.setIdPrestador(ClubApplication.getContext().getUser_2().getProviderId());
            newCarForm.setIdEmpresa(companyId);

            Call<JsonObject> call = APIBuilder.getBuilder().getService().postNewUpCarForm(
                    ClubApplication.getContext().getString(R.string.api_post_new_car),
                    mHelperSession.getMainToken(),
                    "application/json",
                    "application/json",
                    newCarForm
            );

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    showProgress(false);

                    // Counts as success only when the call is 2xx, a body is present and its
                    // "Success" field is true; a missing field also shows the failure toast.
                    if (response.body() != null
                            && response.isSuccessful()
                            && response.body().get("Success") != null
                            // check in json response has "Success" -> true
                            && response.body().get("Success").getAsBoolean()) {

                        try {
                            Toast.makeText(NewUpdateCarActivity.this, setLanguage(R.string.label_form_car_message_success), Toast.LENGTH_SHORT).show();

                            // After the success toast, the screen closes 400 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    finish();
                                }
                            }, 400);

                        } catch (Exception e) {
                            // An exception while showing the success feedback is reported through
                            // PartnerFB instead of crashing the screen.
                            PartnerFB.reportCrash(e.getMessage());
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(NewUpdateCarActivity.this, setLanguage(R.string.send_failed), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    showProgress(false);
                    Toast.makeText(NewUpdateCarActivity.this, setLanguage(R.string.send_failed), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Looks up the car by board in local storage.
     */
    private void getCarOffline(String carBoard) {

        new CarAsyncLocal(NewUpdateCarActivity.this, carBoard, mCarByBoardAsyncLocalInteractor).execute();
    }

    /**
     * The local lookup only reports whether the plate exists: a found plate goes on to submitForm,
     * and a missing one shows the blocked-registration error.
     */
    CarAsyncLocal.CarByBoardAsyncLocalInteractor mCarByBoardAsyncLocalInteractor = new CarAsyncLocal.CarByBoardAsyncLocalInteractor() {
        @Override
        public void onResult(Boolean hasCar) {

            if(hasCar) {
                submitForm();
            }else {
                showErrorCarUnregister();
            }
        }
    };

    /**
     * Shows the blocked-registration message both as the plate field's error and as a warning
     * alert.
     */
    private void showErrorCarUnregister() {
        etPlaca.setError(setLanguage(R.string.block_new_cars));
        etPlaca.requestFocus();
        Util.showSweetAlertToWarningMessage(this, setLanguage(R.string.block_new_cars));
    }

    /**
     * Shows or hides the progress view and toggles the submit button.
     */
    private void showProgress(final boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(!show);
    }

    /**
     * Resolves strings through LocaleHelper's language resources and, on any exception, falls back
     * to the activity's own resources for the same id.
     */
    private String setLanguage(int id) {

        try {
            return LocaleHelper.getResourceLanguage(this).getString(id);
        } catch (Exception e) {
            e.printStackTrace();
            return getString(id);
        }
    }
}
