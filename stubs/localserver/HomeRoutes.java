// Part of the replacement for the app's REST backend (see ReplacementServer): what the home screen
// sends as it comes to the foreground, the partner's location (AuthRemoteDataSource.updateLocation:
// providerId, identifyId, latitude, longitude, dateTimeDevice), kept in the "locations" collection.
package localserver;

import com.google.gson.JsonPrimitive;

import localserver.ReplacementServer.Reply;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(ReplacementServer server) {
        server.route("POST", "post/update/location", request -> {
            server.add("locations", request.bodyObject());
            // The app reads the answer as a String.
            return Reply.ok(new JsonPrimitive("ok"));
        });
    }
}
