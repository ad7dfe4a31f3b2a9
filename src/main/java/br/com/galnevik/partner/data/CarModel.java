package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.ui.firebase.PartnerFB;

/**
 * Room row of the local plate table (CarModel), filled from the plate file and the plates API.
 * Column names and types must match AppDatabase_Impl and CarDao_Impl.
 */
@Entity(tableName = CarModel.TABLE)
public class CarModel extends BaseResponseModel {

    public static final String TABLE = "CarModel";

    @PrimaryKey
    @ColumnInfo(name = "Id")
    private int id;

    @ColumnInfo(name = "IdEmpresa")
    private int idEmpresa;

    @ColumnInfo(name = "Placa")
    private String placa;

    @ColumnInfo(name = "Modelo")
    private String modelo;

    @ColumnInfo(name = "Cor")
    private String cor;

    @ColumnInfo(name = "Ano")
    private String ano;

    @ColumnInfo(name = "QrCode")
    private String qrcode;

    @ColumnInfo(name = "TipoDeVeiculo")
    private int tipoDeVeiculo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getTipoDeVeiculo() {
        return tipoDeVeiculo;
    }

    public void setTipoDeVeiculo(int tipoDeVeiculo) {
        this.tipoDeVeiculo = tipoDeVeiculo;
    }

    /**
     * Adds the TipoDeVeiculo column. Existing plates get 0 (no vehicle type). A SQLiteException,
     * for example from a column that already exists, is logged and reported but not rethrown.
     */
    public static void migration_15_16(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE " + CarModel.TABLE + " ADD COLUMN TipoDeVeiculo INTEGER NOT NULL default 0");
        } catch (SQLiteException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }
}
