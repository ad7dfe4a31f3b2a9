package br.com.galnevik.partner.ui.firebase.Models;

/**
 * One entry of SyncChecklistsSincronizados under entities/<provider>: the order whose local
 * checklist EntitiesFB removes.
 */
public class ChecklistModelFB {
    private int IdPedido;

    public int getIdPedido() {
        return IdPedido;
    }

    public void setIdPedido(int value) {
        this.IdPedido = value;
    }
}
