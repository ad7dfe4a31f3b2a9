/*
 * Holds the signed-in user's session data as returned by the API: ids, names, tokens, service and
 * employee lists, companies, roles and sync flags. Gson maps each field by its @SerializedName
 * key, or by the field name where there is none. The class is Serializable, so every field type it
 * holds must be serializable too.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User extends BaseResponseModel implements Serializable {

    /**
     * The three ids start at -1 instead of 0, so when the object is built through its no-argument
     * constructor, a missing key stays distinguishable from id 0.
     */
    @SerializedName("userId")
    private int userId = -1;
    @SerializedName("providerId")
    private int providerId = -1;
    @SerializedName("companyId")
    private int companyId = -1;
    @SerializedName("identifyId")
    private String identifyId;
    @SerializedName("providerName")
    private String providerName;
    @SerializedName("companyIdentify")
    private String companyIdentify;
    @SerializedName("Servicos")
    private List<CarService> carServiceList;
    @SerializedName("HashServico")
    private String hashServices;
    @SerializedName("Funcionarios")
    private List<Officials> officials;
    /**
     * Starts as an empty list, while carServiceList and officials start null.
     */
    @SerializedName("Empresas")
    private List<CompanyModel> companyModels = new ArrayList<>();
    /**
     * Has no annotation, so Gson uses the JSON key token.
     */
    private String token;
    /**
     * Filled from the JSON key Id, and separate from userId.
     */
    private int Id;
    /**
     * Null until set. The getter returns this same array, so a caller that changes its elements
     * changes this user's roles.
     */
    @SerializedName("RolesSaaS")
    private int[] rolesSaaS;
    /**
     * Read from the JSON key fornecedor, and stays false when that key is absent.
     */
    @SerializedName("fornecedor")
    private boolean providerExternal = false;

    @SerializedName("userEmail")
    private String userEmail;

    @SerializedName("tokenSSO")
    private String tokenSSO;

    @SerializedName("DataUltimaSyncServico")
    private String lastDateSyncService;

    /**
     * Boxed so that a missing key leaves null instead of false.
     */
    @SerializedName("FazerUploadCNH")
    private Boolean shouldUploadCNH;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Officials> getOfficials() {
        return officials;
    }

    public void setOfficials(List<Officials> officials) {
        this.officials = officials;
    }

    /**
     * Returns false when the field is null, so callers get false or the stored value and never
     * null.
     */
    public Boolean getShouldUploadCNH() {
        return shouldUploadCNH == null ? false : shouldUploadCNH;
    }

    public void setShouldUploadCNH(Boolean shouldUploadCNH) {
        this.shouldUploadCNH = shouldUploadCNH;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public String getCompanyIdentify() {
        return companyIdentify;
    }

    public void setCompanyIdentify(String companyIdentify) {
        this.companyIdentify = companyIdentify;
    }

    public int[] getRolesSaaS() {
        return rolesSaaS;
    }

    public void setRolesSaaS(int[] rolesSaaS) {
        this.rolesSaaS = rolesSaaS;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public List<CarService> getCarServiceList() {
        return carServiceList;
    }

    public void setCarServiceList(List<CarService> carServiceList) {
        this.carServiceList = carServiceList;
    }

    public List<CompanyModel> getCompanyModels() {
        return companyModels;
    }

    public void setCompanyModels(List<CompanyModel> companyModels) {
        this.companyModels = companyModels;
    }

    public String getHashServices() {
        return hashServices;
    }

    public void setHashServices(String hashServices) {
        this.hashServices = hashServices;
    }

    public boolean isProviderExternal() {
        return providerExternal;
    }

    public void setProviderExternal(boolean providerExternal) {
        this.providerExternal = providerExternal;
    }

    public String getTokenSSO() {
        return tokenSSO;
    }

    public void setTokenSSO(String tokenSSO) {
        this.tokenSSO = tokenSSO;
    }

    public String getLastDateSyncService() {
        return lastDateSyncService;
    }

    public void setLastDateSyncService(String lastDateSyncService) {
        this.lastDateSyncService = lastDateSyncService;
    }

}
