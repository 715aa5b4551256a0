/*
 * A plain stand-in for the remote recipe, food and nutrition API, for tests and the example on
 * localhost. It is not the real service: it answers the library's 21 endpoints from what each
 * request carries, classifies products with a small keyword table and matches recipes from a
 * small list held here. Start it with: mvn -q test-compile exec:java -Dexec.mainClass=stub.RemoteApiStub -Dexec.args=8080
 */
package stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every request through one handler on the root context, with no state beyond the fixed
 * tables. A request without a key gets 401, a method and path that fit none of the endpoint
 * patterns get 404, and an exception becomes a 500 whose message is the exception text. Only
 * classify, classifyBatch and findByIngredients compute an answer; every other endpoint echoes the
 * request, so its responses carry none of the fields the real service returns.
 */
public class RemoteApiStub {
    private static final ObjectMapper mapper = new ObjectMapper();

    //the paths of the 21 endpoints, by method
    private static final String[] ENDPOINTS = {
        "GET /food/products/-?\\d+", "GET /recipes/-?\\d+/similar", "GET /food/ingredients/autocomplete",
        "POST /recipes/visualizePriceEstimator", "POST /recipes/visualizeNutrition",
        "POST /recipes/visualizeIngredients", "GET /recipes/-?\\d+/summary", "GET /food/products/search",
        "GET /recipes/quickAnswer", "GET /recipes/-?\\d+/information", "POST /recipes/parseIngredients",
        "POST /food/ingredients/map", "GET /recipes/extract", "GET /recipes/mealplans/generate",
        "POST /food/products/classifyBatch", "POST /recipes/cuisine", "POST /food/products/classify",
        "GET /recipes/search", "GET /recipes/findByNutrients", "GET /recipes/findByIngredients",
        "POST /recipes/visualizeRecipe"
    };

    //keyword, category, breadcrumbs, usdaCode: the first keyword that a title contains wins
    private static final Object[][] CATEGORIES = {
        {"milk", "milk", new String[] {"milk", "dairy", "beverage"}, 1077},
        {"cheese", "cheese", new String[] {"cheese", "dairy"}, 1009},
        {"bread", "bread", new String[] {"bread", "bakery"}, 18069},
        {"apple", "apple", new String[] {"apple", "fruit", "produce"}, 9003},
        {"chicken", "chicken", new String[] {"chicken", "poultry", "meat"}, 5006},
    };

    //id, title, image, likes, ingredients
    private static final Object[][] RECIPES = {
        {101, "Apple Pie", "apple-pie.jpg", 40, new String[] {"apple", "flour", "sugar", "butter"}},
        {102, "Apple Salad", "apple-salad.jpg", 12, new String[] {"apple", "lettuce"}},
        {103, "Cheese Omelette", "omelette.jpg", 25, new String[] {"egg", "cheese", "butter"}},
        {104, "Pancakes", "pancakes.jpg", 31, new String[] {"flour", "egg", "milk", "sugar", "butter"}},
    };

    /**
     * Starts the stand-in on the given port of localhost; 0 takes a free one
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception error) {
                send(exchange, 500, message(error.toString()));
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in listening on http://localhost:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String key = exchange.getRequestHeaders().getFirst("X-Mashape-Key");
        // Any non-blank key is accepted, because the stub never checks the key's value; a real
        // keyed service rejects keys it did not issue.
        if (key == null || key.isBlank()) {
            send(exchange, 401, message("Missing Mashape application key."));
            return;
        }
        if (Arrays.stream(ENDPOINTS).noneMatch(endpoint -> (method + " " + path).matches(endpoint))) {
            send(exchange, 404, message("No endpoint " + method + " " + path));
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        ObjectNode query = pairs(exchange.getRequestURI().getRawQuery());
        if (path.equals("/food/products/classify")) {
            JsonNode product = mapper.readTree(body);
            if (product.path("title").asText("").isBlank()) {
                send(exchange, 400, message("A product needs a title."));
            } else {
                send(exchange, 200, classify(product));
            }
        } else if (path.equals("/food/products/classifyBatch")) {
            ArrayNode classified = mapper.createArrayNode();
            for (JsonNode product : mapper.readTree(body)) {
                classified.add(classify(product));
            }
            send(exchange, 200, classified);
        } else if (path.equals("/recipes/findByIngredients")) {
            send(exchange, 200, findByIngredients(query));
        } else {
            //every other endpoint reports what arrived
            ObjectNode echo = mapper.createObjectNode().put("method", method).put("path", path);
            echo.set("query", query);
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                echo.set("form", pairs(new String(body, StandardCharsets.UTF_8)));
            } else if (contentType.startsWith("multipart/form-data")) {
                echo.set("form", multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9)));
            } else if (contentType.startsWith("application/json")) {
                echo.set("body", mapper.readTree(body));
            }
            send(exchange, 200, echo);
        }
    }

    private static ObjectNode classify(JsonNode product) {
        String cleanTitle = product.path("title").asText("").trim().toLowerCase().replaceAll("\\s+", " ");
        ObjectNode classified = mapper.createObjectNode().put("cleanTitle", cleanTitle);
        for (Object[] row : CATEGORIES) {
            if (cleanTitle.contains((String) row[0])) {
                classified.put("category", (String) row[1]).put("usdaCode", (Integer) row[3]);
                classified.set("breadcrumbs", mapper.valueToTree(row[2]));
                break;
            }
        }
        return classified;
    }

    private static ArrayNode findByIngredients(ObjectNode query) {
        Set<String> wanted = new HashSet<>();
        for (String ingredient : query.path("ingredients").asText("").split(",")) {
            wanted.add(ingredient.trim().toLowerCase());
        }
        List<ObjectNode> found = new ArrayList<>();
        for (Object[] recipe : RECIPES) {
            ArrayNode used = mapper.createArrayNode();
            ArrayNode missed = mapper.createArrayNode();
            for (String ingredient : (String[]) recipe[4]) {
                (wanted.contains(ingredient) ? used : missed).add(ingredient);
            }
            if (used.size() > 0) {
                ObjectNode match = mapper.createObjectNode().put("id", (Integer) recipe[0])
                        .put("title", (String) recipe[1]).put("image", (String) recipe[2])
                        .put("likes", (Integer) recipe[3]).put("usedIngredientCount", used.size())
                        .put("missedIngredientCount", missed.size());
                match.set("usedIngredients", used);
                match.set("missedIngredients", missed);
                found.add(match);
            }
        }
        //ranking 1 puts most used first, ranking 2 fewest missed first
        found.sort(query.path("ranking").asInt(1) == 2
                ? Comparator.comparingInt(match -> match.get("missedIngredientCount").asInt())
                : Comparator.comparingInt(match -> -match.get("usedIngredientCount").asInt()));
        ArrayNode answer = mapper.createArrayNode();
        found.stream().limit(query.path("number").asInt(found.size())).forEach(answer::add);
        return answer;
    }

    //name=value pairs of a query string or url-encoded form
    private static ObjectNode pairs(String text) {
        ObjectNode pairs = mapper.createObjectNode();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                pairs.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return pairs;
    }

    //the fields of a multipart/form-data body; a file part by its name and size in bytes
    private static ObjectNode multipart(byte[] body, String boundary) {
        //ISO-8859-1 keeps one char for each byte, so sizes stay byte counts
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        ObjectNode fields = mapper.createObjectNode();
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher matcher = name.matcher(split < 0 ? "" : part.substring(0, split));
            if (!matcher.find()) {
                continue;
            }
            String content = part.substring(split + 4, part.length() - 2);
            if (matcher.group(2) != null) {
                fields.putObject(matcher.group(1)).put("filename", matcher.group(2)).put("size", content.length());
            } else {
                fields.put(matcher.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static ObjectNode message(String text) {
        return mapper.createObjectNode().put("message", text);
    }

    private static void send(HttpExchange exchange, int status, JsonNode json) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(json);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
