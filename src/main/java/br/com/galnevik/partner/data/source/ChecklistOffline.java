/*
 * Gson-mapped pair of an order form and its questionnaire, written under the JSON keys Pedido and
 * Questionario. The getters and setters expose both fields directly, and the constructor does not
 * check for null, so either field can be null.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import com.google.gson.annotations.SerializedName;

public class ChecklistOffline {

    @SerializedName("Pedido")
    NovoPedidoForm pedido;

    @SerializedName("Questionario")
    QuestionForm questionario;

    public ChecklistOffline(NovoPedidoForm pedido, QuestionForm questionario) {
        this.pedido = pedido;
        this.questionario = questionario;
    }

    public NovoPedidoForm getPedido() {
        return pedido;
    }

    public void setPedido(NovoPedidoForm pedido) {
        this.pedido = pedido;
    }

    public QuestionForm getQuestionario() {
        return questionario;
    }

    public void setQuestionario(QuestionForm questionario) {
        this.questionario = questionario;
    }
}
