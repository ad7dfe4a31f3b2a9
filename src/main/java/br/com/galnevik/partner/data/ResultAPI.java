/*
 * Plain holder without Gson annotations for a code, an IdPedido, a status and a LeilaoOSCompany
 * object, each set and read through its own accessor.
 */
package br.com.galnevik.partner.data;

public class ResultAPI {

    /**
     * The int fields read 0 until set, so a 0 from getCode or getIdPedido can't be told apart from
     * a value never assigned.
     */
    private int Code;
    private int IdPedido;
    private int status;
    private LeilaoOSCompany _leilaoOSEmpresaIE;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public int getIdPedido() {
        return IdPedido;
    }

    public void setIdPedido(int idPedido) {
        IdPedido = idPedido;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LeilaoOSCompany get_leilaoOSEmpresaIE() {
        return _leilaoOSEmpresaIE;
    }

    public void set_leilaoOSEmpresaIE(LeilaoOSCompany _leilaoOSEmpresaIE) {
        this._leilaoOSEmpresaIE = _leilaoOSEmpresaIE;
    }

}
