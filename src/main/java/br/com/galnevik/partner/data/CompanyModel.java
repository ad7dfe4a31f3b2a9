/*
 * Holds one company's registration, contact, email-sender and feature settings as Gson parses them
 * from fixed keys. It implements Serializable with only String, int and Boolean fields, so the
 * whole object serializes without further types. Field names do not always follow the keys: the
 * numeric Id goes to companyId, while the text Identificacao goes to id. The flags use the Boolean
 * wrapper, so they stay null when a key is absent, and callers must check before unboxing.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyModel implements Serializable {
    /**
     * Numeric key from Id. getId returns the Identificacao text, not this value.
     */
    @SerializedName(value = "Id")
    private int companyId;

    @SerializedName(value = "Nome")
    private String companyName;

    /**
     * Despite its name, this holds the Identificacao text; the numeric Id is in companyId.
     */
    @SerializedName(value = "Identificacao")
    private String id;

    @SerializedName(value = "CNPJ")
    private String companyCNPJ;

    @SerializedName(value = "Telefone")
    private String companyPhone;

    @SerializedName(value = "Logotipo")
    private String companyLogo;

    @SerializedName(value = "DataCadastro")
    private String companyDateSign;

    @SerializedName(value = "DataAtualizacao")
    private String companyDateUpdate;

    /**
     * Null when the JSON lacks Ativo. An if on getCompanyActive() would then throw a
     * NullPointerException during unboxing.
     */
    @SerializedName(value = "Ativo")
    private Boolean companyActive;

    /**
     * The three user ids are plain ints, so a missing or null key leaves them at 0.
     */
    @SerializedName(value = "IdUsuarioCadastro")
    private int companyIdUser;

    @SerializedName(value = "IdUsuarioAlteracao")
    private int companyIdUserChange;

    @SerializedName(value = "IdUsuarioExclusao")
    private int companyIdUserExclude;

    @SerializedName(value = "SubDominio")
    private String companySubDomain;

    @SerializedName(value = "NomeRemetenteEmail")
    private String nameEmailSender;

    @SerializedName(value = "RemetenteEmail")
    private String emailSender;

    @SerializedName(value = "LinkDashPowerBI")
    private String linkDashPoweBI;

    /**
     * The same null rule as companyActive applies here and to updateToMercosulPlate.
     */
    @SerializedName(value = "TravaCarro")
    private Boolean travaCarro;

    /**
     * Read from EmailAtendimento. The sender address is the separate emailSender field.
     */
    @SerializedName(value="EmailAtendimento")
    private String email;

    @SerializedName(value="Fornecedor" )
    private String supplier;

    @SerializedName(value="AtualizarParaPlacasMercosul" )
    private Boolean updateToMercosulPlate;

    /**
     * Returns the Identificacao text. Use getCompanyId for the numeric id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCNPJ() {
        return companyCNPJ;
    }

    public void setCompanyCNPJ(String companyCNPJ) {
        this.companyCNPJ = companyCNPJ;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyDateSign() {
        return companyDateSign;
    }

    public void setCompanyDateSign(String companyDateSign) {
        this.companyDateSign = companyDateSign;
    }

    public String getCompanyDateUpdate() {
        return companyDateUpdate;
    }

    public void setCompanyDateUpdate(String companyDateUpdate) {
        this.companyDateUpdate = companyDateUpdate;
    }

    public Boolean getCompanyActive() {
        return companyActive;
    }

    public void setCompanyActive(Boolean companyActive) {
        this.companyActive = companyActive;
    }

    public int getCompanyIdUser() {
        return companyIdUser;
    }

    public void setCompanyIdUser(int companyIdUser) {
        this.companyIdUser = companyIdUser;
    }

    public int getCompanyIdUserChange() {
        return companyIdUserChange;
    }

    public void setCompanyIdUserChange(int companyIdUserChange) {
        this.companyIdUserChange = companyIdUserChange;
    }

    public int getCompanyIdUserExclude() {
        return companyIdUserExclude;
    }

    public void setCompanyIdUserExclude(int companyIdUserExclude) {
        this.companyIdUserExclude = companyIdUserExclude;
    }

    public String getCompanySubDomain() {
        return companySubDomain;
    }

    public void setCompanySubDomain(String companySubDomain) {
        this.companySubDomain = companySubDomain;
    }

    public String getNameEmailSender() {
        return nameEmailSender;
    }

    public void setNameEmailSender(String nameEmailSender) {
        this.nameEmailSender = nameEmailSender;
    }

    public String getEmailSender() {
        return emailSender;
    }

    public void setEmailSender(String emailSender) {
        this.emailSender = emailSender;
    }

    public String getLinkDashPoweBI() {
        return linkDashPoweBI;
    }

    public void setLinkDashPoweBI(String linkDashPoweBI) {
        this.linkDashPoweBI = linkDashPoweBI;
    }

    public Boolean getTravaCarro() {
        return travaCarro;
    }

    public void setTravaCarro(Boolean travaCarro) {
        this.travaCarro = travaCarro;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSupplier() { return supplier; }

    public void setSupplier(String supplier) { this.supplier = supplier; }

    public Boolean getUpdateToMercosulPlate() {
        return updateToMercosulPlate;
    }

    public void setUpdateToMercosulPlate(Boolean updateToMercosulPlate) {
        this.updateToMercosulPlate = updateToMercosulPlate;
    }

    /**
     * Returns the numeric company id read from the Id key, or 0 if the key was missing.
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
