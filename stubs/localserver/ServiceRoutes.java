// Part of the replacement for the app's REST backend (see ReplacementServer): the provider's services and service distribution.
// Services are the "services" collection: the CarService JSON the app reads (Titulo, TipoUso,
// Questionarios with their Questoes, ChecklistCabecalho), each with the "IdPrestador" that offers it.
package localserver;

import com.google.gson.JsonArray;

import localserver.ReplacementServer.Reply;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(ReplacementServer server) {
        server.route("GET", "services/by/prestador", request -> Reply.ok(servicesOf(server, request.intQuery("id"))));
    }

    /** The services the provider offers, as getServicesByPrestador and the user's "Servicos" carry them. */
    static JsonArray servicesOf(ReplacementServer server, Object providerId) {
        return server.findAll("services", "IdPrestador", providerId);
    }
}
