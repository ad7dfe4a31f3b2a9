/*
 * Holds shared string constants for the remote API: a JSON media-type value and request key names.
 * APIService uses Key.ID_PROVIDER as a query name, so changing that value changes what the server
 * receives.
 */
package br.com.galnevik.partner.data.source.remote;

public interface APIExtras {
    interface Values {
        String APPLICATION_JSON = "application/json";
    }

    interface Key {
        String ACTION = "action";
        String ID = "Id";
        String ID_AUTHORIZATION = "idAutorizacao";
        String ID_ORDER = "IdPedido";
        String ID_ORDER_DISTRIBUTION = "IdPedidoDistribuicao";
        String ID_PROVIDER = "IdPrestador";
        String ID_PROVIDER_SMALL = "providerId";
        String ID_TOKEN = "tokenId";
        String ID_OFFICIAL = "IdFuncionario";
        String ID_PEDIDOS = "idPedido";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String DEVICE_DATE_TIME = "dateTimeDevice";
    }
}
