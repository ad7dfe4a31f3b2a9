/*
 * Holds a set of company-level flags and values with no behavior of its own. Each private field is
 * read and written only through its own getter and setter, nothing is validated or converted, and
 * no field depends on another. The implicit no-argument constructor leaves every field null, so
 * callers must treat null as "not set".
 */
package br.com.galnevik.partner.ui.firebase.Models;

public class CompanyModelFB {
    /**
     * Boxed Boolean rather than boolean, so an unset value stays null, and unboxing it in a
     * boolean condition throws NullPointerException.
     */
    private Boolean TravaCarro;
    /**
     * The synchronization entries are kept as raw strings; this class never parses, compares or
     * combines them.
     */
    private String SincronizaChecklists;
    private String SincronizaServicos;
    private String SincronizaLeilaoOS;
    private String VerificaLeilaoOS;
    private String SincronizaCarros;
    private String SincronizaDistribuicaoServicos;
    private String SincronizarPlacasCompartilhadas;
    private Boolean Logout;

    public Boolean getTravaCarro() {
        return TravaCarro;
    }

    public void setTravaCarro(Boolean value) {
        this.TravaCarro = value;
    }

    public String getSincronizaChecklists() {
        return SincronizaChecklists;
    }

    public void setSincronizaChecklists(String value) {
        this.SincronizaChecklists = value;
    }

    public String getSincronizaServicos() {
        return SincronizaServicos;
    }

    public void setSincronizaServicos(String value) {
        this.SincronizaServicos = value;
    }

    public String getSincronizaLeilaoOS() {
        return SincronizaLeilaoOS;
    }

    public void setSincronizaLeilaoOS(String value) {
        this.SincronizaLeilaoOS = value;
    }

    public String getVerificaLeilaoOS() {
        return VerificaLeilaoOS;
    }

    public void setVerificaLeilaoOS(String value) {
        this.VerificaLeilaoOS = value;
    }

    public String getSincronizaCarros() {
        return SincronizaCarros;
    }

    public void setSincronizaCarros(String value) {
        this.SincronizaCarros = value;
    }

    public String getSincronizaDistribuicaoServicos() {
        return SincronizaDistribuicaoServicos;
    }

    public void setSincronizaDistribuicaoServicos(String value) {
        this.SincronizaDistribuicaoServicos = value;
    }

    public String getSincronizarPlacasCompartilhadas() { return SincronizarPlacasCompartilhadas; }

    public void setSincronizarPlacasCompartilhadas(String value) {
        this.SincronizarPlacasCompartilhadas = value;
    }

    public Boolean getLogout() {
        return Logout;
    }

    /**
     * Unlike the other setters this one assigns without "this.", which works because the parameter
     * name differs from the field name in case.
     */
    public void setLogout(Boolean logout) {
        Logout = logout;
    }
}
