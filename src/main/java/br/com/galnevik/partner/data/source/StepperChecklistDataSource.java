/*
 * Declares a removal that takes a table name and a pedido id, and a save that reports an int row
 * id through IUpdateCallback.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.StepperChecklistModel;

public interface StepperChecklistDataSource {
    void removeByEntity(String tableName, int finalPedidoId);
    void saveCallback(StepperChecklistModel stepperChecklistModel, int regID, IUpdateCallback iUpdateCallback);
    interface IUpdateCallback {
        void onSuccess(int rowId);
    }
}
