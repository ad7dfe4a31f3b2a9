/*
 * A Serializable holder for the data of a new order. It has contact fields, a plate, an
 * identification string, service, provider and coupon ids, an address, a service date and a list
 * of HeaderPedidoForm answers. The ids start at 0 and Endereco starts as an empty Address, but the
 * answer list stays null until it is set. Serializing the form works only if every object it
 * holds, such as the Address, is Serializable too.
 */
package br.com.galnevik.partner.ui.novo;

import br.com.galnevik.partner.data.Address;

import java.io.Serializable;
import java.util.List;

public class NovoPedidoForm implements Serializable {

    private String Nome;
    private String Email;
    private String Celular;
    private String Placa;
    private String Identificacao;
    /**
     * The three ids default to 0, so an id that was never set cannot be told apart from an id that
     * really is 0.
     */
    private int IdServico = 0;
    private int IdPrestador = 0;
    private int IdCupom = 0;
    /**
     * Endereco starts non-null, so callers can fill in the address directly. setEndereco can still
     * replace it with null.
     */
    private Address Endereco = new Address();
    /**
     * The service date is held as a String, and nothing in this class checks or parses its format.
     */
    private String DataServico;

    private List<HeaderPedidoForm> headerPedidoForms;

    public String getNome() {
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCelular() {
        return Celular;
    }

    public void setCelular(String celular) {
        Celular = celular;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public int getIdServico() {
        return IdServico;
    }

    public void setIdServico(int idServico) {
        IdServico = idServico;
    }

    public int getIdPrestador() {
        return IdPrestador;
    }

    public void setIdPrestador(int idPrestador) {
        IdPrestador = idPrestador;
    }

    public int getIdCupom() {
        return IdCupom;
    }

    public void setIdCupom(int idCupom) {
        IdCupom = idCupom;
    }

    public Address getEndereco() {
        return Endereco;
    }

    public void setEndereco(Address endereco) {
        Endereco = endereco;
    }

    public String getDataServico() {
        return DataServico;
    }

    public void setDataServico(String dataServico) {
        DataServico = dataServico;
    }

    public String getIdentificacao() {
        return Identificacao;
    }

    public void setIdentificacao(String identificacao) {
        Identificacao = identificacao;
    }

    public List<HeaderPedidoForm> getHeaderPedidoForms() {
        return headerPedidoForms;
    }

    /**
     * The given list reference is stored and later returned as is, so changes the caller makes to
     * that list also show up in this form.
     */
    public void setHeaderPedidoForms(List<HeaderPedidoForm> headerPedidoForms) {
        this.headerPedidoForms = headerPedidoForms;
    }
}
