/*
 * Carries a signature request: five integer identifiers, a title, a device date string, the
 * signature text, a list of questions, and offline and finished flags. It has no annotations, so
 * any serializer that works from field names sees the capitalized names exactly as written. No
 * serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding or renaming a field makes previously serialized forms unreadable.
 */
package br.com.galnevik.partner.data;

import java.io.Serializable;
import java.util.List;

public class SignRequestForm implements Serializable {
    /**
     * All five identifiers default to 0 until they are set.
     */
    private int Id,
            IdPedido,
            IdEvento,
            IdPrestador,
            IdFuncionario;
    private String Titulo, DataDispositivo, AssinaturaLocatario;
    /**
     * Starts null. When the list is not null, Java serialization of this form succeeds only if the
     * list and every Question in it are Serializable.
     */
    private List<Question> Questoes;
    /**
     * Both flags default to false.
     */
    private boolean Offline, Finalizado;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public int getIdPedido() {
        return IdPedido;
    }

    public void setIdPedido(int idPedido) {
        IdPedido = idPedido;
    }

    public int getIdEvento() {
        return IdEvento;
    }

    public void setIdEvento(int idEvento) {
        IdEvento = idEvento;
    }

    public int getIdPrestador() {
        return IdPrestador;
    }

    public void setIdPrestador(int idPrestador) {
        IdPrestador = idPrestador;
    }

    public int getIdFuncionario() {
        return IdFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        IdFuncionario = idFuncionario;
    }

    public List<Question> getQuestoes() {
        return Questoes;
    }

    public void setQuestoes(List<Question> questoes) {
        Questoes = questoes;
    }

    public String getDataDispositivo() {
        return DataDispositivo;
    }

    public void setDataDispositivo(String dataDispositivo) {
        DataDispositivo = dataDispositivo;
    }

    public boolean isOffline() {
        return Offline;
    }

    public void setOffline(boolean offline) {
        Offline = offline;
    }

    public boolean isFinalizado() {
        return Finalizado;
    }

    public void setFinalizado(boolean finalizado) {
        Finalizado = finalizado;
    }

    public String getAssinaturaLocatario() {
        return AssinaturaLocatario;
    }

    public void setAssinaturaLocatario(String assinaturaLocatario) {
        AssinaturaLocatario = assinaturaLocatario;
    }

}
