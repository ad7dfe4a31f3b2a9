/*
 * Keeps the app's session state in one private SharedPreferences file, shared as a process-wide
 * singleton. Each setter writes through a single shared editor and commits at once, and each
 * getter reads with its own default. Objects are stored as JSON through converter classes, and
 * several keys hold maps from an integer id to JSON. Login data such as the company, provider,
 * token and roles comes from a separate "AUTH_PREFS_NAME" file through the application context,
 * and this class only reads that file. One endpoint time stamp and the list of orders being
 * synchronized act as guards against repeated work.
 */
package br.com.galnevik.partner.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.AppConfiguration;
import br.com.galnevik.partner.data.ListOrders;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.SchemaModel;
import br.com.galnevik.partner.data.SyncServicesModel;
import br.com.galnevik.partner.data.source.local.converter.AppConfigurationConverter;
import br.com.galnevik.partner.data.source.local.converter.CompanyConverter;
import br.com.galnevik.partner.data.source.local.converter.ListHeaderPedidoConverter;
import br.com.galnevik.partner.data.source.local.converter.ObjectMapConverter;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.data.source.local.converter.SchemaModelConverter;
import br.com.galnevik.partner.data.source.local.converter.SyncServicesConverter;
import br.com.galnevik.partner.ui.firebase.Models.CompanyModelFB;
import br.com.galnevik.partner.ui.novo.HeaderPedidoForm;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelperSession {

    /**
     * Name of the preferences file and its keys. HASH_RECORDS and PROVIDER_OPTIONS_ are prefixes:
     * an id is appended to build one key per record or provider.
     */
    public interface SESSION_PREFS {
        String SESSION_PREFS_HELPER = "SESSION_PREFS_HELPER";
        String USER_TOKEN = "USER_TOKEN";
        String USER_EMAIL = "USER_EMAIL";

        String GPS_LOCATION = "GPS_LOCATION";

        String CUSTOM_API_URL = "CUSTOM_API_URL";

        String HASH_RECORDS = "HASH_RECORDS";

        String ENTITY_SYNC_CHECKLIST = "ENTITY_SYNC_CHECKLIST";

        String SYNC_ORDERS_LIST = "SYNC_ORDERS_LIST";

        String HASH_PLAYER = "HASH_PLAYER";

        String AUTHENTICATION_TOKEN_SSO = "AUTHENTICATION_TOKEN_SSO";

        String SYNC_CHECKLIST_TIME = "SYNC_CHECKLIST_TIME";

        String PROVIDER_DEBUG = "PROVIDER_DEBUG";

        String DUMP_EXPORT = "DUMP_EXPORT";

        String APP_CONFIGURATIONS_API = "APP_CONFIGURATIONS_API";

        String NEW_ENVIRONMENT = "NEW_ENVIRONMENT";

        String ENTITY_SYNC_CHAT = "ENTITY_SYNC_CHAT";

        String SCHEMA_MODEL = "SCHEMA_MODEL";

        String COMPANY_FB = "COMPANY_FB";

        String FORCE_UPDATE_CARS = "FORCE_UPDATE_CARS";

        String APP_CONFIGURATIONS_FB = "APP_CONFIGURATIONS_FB";

        String QUESTIONS_CONDITIONS = "QUESTIONS_CONDITIONS";

        String QUESTIONS_HEADER = "QUESTIONS_HEADER";

        String PROVIDER_OPTIONS_ = "PROVIDER_OPTIONS_";

        String PROGRESS_DOWNLOAD_CARS = "PROGRESS_DOWNLOAD_CARS";

        String PROGRESS_UPDATE_CARS = "PROGRESS_UPDATE_CARS";

        String STATUS_FLASH = "STATUS_FLASH";

        String LAST_UPDATE_BOARD = "LAST_UPDATE_BOARD";

        String LIST_GALLERY = "LIST_GALLERY";

        String SYNC_SERVICES_OBJECT = "SYNC_SERVICES_OBJECT";

        String ONJECT_OCR = "ONJECT_OCR";

        String TAKE_PICTURE_AUTOMATIC = "TAKE_PICTURE_AUTOMATIC";

        String IS_PORTO = "IS_PORTO";

        String ENTITIES_HASH = "ENTITIES_HASH";

        String ENTITIES_SYNC = "ENTITIES_SYNC";

        String ENDPOINTS_TIME = "ENDPOINTS_TIME";

        String HELPER_TYPE = "HELPER_TYPE";
    }

    private static HelperSession mHelperSession = null;
    /**
     * Shared Gson instance, used here only to store the gallery list.
     */
    private static Gson mGson = new com.google.gson.Gson();
    private String TAG = HelperSession.class.getSimpleName();
    private SharedPreferences mSharedPreferences;
    /**
     * One editor is created in the constructor and reused by every setter. Every setter calls
     * commit, which writes to disk before it returns.
     */
    private SharedPreferences.Editor mEditor = null;
    private static int TIME_SYNC = 300;

    /**
     * Takes a Context and opens the SESSION_PREFS_HELPER file with MODE_PRIVATE.
     */
    public HelperSession(Context mSharedPreferences) {
        this.mSharedPreferences = mSharedPreferences.getSharedPreferences(SESSION_PREFS.SESSION_PREFS_HELPER, Context.MODE_PRIVATE);
        this.mEditor = this.mSharedPreferences.edit();
    }

    /**
     * Builds the instance on the first call. Later calls return that instance and ignore the
     * Context passed in.
     */
    public static HelperSession getInstance(Context mSharedPreferences) {
        if (mHelperSession != null) {
            return mHelperSession;
        } else {
            mHelperSession = new HelperSession(mSharedPreferences);
        }
        return mHelperSession;
    }

    public void setUser(String user) {
        mEditor.putString(SESSION_PREFS.USER_TOKEN, user);
        mEditor.commit();
    }

    public void setUserEmail(String user) {
        mEditor.putString(SESSION_PREFS.USER_EMAIL, user);
        mEditor.commit();
    }

    public String getUserEmail() {
        return mSharedPreferences.getString(SESSION_PREFS.USER_EMAIL, null);
    }

    public void setProgressDownloadCars(int value) {
        mEditor.putInt(SESSION_PREFS.PROGRESS_DOWNLOAD_CARS, value);
        mEditor.commit();
    }

    public int getProgressDownloadCars() {
        return mSharedPreferences.getInt(SESSION_PREFS.PROGRESS_DOWNLOAD_CARS, 0);
    }

    public void setProgressUpdateCars(int value) {
        mEditor.putInt(SESSION_PREFS.PROGRESS_UPDATE_CARS, value);
        mEditor.commit();
    }

    public int getProgressUpdateCars() {
        return mSharedPreferences.getInt(SESSION_PREFS.PROGRESS_UPDATE_CARS, 0);
    }


    /**
     * Defaults to "" rather than null, so callers such as isUserLoggedIn can call length() without
     * a null check.
     */
    public String getUserToken() {
        return mSharedPreferences.getString(SESSION_PREFS.USER_TOKEN, "");
    }

    /**
     * True only when USER_TOKEN holds a non-empty string. clearSession erases it, so this returns
     * false afterwards.
     */
    public Boolean isUserLoggedIn() {
        return (getUserToken().length() > 0);
    }

    public void clearSession() {
        // This clears only SESSION_PREFS_HELPER. Values in AUTH_PREFS_NAME, such as the token and
        // the company and provider ids, survive. The custom API URL (the server the app talks to,
        // read by APIBuilder) is a setting of the device, not of the session: it is kept.
        String customApiUrl = getCustomApiUrl();
        // clear() and the put are applied in one commit. This keeps the URL even though every
        // other key in this file is removed.
        mEditor.clear().putString(SESSION_PREFS.CUSTOM_API_URL, customApiUrl).commit();
    }

    public void setLocationGPS(String locationGPS) {
        mEditor.putString(SESSION_PREFS.GPS_LOCATION, locationGPS);
        mEditor.commit();
    }

    public String getLocationGPS() {
        return mSharedPreferences.getString(SESSION_PREFS.GPS_LOCATION, null);
    }

    public void setCustomApiUrl(String customApiUrl) {
        mEditor.putString(SESSION_PREFS.CUSTOM_API_URL, customApiUrl);
        mEditor.commit();
    }

    public String getCustomApiUrl() {
        return mSharedPreferences.getString(SESSION_PREFS.CUSTOM_API_URL, null);
    }

    public void setHashCache(int id, String hash) {
        // One key per id. For example, id 5 is stored under "HASH_RECORDS_5".
        mEditor.putString(SESSION_PREFS.HASH_RECORDS+"_"+id, hash);
        mEditor.commit();
    }

    public String getHashCache(int id) {
        return mSharedPreferences.getString(SESSION_PREFS.HASH_RECORDS+"_"+id, null);
    }

    /**
     * Returns the order ids recorded by canSynchronizeByOrder. It returns an empty list when
     * nothing is stored, for example after clearSynchronize.
     */
    public ArrayList<Integer> getSynchronizingOrders(){
        String json = mSharedPreferences.getString(SESSION_PREFS.SYNC_ORDERS_LIST, null);
        if (json != null) {
            return br.com.galnevik.partner.data.source.local.converter.ListOrdersConverter.toObject(json).getOrders();
        } else {
            return new ArrayList<>();
        }
    }

    public void clearSynchronize(){
        // Putting null removes the key in SharedPreferences, so the next read of the list starts
        // empty.
        mEditor.putString(SESSION_PREFS.SYNC_ORDERS_LIST, null);
        mEditor.commit();
    }

    /**
     * Acts as a guard. If the order id is already in the stored list, it returns false. Otherwise
     * it adds the id, saves the list and returns true. For example, with [3] stored, a call with 3
     * gives false, and a call with 4 stores [3, 4] and gives true. Ids stay in the list until
     * clearSynchronize removes the whole list.
     */
    public Boolean canSynchronizeByOrder(int idOrder) {
        ArrayList<Integer> listOrders = getSynchronizingOrders();
        if (listOrders != null && listOrders.contains(idOrder)) {
            return  false;
        } else {
            listOrders.add(idOrder);
            ListOrders listOrdersObject = new ListOrders();
            listOrdersObject.setOrders(listOrders);
            String json = br.com.galnevik.partner.data.source.local.converter.ListOrdersConverter.toString(listOrdersObject);
            mEditor.putString(SESSION_PREFS.SYNC_ORDERS_LIST, json);
            mEditor.commit();
            return true;
        }
    }


    public void setHashPlayer(String hash) {
        mEditor.putString(SESSION_PREFS.HASH_PLAYER, hash);
        mEditor.commit();
    }

    public String getHashPlayer() {
        return mSharedPreferences.getString(SESSION_PREFS.HASH_PLAYER, null);
    }

    public int getCompanyIdSP() {
        // Returns -10 when no company id is stored. isEnvironmentPorto and getProviderCustomIDTemp
        // pass that value on.
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("companyId",-10);
    }

    public String getTokenSP() {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("token","");
    }

    public void setTokenAuthenticationSSO(String token) {
        mEditor.putString(SESSION_PREFS.AUTHENTICATION_TOKEN_SSO, token);
        mEditor.commit();
    }
    public String getTokenAuthenticationSSO() {
        return mSharedPreferences.getString(SESSION_PREFS.AUTHENTICATION_TOKEN_SSO, null);
    }

    public String getTokenSSOSP() {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("tokenSSO", null);
    }

    /**
     * Prefers the SSO token from AUTH_PREFS_NAME. It falls back to the "token" entry, and then to
     * "" when neither is stored.
     */
    public String getMainToken() {
        return getTokenSSOSP() != null ? getTokenSSOSP() : getTokenSP();
    }

    public String getLastSyncServices()
    {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("lastSyncService", null);
    }

    public int getUserIdSP()
    {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("userId",0);
    }

    public int getProviderIdSP()
    {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("providerId",0);
    }

    public String getProviderNameSP()
    {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("providerName", null);
    }

    public String getRolesSaaSSP() {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("rolesSaaS", null);
    }

    /**
     * Turns a comma-separated role string into ints. For example, "3,7" gives {3, 7}. A blank
     * string gives null, and a token that Integer.parseInt cannot read, such as "a" or " 7",
     * throws NumberFormatException.
     */
    public int[] getListRolesSaas() {
        String listRoles = this.getRolesSaaSSP();
        if (!StringUtils.isBlank(listRoles)) {
            int size = listRoles.split(",").length;
            int[] valass = new int[size];
            int i = 0;
            for (String str : listRoles.split(",")) {
                valass[i] = Integer.parseInt(str);
                i++;
            }
            return valass;
        } else {
            return null;
        }
    }

    public String getIdentifyIdSP()
    {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("identifyId", null);
    }

    public String getCompanyIdentifySP()
    {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("companyIdentify", null);
    }

    public boolean isProviderExternal()
    {
        return ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getBoolean("providerExternal",false);
    }

    public void setProviderDebug(Boolean providerDebug) {
        mEditor.putBoolean(SESSION_PREFS.PROVIDER_DEBUG, providerDebug);
        mEditor.commit();
    }

    public Boolean getProviderDebug() {
        return mSharedPreferences.getBoolean(SESSION_PREFS.PROVIDER_DEBUG, false);
    }

    public void setDumpExport(Boolean dumpExport) {
        mEditor.putBoolean(SESSION_PREFS.DUMP_EXPORT, dumpExport);
        mEditor.commit();
    }

    public Boolean getDumpExport() {
        return mSharedPreferences.getBoolean(SESSION_PREFS.DUMP_EXPORT, false);
    }

    public void setNewEnvironment(Boolean newEnvironment) {
        mEditor.putBoolean(SESSION_PREFS.NEW_ENVIRONMENT, newEnvironment);
        mEditor.commit();
    }

    public Boolean getNewEnvironment() {
        return mSharedPreferences.getBoolean(SESSION_PREFS.NEW_ENVIRONMENT, false);
    }

    /**
     * Passing null stores null, which removes the key, so getSchemaModel then returns null.
     */
    public void setSchemaModel(SchemaModel schemaModel) {
        String json = null;
        if (schemaModel != null) {
            json = SchemaModelConverter.toString(schemaModel);
        }
        mEditor.putString(SESSION_PREFS.SCHEMA_MODEL, json);
        mEditor.commit();
    }

    public SchemaModel getSchemaModel() {
        String json = mSharedPreferences.getString(SESSION_PREFS.SCHEMA_MODEL, null);
        if (json != null) {
            return SchemaModelConverter.toObject(json);
        }
        return null;
    }

    public void setCompanyFB(CompanyModelFB company) {
        mEditor.putString(SESSION_PREFS.COMPANY_FB, CompanyConverter.toString(company));
        mEditor.commit();
    }

    public CompanyModelFB getCompanyFB() {
        String json = mSharedPreferences.getString(SESSION_PREFS.COMPANY_FB, null);
        if (json != null) {
            return CompanyConverter.toObject(json);
        }
        return null;
    }

    public void setForceUpdateCars(Boolean status) {
        mEditor.putBoolean(SESSION_PREFS.FORCE_UPDATE_CARS, status);
        mEditor.commit();
    }

    public Boolean getForceUpdateCars() {
        return mSharedPreferences.getBoolean(SESSION_PREFS.FORCE_UPDATE_CARS, false);
    }

    /**
     * Allows new cars unless a company is stored and its getTravaCarro flag is TRUE. A missing
     * company or a null flag both give true.
     */
    public Boolean canCreateNewCar() {
        CompanyModelFB company = getCompanyFB();
        boolean responde = true;
        if (company != null) {
            if (company.getTravaCarro() != null && company.getTravaCarro()) {
                responde = false;
            }
        }
        return responde;
    }

    public void setAppConfigurationsFB(AppConfiguration appConfigurations) {
        mEditor.putString(SESSION_PREFS.APP_CONFIGURATIONS_FB, AppConfigurationConverter.toString(appConfigurations));
        mEditor.commit();
    }

    public AppConfiguration getAppConfigurationsFB() {
        String json = mSharedPreferences.getString(SESSION_PREFS.APP_CONFIGURATIONS_FB, null);
        if (json != null) {
            return AppConfigurationConverter.toObject(json);
        }
        return null;
    }

    /**
     * Writes a map holding only this provider's entry. Headers saved earlier for any other
     * provider are replaced, so getListHeaderQuestions finds only the last provider written.
     */
    public void setListHeaderQuestions(int providerId, List<HeaderPedidoForm> result) {
        Map<Integer, String> headers = new HashMap<Integer, String>();
        String json = null;
        if (result != null) {
            json = ListHeaderPedidoConverter.toString(result);
        }
        headers.put(providerId, json);
        mEditor.putString(SESSION_PREFS.QUESTIONS_HEADER, ObjectMapConverter.toString(headers));
        mEditor.commit();
    }

    /**
     * Returns null when nothing is stored or the provider id has no entry in the stored map.
     */
    public List<HeaderPedidoForm> getListHeaderQuestions(int providerId) {
        String json = mSharedPreferences.getString(SESSION_PREFS.QUESTIONS_HEADER, null);
        if (json != null) {
            Map<Integer, String> headers = ObjectMapConverter.toObject(json);
            if (headers != null && headers.containsKey(providerId)) {
                return ListHeaderPedidoConverter.toObject(headers.get(providerId));
            }
        }
        return null;
    }

    public void resetListHeaderQuestions() {
        mEditor.putString(SESSION_PREFS.QUESTIONS_HEADER, null);
        mEditor.commit();
    }

    public void setProviderOptions(int providerId, int reserveTimeType) {
        // The key is the prefix plus the id, for example "PROVIDER_OPTIONS_7". A provider that was
        // never set reads as 0.
        mEditor.putInt(SESSION_PREFS.PROVIDER_OPTIONS_ + providerId, reserveTimeType);
        mEditor.commit();
    }

    public int getProviderOptions(int providerId) {
        return mSharedPreferences.getInt(SESSION_PREFS.PROVIDER_OPTIONS_ + providerId, 0);
    }

    public void setStatusFlash(Boolean status) {
        mEditor.putBoolean(SESSION_PREFS.STATUS_FLASH, status);
        mEditor.commit();
    }

    public Boolean getStatusFlash() {
        return mSharedPreferences.getBoolean(SESSION_PREFS.STATUS_FLASH, false);
    }

    public void setDateLastUpdatePlates(String date) {
        mEditor.putString(SESSION_PREFS.LAST_UPDATE_BOARD, date);
        mEditor.commit();
    }

    public String getDateLastUpdatePlates() {
        return mSharedPreferences.getString(SESSION_PREFS.LAST_UPDATE_BOARD, null);
    }

    /**
     * An empty list writes nothing, so the previously stored list stays in place.
     */
    public void setGalleryList(ArrayList<String> list) {
        if (list.size() > 0) {
            mEditor.putString(SESSION_PREFS.LIST_GALLERY, mGson.toJson(list));
            mEditor.commit();
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson rebuilds an
     * ArrayList<String>. Returns null when nothing is stored.
     */
    public ArrayList<String> getGalleryList() {
        String json = mSharedPreferences.getString(SESSION_PREFS.LIST_GALLERY, null);
        if (json != null) {
            return mGson.fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return null;
    }

    public void setSyncServices(SyncServicesModel objects) {
        mEditor.putString(SESSION_PREFS.SYNC_SERVICES_OBJECT, SyncServicesConverter.toString(objects));
        mEditor.commit();
    }

    public SyncServicesModel getSyncServices() {
        String json = mSharedPreferences.getString(SESSION_PREFS.SYNC_SERVICES_OBJECT, null);
        if (json != null) {
            return SyncServicesConverter.toObject(json);
        }
        return null;
    }

    /**
     * Stores a new one-entry map under ONJECT_OCR. A result saved under another id is replaced, so
     * getResultOCR finds only the id written last.
     */
    public void setResultOCR(PlateOcrModel object, int id) {
        Map<Integer, String> entries = new HashMap<>();
        entries.put(id, PlateOcrConverter.toString(object));
        mEditor.putString(SESSION_PREFS.ONJECT_OCR, ObjectMapConverter.toString(entries));
        mEditor.commit();
    }

    public PlateOcrModel getResultOCR(int id) {
        String json = mSharedPreferences.getString(SESSION_PREFS.ONJECT_OCR, null);
        if (json != null) {
            Map<Integer, String> entries = ObjectMapConverter.toObject(json);
            if (entries != null && entries.containsKey(id)) {
                return PlateOcrConverter.toObject(entries.get(id));
            }
        }
        return null;
    }

    /**
     * Decodes the stored map, drops this id and writes the rest back. Nothing is written when the
     * id is absent.
     */
    public void removeResultOCR(int id) {
        String json = mSharedPreferences.getString(SESSION_PREFS.ONJECT_OCR, null);
        if (json != null) {
            Map<Integer, String> entries = ObjectMapConverter.toObject(json);
            if (entries != null && entries.containsKey(id)) {
                PlateOcrConverter.toObject(entries.get(id));
                entries.remove(id);
                mEditor.putString(SESSION_PREFS.ONJECT_OCR, ObjectMapConverter.toString(entries));
                mEditor.commit();
            }
        }
    }


    public void setTakePhotoAutomatic(Boolean status) {
        mEditor.putBoolean(SESSION_PREFS.TAKE_PICTURE_AUTOMATIC, status);
        mEditor.commit();
    }

    public Boolean getTakePhotoAutomatic() {
        return mSharedPreferences.getBoolean(SESSION_PREFS.TAKE_PICTURE_AUTOMATIC, false);
    }

    public void setEnvironmentPorto(Boolean status) {
        mEditor.putBoolean(SESSION_PREFS.IS_PORTO, status);
        mEditor.commit();
    }

    /**
     * A company id listed in Util.ENVIRONMENT_PORTO_IDS makes this true no matter what the
     * IS_PORTO flag says. Otherwise the stored flag decides, with false as the default.
     */
    public Boolean isEnvironmentPorto() {
        if (ArrayUtils.contains(Util.ENVIRONMENT_PORTO_IDS, getCompanyIdSP())) {
            return true;
        }
        return mSharedPreferences.getBoolean(SESSION_PREFS.IS_PORTO, false);
    }

    public String getProviderCustomID() {
        return String.valueOf(getProviderIdSP());
    }

   public String getProviderCustomIDTemp() {
        // Joins the company and provider ids, for example "12:34". Before login data exists it
        // gives "-10:0" from the two defaults.
        return getCompanyIdSP()+":"+getProviderIdSP();
   }

   /**
    * Reads the existing map and adds or replaces one entry. Entries for other entity ids are kept.
    */
   public void setEntitiesHash(int idEntity, String syncKey) {
       Map<Integer, String> entities = getEntitiesHashObject();
       if (entities == null) {
           entities = new HashMap<>();
       }
       entities.put(idEntity, syncKey);
       mEditor.putString(SESSION_PREFS.ENTITIES_HASH, ObjectMapConverter.toString(entities));
       mEditor.commit();
    }

    public Map<Integer, String> getEntitiesHashObject() {
       String json = mSharedPreferences.getString(SESSION_PREFS.ENTITIES_HASH, null);
       if (json != null) {
           return ObjectMapConverter.toObject(json);
       }
       return null;
    }

    /**
     * Returns null when no map is stored or the entity id is absent.
     */
    public String getEntitiesHash(int idEntity) {
       Map<Integer, String> entities = getEntitiesHashObject();
       String result = null;
       if (entities != null && entities.containsKey(idEntity)) {
           try {
               result = entities.get(idEntity);
           } catch (NullPointerException e) {
               e.printStackTrace();
           }
       }
       return result;
    }

    /**
     * Works like setEntitiesHash, but for the ENTITIES_SYNC map. It reads the map, updates one
     * entity's time and writes the whole map back.
     */
    public void setEntitiesSync(int idEntity, String time) {
        Map<Integer, String> entities = getEntitiesSyncObject();
        if (entities == null) {
            entities = new HashMap<>();
        }
        entities.put(idEntity, time);
        mEditor.putString(SESSION_PREFS.ENTITIES_SYNC, ObjectMapConverter.toString(entities));
        mEditor.commit();
    }

    public Map<Integer, String> getEntitiesSyncObject() {
        String json = mSharedPreferences.getString(SESSION_PREFS.ENTITIES_SYNC, null);
        if (json != null) {
            return ObjectMapConverter.toObject(json);
        }
        return null;
    }

    public String getEntitiesSync(int idEntity) {
        Map<Integer, String> entities = getEntitiesSyncObject();
        String result = null;
        if (entities != null && entities.containsKey(idEntity)) {
            try {
                result = entities.get(idEntity);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Stamps the current time for one endpoint. The map it writes holds only that endpoint, so a
     * stamp stored for any other endpoint is dropped.
     */
    public void setEndPointsTime(int idEndpoint) {
        Date currentTime = Calendar.getInstance().getTime();
        String date = HelperDateUtils.getStringFromDate(currentTime);
        Map<Integer, String> entities = new HashMap<>();
        entities.put(idEndpoint, date);
        mEditor.putString(SESSION_PREFS.ENDPOINTS_TIME, ObjectMapConverter.toString(entities));
        mEditor.commit();
    }

    /**
     * Throttles calls per endpoint. With no stamp stored, it stamps and allows. A stamp more than
     * 5 whole seconds old is replaced with the current time and the call is allowed; a newer stamp
     * blocks the call. For example, a stamp at 10:00:00 blocks at 10:00:05.9, because integer
     * division gives 5, and allows at 10:00:06. If the date cannot be parsed, it stamps and
     * allows. Checking another endpoint replaces the stored stamp, so the next check of the first
     * endpoint is allowed.
     */
    public boolean isEnableEndPoint(int idEndpoint) {
        boolean allowed = true;
        String json = mSharedPreferences.getString(SESSION_PREFS.ENDPOINTS_TIME, null);
        if (json != null) {
            Map<Integer, String> entities = ObjectMapConverter.toObject(json);
            if (entities != null && entities.containsKey(idEndpoint)) {
                try {
                    Date dateSP = HelperDateUtils.getDateFromString(entities.get(idEndpoint));
                    Date currentTime = Calendar.getInstance().getTime();
                    // Milliseconds are divided by 1000 with integer division, so any fraction of a
                    // second is dropped before the comparison.
                    long diff = (currentTime.getTime() - dateSP.getTime())/1000;
                    if (diff > 5) {
                        allowed = true;
                        setEndPointsTime(idEndpoint);
                    } else {
                        allowed = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    allowed = true;
                    setEndPointsTime(idEndpoint);
                }
            } else {
                setEndPointsTime(idEndpoint);
            }
        } else {
            setEndPointsTime(idEndpoint);
        }
        return allowed;
    }

    public void setHelperType(int helperType) {
        mEditor.putInt(SESSION_PREFS.HELPER_TYPE, helperType);
        mEditor.commit();
    }

    public int getHelperType() {
        // Defaults to -1, so a helper type that was never set can be told apart from a stored 0.
        return mSharedPreferences.getInt(SESSION_PREFS.HELPER_TYPE, -1);
    }

}
