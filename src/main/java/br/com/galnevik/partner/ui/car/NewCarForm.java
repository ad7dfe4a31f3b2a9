/*
 * Mutable request body that carries a car's plate, combined maker-and-model text, color, year, QR
 * code, extra notes and the provider and company ids; the registration screen fills it through the
 * setters and hands it to the new-car post call.
 */
package br.com.galnevik.partner.ui.car;

public class NewCarForm {

    private String Placa;
    /**
     * Holds maker and model joined as "maker - model", for example "Fiat - Uno".
     */
    private String Modelo;
    private String Cor;
    /**
     * Year stays text, so an empty year field is sent as an empty string.
     */
    private String Ano;
    /**
     * Null when the screen was opened without a "code_qr" extra.
     */
    private String QRCode;
    private String OutrasInformacoes;
    /**
     * Both ids are plain ints and read 0 until set.
     */
    private int IdPrestador;
    private int IdEmpresa;



    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getModelo() {
        return Modelo;
    }

    public void setModelo(String modelo) {
        Modelo = modelo;
    }

    public String getCor() {
        return Cor;
    }

    public void setCor(String cor) {
        Cor = cor;
    }

    public String getAno() {
        return Ano;
    }

    public void setAno(String ano) {
        Ano = ano;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getOutrasInformacoes() {
        return OutrasInformacoes;
    }

    public void setOutrasInformacoes(String outrasInformacoes) {
        OutrasInformacoes = outrasInformacoes;
    }

    public int getIdPrestador() {
        return IdPrestador;
    }

    public void setIdPrestador(int idPrestador) {
        IdPrestador = idPrestador;
    }

    public int getIdEmpresa() {
        return IdEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        IdEmpresa = idEmpresa;
    }
}
