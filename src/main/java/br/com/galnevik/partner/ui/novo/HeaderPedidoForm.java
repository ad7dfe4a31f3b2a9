/*
 * A Serializable holder for one answer in a new-order form: an id, a type id and the answer text.
 * The ints default to 0 and the answer to null.
 */
package br.com.galnevik.partner.ui.novo;

import java.io.Serializable;

public class HeaderPedidoForm implements Serializable {

    private int Id;
    private int IdTipo;
    /**
     * The answer is kept as free text, whatever the type id is.
     */
    private String Resposta;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIdTipo() {
        return IdTipo;
    }

    public void setIdTipo(int idTipo) {
        IdTipo = idTipo;
    }

    public String getResposta() {
        return Resposta;
    }

    public void setResposta(String resposta) {
        Resposta = resposta;
    }
}
