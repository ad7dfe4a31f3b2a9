package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a car as the API sends it, alone or nested in orders, auctions and chats (stored
 * there as JSON text by CarConverter). Inside an order list the API may send a car only once in
 * full and later as a reference: refId is the "$id" of a full object, serviceRefId the "$ref" of
 * a reference-only one, whose other fields stay empty.
 */
public class Car {

    @SerializedName("$id")
    private int refId;

    @SerializedName("$ref")
    private int serviceRefId;

    @SerializedName("Id")
    private int id;

    @SerializedName("IdEmpresa")
    private int companyId;

    @SerializedName("Placa")
    private String board;

    @SerializedName("Modelo")
    private String model;

    @SerializedName("Cor")
    private String color;

    @SerializedName("Ano")
    private String year;

    @SerializedName("QrCode")
    private String qrcode;

    @SerializedName("TipoDeVeiculo")
    private int tipoDeVeiculo;

    public int getRefId() {
        return refId;
    }

    public int getServiceRefId() {
        return serviceRefId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getYear() {
        return year;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getTipoDeVeiculo() {
        return tipoDeVeiculo;
    }
}
