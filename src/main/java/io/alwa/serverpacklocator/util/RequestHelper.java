package io.alwa.serverpacklocator.util;

import com.google.gson.Gson;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RequestHelper {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new Gson();
    private final HttpClient client = HttpClient.newHttpClient();
    private final String apiURL;

    public RequestHelper(String apiURL) {
        this.apiURL = apiURL;
    }

    public Optional<UserDocument> getUser(String uuid) {
        return send(HttpRequest.newBuilder(URI.create(apiURL + "/users/" + uuid)))
                .filter(response -> response.statusCode() == 200)
                .map(response -> GSON.fromJson(response.body(), UserDocument.class));
    }

    public void addEvent(GameEvent event) {
        send(HttpRequest.newBuilder(URI.create(apiURL + "/events")).POST(HttpRequest.BodyPublishers.ofString(GSON.toJson(event))));
    }

    private Optional<HttpResponse<String>> send(HttpRequest.Builder request) {
        try {
            return Optional.of(client.send(request.build(), HttpResponse.BodyHandlers.ofString()));
        } catch (Exception e) {
            LOGGER.error("Request to the API failed", e);
            return Optional.empty();
        }
    }

    public record UserDocument(boolean admin) {
        public boolean isAdmin() {
            return admin;
        }
    }
}
