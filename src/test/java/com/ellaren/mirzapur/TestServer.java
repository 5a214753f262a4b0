package com.ellaren.mirzapur;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The WordPress REST API for tests: one MockWebServer, to which the property api.base.url points
 * ApiClient. Call start() before ApiClient is first used (e.g. in @Before), then
 * serve("posts", "posts.json") answers GET …/wp/v2/posts with src/test/resources/posts.json;
 * a key may name the method ("POST comments") and a route with its id ("posts/7"). Unserved routes
 * answer 404; a route served with a status (serve("posts", "400")) answers that status alone, and
 * one served "slow …" (serve("posts", "slow posts.json")) answers after half a second.
 * A served JSON array carries its length as X-WP-Total. requests() lists what came.
 */
public final class TestServer {

    private static final String BASE = "/wp-json/wp/v2/";
    private static final Map<String, String> files = new HashMap<>();
    private static final List<RecordedRequest> requests = new ArrayList<>();
    private static MockWebServer server;

    private TestServer() {
    }

    /** Starts the server once (per class loader) and forgets the previous test's routes and requests. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answer(request);
                }
            });
            server.start();
            System.setProperty("api.base.url", server.url(BASE).toString());
        }
        synchronized (files) {
            files.clear();
            requests.clear();
        }
    }

    public static void serve(String route, String resourceFile) {
        synchronized (files) {
            files.put(route, resourceFile);
        }
    }

    public static List<RecordedRequest> requests() {
        synchronized (files) {
            return new ArrayList<>(requests);
        }
    }

    private static MockResponse answer(RecordedRequest request) {
        String route = request.getRequestUrl().encodedPath().substring(BASE.length());
        String file;
        synchronized (files) {
            requests.add(request);
            file = files.containsKey(request.getMethod() + " " + route) ? files.get(request.getMethod() + " " + route) : files.get(route);
        }
        if (file == null) return new MockResponse().setResponseCode(404);
        MockResponse response = new MockResponse().setHeadersDelay(file.startsWith("slow ") ? 500 : 0, TimeUnit.MILLISECONDS);
        file = file.replaceFirst("^slow ", "");
        if (file.matches("\\d{3}")) return response.setResponseCode(Integer.parseInt(file));
        InputStream in = TestServer.class.getClassLoader().getResourceAsStream(file);
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        response.setHeader("Content-Type", "application/json").setBody(body);
        JsonElement json = new JsonParser().parse(body);
        return json.isJsonArray() ? response.setHeader("X-WP-Total", json.getAsJsonArray().size()) : response;
    }
}
