/*
 * Runs each APIController endpoint against a local server from RemoteApiStub. That server echoes
 * the method, path, query and form back as JSON, and answers some classifications. The static
 * Configuration is pointed at it once before all tests; tests that change it or set a hook restore
 * them in finally, so later tests see the normal setup. Most tests go through json, which first
 * requires status 200.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.controllers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mashape.p.spoonacularrecipefoodnutritionv1.Configuration;
import com.mashape.p.spoonacularrecipefoodnutritionv1.exceptions.APIException;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.APICallBack;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpCallBack;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpContext;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.request.HttpRequest;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.Classifiedproduct;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.DynamicResponse;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.FindByIngredientsModel;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.ProductjsonBuilder;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.ProductjsonarrayBuilder;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import stub.RemoteApiStub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class APIControllerTest {
    /**
     * A plain mapper, used only to read the echoed bodies as trees.
     */
    private static final ObjectMapper mapper = new ObjectMapper();
    private static HttpServer server;
    private static String baseUri;
    /**
     * JUnit 4 makes a new test object per test, so this field is fetched again for each one.
     */
    private final APIController controller = APIController.getInstance();

    @BeforeClass
    public static void startStandIn() throws IOException {
        // The port is read back from the server's address, so the base Uri always matches the port
        // it actually bound.
        server = RemoteApiStub.start(0);
        baseUri = "http://localhost:" + server.getAddress().getPort();
        // Controllers read Configuration on every call, so setting it here aims every test's
        // requests at the local server.
        Configuration.baseUri = baseUri;
        Configuration.xMashapeKey = "test-key";
    }

    @AfterClass
    public static void stopStandIn() {
        // HttpServer.stop with 0 closes at once, without waiting for exchanges still open.
        server.stop(0);
    }

    private static JsonNode json(DynamicResponse response) throws IOException {
        // A status other than 200 fails here, before the body is parsed.
        assertEquals(200, response.getStatusCode());
        return mapper.readTree(response.parseAsString());
    }

    /**
     * Takes alternating keys and values; for example map("mode", 2, "showBacklink", true) gives
     * two entries. An odd count throws, and HashMap keeps no order.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void idEndpointsPutTheIdInThePath() throws Throwable {
        assertEquals("/food/products/22347", json(controller.getProductInformation(22347)).get("path").asText());
        assertEquals("/recipes/156992/similar", json(controller.findSimilarRecipes(156992)).get("path").asText());
        assertEquals("/recipes/4632/summary", json(controller.getSummarizeRecipe(4632)).get("path").asText());
        JsonNode information = json(controller.getRecipeInformation(716429));
        assertEquals("GET", information.get("method").asText());
        assertEquals("/recipes/716429/information", information.get("path").asText());
    }

    @Test
    public void autocompleteSendsTheQuery() throws Throwable {
        // A space and an ampersand must come back whole, which shows the value was encoded and
        // decoded as one query value.
        JsonNode echo = json(controller.getAutocompleteIngredientSearch("appl e&x"));
        assertEquals("/food/ingredients/autocomplete", echo.get("path").asText());
        assertEquals("appl e&x", echo.get("query").get("query").asText());
    }

    @Test
    public void priceBreakdownMergesFieldParametersOverDefaults() throws Throwable {
        // The null arguments come back as defaults, such as "checked" for defaultCss, and the
        // extra map's entries arrive alongside them. Numbers arrive as text, so 2 reads as "2".
        JsonNode form = json(controller.createVisualizePriceBreakdown("3 oz flour", 2, null, null,
                map("mode", 2, "showBacklink", true))).get("form");
        assertEquals("3 oz flour", form.get("ingredientList").asText());
        assertEquals("2", form.get("servings").asText());
        assertEquals("checked", form.get("defaultCss").asText());
        assertEquals("2", form.get("mode").asText());
        assertEquals("true", form.get("showBacklink").asText());
    }

    @Test
    public void visualizeNutritionSendsTheGivenCss() throws Throwable {
        // A given css is sent as is, not replaced by the default.
        JsonNode echo = json(controller.createVisualizeNutrition("1 egg", 1, "my.css", map()));
        assertEquals("/recipes/visualizeNutrition", echo.get("path").asText());
        assertEquals("my.css", echo.get("form").get("defaultCss").asText());
    }

    @Test
    public void visualizeIngredientsDefaultsMeasureAndView() throws Throwable {
        // With measure, view and css all null, the form carries "metric", "grid" and "checked".
        JsonNode form = json(controller.createVisualizeIngredients("1 egg", 3, null, null, null, map())).get("form");
        assertEquals("metric", form.get("measure").asText());
        assertEquals("grid", form.get("view").asText());
        assertEquals("checked", form.get("defaultCss").asText());
    }

    @Test
    public void groceryProductSearchSendsPagingAndDynamicParameters() throws Throwable {
        // The null number comes back as "10", the given offset 20 is sent, and maxCalories from
        // the extra map joins the query.
        JsonNode query = json(controller.searchGroceryProducts("pizza", null, 20, map("maxCalories", 300))).get("query");
        assertEquals("pizza", query.get("query").asText());
        assertEquals("10", query.get("number").asText());
        assertEquals("20", query.get("offset").asText());
        assertEquals("300", query.get("maxCalories").asText());
    }

    @Test
    public void quickAnswerSendsTheQuestion() throws Throwable {
        String question = "How much vitamin c is in 2 apples?";
        // The question's spaces and '?' must come back unchanged.
        assertEquals(question, json(controller.getQuickAnswer(question)).get("query").get("q").asText());
    }

    @Test
    public void parseAndMapIngredientsPostTheirForms() throws Throwable {
        // The newline between the two ingredients must survive url-encoding of the form.
        JsonNode parse = json(controller.createParseIngredients("3 oz flour\n1 egg", 2));
        assertEquals("POST", parse.get("method").asText());
        assertEquals("/recipes/parseIngredients", parse.get("path").asText());
        assertEquals("3 oz flour\n1 egg", parse.get("form").get("ingredientList").asText());
        JsonNode map = json(controller.createMapIngredients("1 egg", 4));
        assertEquals("/food/ingredients/map", map.get("path").asText());
        assertEquals("4", map.get("form").get("servings").asText());
    }

    @Test
    public void extractSendsTheUrlAndForceExtractionDefault() throws Throwable {
        // A url with its own '?' and '&' must arrive as one query value; the null forceExtraction
        // comes back as "false".
        JsonNode query = json(controller.getExtractRecipeFromWebsite("http://example.com/r?id=1&a=b", null, null)).get("query");
        assertEquals("http://example.com/r?id=1&a=b", query.get("url").asText());
        assertEquals("false", query.get("forceExtraction").asText());
    }

    @Test
    public void mealPlanSendsCaloriesAndTimeFrame() throws Throwable {
        JsonNode echo = json(controller.getComputeDailyMealPlan(2000, "day"));
        assertEquals("/recipes/mealplans/generate", echo.get("path").asText());
        assertEquals("2000", echo.get("query").get("targetCalories").asText());
        assertEquals("day", echo.get("query").get("timeFrame").asText());
    }

    @Test
    public void batchClassificationSendsTheProductsAsJson() throws Throwable {
        // The list is sent as a JSON body, and the answer holds one entry per product in the same
        // order.
        JsonNode classified = json(controller.createClassifyGroceryProductsBatch(Arrays.asList(
                new ProductjsonarrayBuilder().title("Cheddar Cheese").build(),
                new ProductjsonarrayBuilder().title("whole wheat bread").upc("012").build())));
        assertEquals(2, classified.size());
        assertEquals("cheese", classified.get(0).get("category").asText());
        assertEquals("whole wheat bread", classified.get(1).get("cleanTitle").asText());
        assertEquals("bread", classified.get(1).get("category").asText());
    }

    @Test
    public void cuisineLeavesANullTitleOut() throws Throwable {
        // A null title is left out of the form entirely, not sent as the text "null".
        JsonNode form = json(controller.createClassifyCuisine("pasta, basil", null)).get("form");
        assertEquals("pasta, basil", form.get("ingredientList").asText());
        assertFalse(form.has("title"));
    }

    @Test
    public void classifyAGroceryProductAnswersTheTypedModel() throws Throwable {
        // The answer is read into the typed model, so the checks go through its getters, not
        // through the JSON.
        Classifiedproduct product = controller.createClassifyAGroceryProduct(
                new ProductjsonBuilder().title("  Organic  Whole MILK ").upc("012345").build());
        assertEquals("organic whole milk", product.getCleanTitle());
        assertEquals("milk", product.getCategory());
        assertEquals(Arrays.asList("milk", "dairy", "beverage"), product.getBreadcrumbs());
        assertEquals(1077, product.getUsdaCode());
    }

    @Test
    public void recipeSearchSendsNineFixedKeysWithDefaults() throws Throwable {
        // Nine fixed keys, filled with defaults where null, plus instructionsRequired from the
        // extra map, make 10 query entries.
        JsonNode query = json(controller.searchRecipes("soup", null, null, null, null, null, null, null, null,
                map("instructionsRequired", true))).get("query");
        assertEquals(10, query.size());
        assertEquals("italian", query.get("cuisine").asText());
        assertEquals("vegetarian", query.get("diet").asText());
        assertEquals("coconut", query.get("excludeIngredients").asText());
        assertEquals("egg, gluten", query.get("intolerances").asText());
        assertEquals("false", query.get("limitLicense").asText());
        assertEquals("main course", query.get("type").asText());
        assertEquals("true", query.get("instructionsRequired").asText());
    }

    @Test
    public void nutrientSearchSendsEightBounds() throws Throwable {
        // Only 500 and 10 are given; the other six bounds come back as defaults, such as 100 for
        // maxcarbs and 0 for minProtein, giving 8 keys in all.
        JsonNode query = json(controller.findByNutrients(500, null, null, null, null, 10, null, null, null)).get("query");
        assertEquals(8, query.size());
        assertEquals("500", query.get("maxcalories").asText());
        assertEquals("100", query.get("maxcarbs").asText());
        assertEquals("10", query.get("minCarbs").asText());
        assertEquals("0", query.get("minProtein").asText());
    }

    @Test
    public void findByIngredientsAnswersTypedModelsInRankingOrder() throws Throwable {
        // With only the ingredients given, three matches come back with Apple Pie first. Passing 2
        // as the third and fourth arguments shrinks the list to two, led by Apple Salad with one
        // missed ingredient.
        List<FindByIngredientsModel> mostUsed = controller.findByIngredients("apple,flour", null, null, null, null);
        assertEquals("Apple Pie", mostUsed.get(0).getTitle());
        assertEquals(2, mostUsed.get(0).getUsedIngredientCount());
        assertEquals(3, mostUsed.size());
        List<FindByIngredientsModel> fewestMissed = controller.findByIngredients("apple,flour", null, 2, 2, null);
        assertEquals(2, fewestMissed.size());
        assertEquals("Apple Salad", fewestMissed.get(0).getTitle());
        assertEquals(102, fewestMissed.get(0).getId());
        assertEquals(1, fewestMissed.get(0).getMissedIngredientCount());
    }

    @Test
    public void recipeCardSendsTheImageAsAFilePart() throws Throwable {
        // One stream among the fields makes the form multipart, so the image arrives as a file
        // part whose 1234 bytes the server reports. The null backgroundColor comes back as
        // "#ffffff", and the null backgroundImage is left out.
        JsonNode form = json(controller.createRecipeCard(null, new ByteArrayInputStream(new byte[1234]),
                "2 eggs\n1 cup milk", "Mix.  Bake.", "ellipseMask", 45, 2, "Pancakes", null, null, "#000000", null,
                map("author", "Sam"))).get("form");
        assertEquals(1234, form.get("image").get("size").asInt());
        assertEquals("45", form.get("readyInMinutes").asText());
        assertEquals("Sam", form.get("author").asText());
        assertEquals("#ffffff", form.get("backgroundColor").asText());
        assertEquals("#000000", form.get("fontColor").asText());
        assertFalse(form.has("backgroundImage"));
    }

    @Test
    public void asyncResultReachesItsCallBack() throws Exception {
        // The future carries the callback's result, or its error, back to the test thread.
        final CompletableFuture<DynamicResponse> result = new CompletableFuture<DynamicResponse>();
        controller.getSummarizeRecipeAsync(7, new APICallBack<DynamicResponse>() {
            public void onSuccess(HttpContext context, DynamicResponse response) {
                result.complete(response);
            }

            public void onFailure(HttpContext context, Throwable error) {
                result.completeExceptionally(error);
            }
        });
        // The ten-second limit makes a callback that never fires fail the test instead of hanging
        // it.
        assertEquals("/recipes/7/summary", json(result.get(10, TimeUnit.SECONDS)).get("path").asText());
    }

    @Test
    public void httpCallBackSeesTheRequestBeforeAndTheContextAfter() throws Throwable {
        // Synchronized because the hooks may run on a thread other than the test's.
        final List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        controller.setHttpCallBack(new HttpCallBack() {
            public void OnBeforeRequest(HttpRequest request) {
                seen.add("before " + request.getQueryUrl() + " " + request.getHeaders().get("X-Mashape-Key"));
            }

            public void OnAfterResponse(HttpContext context) {
                seen.add("after " + context.getResponse().getStatusCode());
            }
        });
        try {
            controller.getQuickAnswer("hi");
        } finally {
            controller.setHttpCallBack(null);
        }
        // The before entry shows the url with its query already appended and the key header, and
        // it comes before the after entry with the status.
        assertEquals(Arrays.asList("before " + baseUri + "/recipes/quickAnswer?q=hi test-key", "after 200"), seen);
    }

    @Test
    public void missingKeyEndsInAPIExceptionWithItsStatus() throws Throwable {
        // With no key, JdkHttpClient sends no X-Mashape-Key header, and the server answers 401
        // with a body about the key.
        Configuration.xMashapeKey = null;
        try {
            controller.getRecipeInformation(1);
            fail("a call without a key must fail");
        } catch (APIException error) {
            assertEquals(401, error.getResponseCode());
            assertTrue(((com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpStringResponse)
                    error.getHttpContext().getResponse()).getBody().contains("key"));
        } finally {
            Configuration.xMashapeKey = "test-key";
        }
    }

    @Test(timeout = 10000)
    public void unansweredRequestEndsInItsTransportError() throws Throwable {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Configuration.baseUri = "http://localhost:" + closedPort;
        //a hook that reads the status fails when no response arrived; the caller still hears of the error
        controller.setHttpCallBack(new HttpCallBack() {
            public void OnBeforeRequest(HttpRequest request) {
            }

            public void OnAfterResponse(HttpContext context) {
                context.getResponse().getStatusCode();
            }
        });
        try {
            controller.getProductInformation(1);
            fail("a refused connection must fail");
        } catch (ConnectException expected) {
        } finally {
            // Both shared settings go back even when the call did not fail as expected.
            Configuration.baseUri = baseUri;
            controller.setHttpCallBack(null);
        }
    }
}
