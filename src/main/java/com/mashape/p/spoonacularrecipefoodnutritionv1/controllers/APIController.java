package com.mashape.p.spoonacularrecipefoodnutritionv1.controllers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.mashape.p.spoonacularrecipefoodnutritionv1.APIHelper;
import com.mashape.p.spoonacularrecipefoodnutritionv1.Configuration;
import com.mashape.p.spoonacularrecipefoodnutritionv1.controllers.syncwrapper.APICallBackCatcher;
import com.mashape.p.spoonacularrecipefoodnutritionv1.exceptions.APIException;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.APICallBack;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpContext;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.request.HttpRequest;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpResponse;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpStringResponse;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.Classifiedproduct;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.DynamicResponse;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.FindByIngredientsModel;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.Productjson;
import com.mashape.p.spoonacularrecipefoodnutritionv1.models.Productjsonarray;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton controller with one pair of methods per endpoint. The blocking method returns the
 * result or throws. The Async method builds the request on the calling thread and runs it through
 * APIHelper's scheduler. Every request carries the same three headers, rebuilt on each call.
 */
public class APIController extends BaseController {
    //private static variables for the singleton pattern
    private static Object syncObject = new Object();
    /**
     * The instance is created lazily by the first getInstance call and is never cleared in this
     * class.
     */
    private static APIController instance = null;

    /**
     * Singleton pattern implementation
     * @return  The singleton instance of this Controller
     */
    public static APIController getInstance(){
        // Every call enters the monitor, not just the first. Concurrent first calls therefore
        // create exactly one controller. The return after the block reads a field this thread has
        // already seen non-null inside the lock.
        synchronized (syncObject) {
            if (null == instance) {
                instance = new APIController();
            }
        }
        return instance;
    }

    /**
     *Get product information by UPC or ID
     *@param    id    Required parameter: The product id
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse getProductInformation (
                final int id)
            throws Throwable {
        // The blocking form reuses the Async method with a catcher as the callback. getResult and
        // getError are read only after the isSuccess check below.
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        getProductInformationAsync(id, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            // The stored Throwable is rethrown unchanged. An APIException from validateResponse or
            // a transport error reaches the caller with its own type.
            throw callback.getError();
        }

        // This line is reached only when isSuccess returned true.
        return callback.getResult();
    }

    /**
     *Get product information by UPC or ID
     *@param    id    Required parameter: The product id
     */
    public void getProductInformationAsync (
                final int id,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // Configuration.baseUri is read on every call, so a change to it applies to the next
        // request built. "{id}" is a placeholder that appendUrlWithTemplateParameters fills from
        // the map key "id"; the key must match the name inside the braces.
        _queryBuilder.append("/food/products/{id}");

        //process template parameters
        APIHelper.appendUrlWithTemplateParameters(_queryBuilder, new HashMap<String,Object>(){
            // Each map is an anonymous HashMap subclass filled by an instance initializer. HashMap
            // is Serializable, hence the serialVersionUID. The subclass also holds a reference to
            // the enclosing controller.
            private static final long serialVersionUID = 4771634518707666670L;

        {
            // id is a primitive int, so there is always a value to substitute. 0 and negative
            // numbers are not rejected here.
            put("id", id);
        }});

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5378215620707174795L;

        {
            // Headers are rebuilt for every request. Configuration.xMashapeKey is read at the
            // moment the request is built, so a later change affects only requests built after it.
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            // The before-request hook runs synchronously on the calling thread, after the request
            // is fully built and before the task is queued. It therefore sees the final URL,
            // headers and body.
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            // Only _request and callBack are used inside this task. The URL, headers and form
            // fields were all derived from the arguments before scheduling.
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                // OnAfterResponse runs before validateResponse. The hook therefore
                                // sees the context for every response that arrives, including
                                // error statuses that validateResponse then turns into an
                                // APIException. If the hook itself throws, the catches below send
                                // that exception to callBack.onFailure and no result is built.
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            // DynamicResponse wraps the raw response without mapping it to a
                            // model. This line is reached only when validateResponse did not
                            // throw.
                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            // Both catch branches forward the same exception object they caught.
                            // The caller sees the original type, for example APIException, not a
                            // wrapper.
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    // Failures that produced no usable response arrive here, so there is nothing
                    // to validate. The after-response hook still runs first, so it fires once per
                    // request on both the success and the failure path.
                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        // The Async method returns as soon as the task is handed to the scheduler. Within this
        // method, callBack is called only from the two response handlers above, never directly.
        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Find similar recipes based on the one you have currently opened
     *@param    id    Required parameter: The id of the recipe
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse findSimilarRecipes (
                final int id)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        findSimilarRecipesAsync(id, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Find similar recipes based on the one you have currently opened
     *@param    id    Required parameter: The id of the recipe
     */
    public void findSimilarRecipesAsync (
                final int id,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // The recipe id fills the "{id}" segment in the middle of the path. The "/similar" suffix
        // stays after it.
        _queryBuilder.append("/recipes/{id}/similar");

        //process template parameters
        APIHelper.appendUrlWithTemplateParameters(_queryBuilder, new HashMap<String,Object>(){
            private static final long serialVersionUID = 5256892976583697105L;

        {
            // The key must stay "id" to match the placeholder in the path above. A primitive int
            // means a value is always present.
            put("id", id);
        }});

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4723419078517521828L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Autocomplete an ingredient name to get similar names of ingredients
     *@param    query    Required parameter: A query in a natural language style. Stopwords
     * like "which", "how", etc will be ignored
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse getAutocompleteIngredientSearch (
                final String query)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        getAutocompleteIngredientSearchAsync(query, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Autocomplete an ingredient name to get similar names of ingredients
     *@param    query    Required parameter: A query in a natural language style. Stopwords
     * like "which", "how", etc will be ignored
     */
    public void getAutocompleteIngredientSearchAsync (
                final String query,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // The single query parameter is added before cleanUrl, and there is no dynamic parameter
        // pass for this endpoint.
        _queryBuilder.append("/food/ingredients/autocomplete");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 5745441903174729632L;

        {
            // query has no default and is put in even when null. How a null value is rendered is
            // left to appendUrlWithQueryParameters.
            put("query", query);
        }};
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4965503371996038703L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Get a visualization or a step by step visual guide of the price breakdown for a recipe.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@param    defaultCss    Optional parameter: The css style to use. By default, (the
     * default value is "checked") the script's css is included but you
     * can pass on a url to your own .css file here to override that
     *@param    mode    Optional parameter: Either 1 or 2: 1 will show the ingredients
     * above the instructions. 2 will show them in the shared row above to save
     * space.
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createVisualizePriceBreakdown (
                final String ingredientList,
                final int servings,
                final String defaultCss,
                final Integer mode,
                final Map<String, Object> fieldParameters )
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        // If the Async call throws before scheduling, for example a NullPointerException from
        // merging a null fieldParameters, the exception leaves this method directly. The catcher
        // is never consulted.
        createVisualizePriceBreakdownAsync(ingredientList, servings, defaultCss, mode, fieldParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Get a visualization or a step by step visual guide of the price breakdown for a recipe.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@param    defaultCss    Optional parameter: The css style to use. By default, (the
     * default value is "checked") the script's css is included but you
     * can pass on a url to your own .css file here to override that
     *@param    mode    Optional parameter: Either 1 or 2: 1 will show the ingredients
     * above the instructions. 2 will show them in the shared row above to save
     * space.
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     */
    public void createVisualizePriceBreakdownAsync (
                final String ingredientList,
                final int servings,
                final String defaultCss,
                final Integer mode,
                final Map<String, Object> fieldParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // No template or query parameters are used for this path. All inputs travel as form fields
        // in the POST body.
        _queryBuilder.append("/recipes/visualizePriceEstimator");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4839887108996295648L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //use the default values for optional parameters that are not set
        final String defaultCssValue = null != defaultCss ? defaultCss : "checked";
        // mode is a boxed Integer. Null becomes 1, and a non-null value is unboxed to an int here.
        // The CSS default just above is "checked". Both fallbacks are settled before the form map
        // is built, so the map never holds null for these two fields.
        final int modeValue = null != mode ? mode : 1;

        //load all form parameters to a key-value collection
        Map<String, Object> _parameters = new HashMap<String, Object>(){
            private static final long serialVersionUID = 4870050439683330417L;

        {
            // After this map is filled, fieldParameters is merged into it with HashMap.putAll. Any
            // key the two maps share (ingredientList, servings, defaultCss, mode) ends up with the
            // value from fieldParameters. putAll on a null map throws NullPointerException on the
            // calling thread, before any request exists and without calling callBack. So
            // fieldParameters must be non-null; an empty map adds nothing.
            put("ingredientList", ingredientList);
            put("servings", servings);
            put("defaultCss",defaultCssValue);
            put("mode",modeValue);
        }};

        //set parameters of all types in collection
        _parameters.putAll(fieldParameters);

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().post(_queryUrl, _headers, APIHelper.prepareFormFields(_parameters));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Get a visualization or a step by step visual guide of the nutritional values for a recipe.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@param    defaultCss    Optional parameter: The css style to use. By default, (the
     * default value is "checked") the script's css is included but you
     * can pass on a url to your own .css file here to override that
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createVisualizeNutrition (
                final String ingredientList,
                final int servings,
                final String defaultCss,
                final Map<String, Object> fieldParameters )
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        // A null fieldParameters makes the Async call throw on this thread before anything is
        // sent. That exception propagates from here unchanged.
        createVisualizeNutritionAsync(ingredientList, servings, defaultCss, fieldParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Get a visualization or a step by step visual guide of the nutritional values for a recipe.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@param    defaultCss    Optional parameter: The css style to use. By default, (the
     * default value is "checked") the script's css is included but you
     * can pass on a url to your own .css file here to override that
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     */
    public void createVisualizeNutritionAsync (
                final String ingredientList,
                final int servings,
                final String defaultCss,
                final Map<String, Object> fieldParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // Same form-post shape as the price breakdown endpoint, minus the mode field.
        _queryBuilder.append("/recipes/visualizeNutrition");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5067552253638813755L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //use the default values for optional parameters that are not set
        final String defaultCssValue = null != defaultCss ? defaultCss : "checked";

        //load all form parameters to a key-value collection
        Map<String, Object> _parameters = new HashMap<String, Object>(){
            private static final long serialVersionUID = 5026028428529103144L;

        {
            // fieldParameters is merged over these three fields afterwards with HashMap.putAll, so
            // a shared key such as servings or defaultCss takes its value from fieldParameters. A
            // null fieldParameters throws NullPointerException on the calling thread before any
            // request is built, and callBack is never called.
            put("ingredientList", ingredientList);
            put("servings", servings);
            put("defaultCss",defaultCssValue);
        }};

        //set parameters of all types in collection
        _parameters.putAll(fieldParameters);

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().post(_queryUrl, _headers, APIHelper.prepareFormFields(_parameters));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Get a visualization of the ingredients of a recipe.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@param    defaultCss    Optional parameter: The css style to use. By default, (the
     * default value is "checked") the script's css is included but you
     * can pass on a url to your own .css file here to override that
     *@param    measure    Optional parameter: The unit system, either "metric", "us" or
     * "original"
     *@param    view    Optional parameter: The view, either "ul", "ol" or "grid"
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createVisualizeIngredients (
                final String ingredientList,
                final int servings,
                final String defaultCss,
                final String measure,
                final String view,
                final Map<String, Object> fieldParameters )
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        // Exceptions thrown while the Async call builds the request, such as one from a null
        // fieldParameters, propagate directly from this call, before the success check.
        createVisualizeIngredientsAsync(ingredientList, servings, defaultCss, measure, view, fieldParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Get a visualization of the ingredients of a recipe.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@param    defaultCss    Optional parameter: The css style to use. By default, (the
     * default value is "checked") the script's css is included but you
     * can pass on a url to your own .css file here to override that
     *@param    measure    Optional parameter: The unit system, either "metric", "us" or
     * "original"
     *@param    view    Optional parameter: The view, either "ul", "ol" or "grid"
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     */
    public void createVisualizeIngredientsAsync (
                final String ingredientList,
                final int servings,
                final String defaultCss,
                final String measure,
                final String view,
                final Map<String, Object> fieldParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // All ingredient visualization options, including measure and view, are sent as form
        // fields, not in the URL.
        _queryBuilder.append("/recipes/visualizeIngredients");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4863992883124964914L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //use the default values for optional parameters that are not set
        final String defaultCssValue = null != defaultCss ? defaultCss : "checked";
        // A null measure sends "metric" and a null view sends "grid". Values the caller does give
        // are passed through without being checked against the choices listed in the parameter
        // notes.
        final String measureValue = null != measure ? measure : "metric";
        final String viewValue = null != view ? view : "grid";

        //load all form parameters to a key-value collection
        Map<String, Object> _parameters = new HashMap<String, Object>(){
            private static final long serialVersionUID = 5350714848741653392L;

        {
            // The five fields set here can be replaced by same-named keys in fieldParameters,
            // because the later HashMap.putAll overwrites existing keys. A null fieldParameters
            // makes that putAll throw NullPointerException before any request exists.
            put("ingredientList", ingredientList);
            put("servings", servings);
            put("defaultCss",defaultCssValue);
            put("measure",measureValue);
            put("view",viewValue);
        }};

        //set parameters of all types in collection
        _parameters.putAll(fieldParameters);

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().post(_queryUrl, _headers, APIHelper.prepareFormFields(_parameters));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Summarize a recipe with only containing the most impotant information
     *@param    id    Required parameter: The id of the recipe
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse getSummarizeRecipe (
                final int id)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        getSummarizeRecipeAsync(id, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Summarize a recipe with only containing the most impotant information
     *@param    id    Required parameter: The id of the recipe
     */
    public void getSummarizeRecipeAsync (
                final int id,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // Same template rule as the other id endpoints: "{id}" is replaced from the map entry with
        // key "id".
        _queryBuilder.append("/recipes/{id}/summary");

        //process template parameters
        APIHelper.appendUrlWithTemplateParameters(_queryBuilder, new HashMap<String,Object>(){
            private static final long serialVersionUID = 4775233349387411749L;

        {
            put("id", id);
        }});

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4952609822374451641L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Search grocery products using keywords
     *@param    query    Required parameter: A query in a natural language style. Stopwords
     * like "which", "how", etc will be ignored
     *@param    number    Optional parameter: The number of expected results
     *@param    offset    Optional parameter: The offset number
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse searchGroceryProducts (
                final String query,
                final Integer number,
                final Integer offset,
                final Map<String, Object> queryParameters)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        searchGroceryProductsAsync(query, number, offset, queryParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Search grocery products using keywords
     *@param    query    Required parameter: A query in a natural language style. Stopwords
     * like "which", "how", etc will be ignored
     *@param    number    Optional parameter: The number of expected results
     *@param    offset    Optional parameter: The offset number
     */
    public void searchGroceryProductsAsync (
                final String query,
                final Integer number,
                final Integer offset,
                final Map<String, Object> queryParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // The search endpoint combines fixed paging defaults with the caller's dynamic query
        // parameters.
        _queryBuilder.append("/food/products/search");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 4693343453600891564L;

        {
            put("query", query);
            // A null number sends 10 and a null offset sends 0. Example: paging by tens, the third
            // page is number=10, offset=20.
            put("number", null != number ? number : 10);
            put("offset", null != offset ? offset : 0);
        }};
        // The fixed parameters are appended first. The caller's queryParameters are appended in a
        // second pass straight after, so they follow the fixed ones in the URL. cleanUrl runs only
        // after both passes.
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //append the query parameters to the base url for all dynamic parameters
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4678305143457992679L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *If you have a question and want a quick answer: This endpoint understands natural language
     *questions.
     *@param    q    Required parameter: Your question
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse getQuickAnswer (
                final String q)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        getQuickAnswerAsync(q, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *If you have a question and want a quick answer: This endpoint understands natural language
     *questions.
     *@param    q    Required parameter: Your question
     */
    public void getQuickAnswerAsync (
                final String q,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // quickAnswer takes only the question string. There are no defaults and no dynamic
        // parameters.
        _queryBuilder.append("/recipes/quickAnswer");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 4845756911689913679L;

        {
            // The question goes out under the key "q", with no default and no check for null or
            // empty text.
            put("q", q);
        }};
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5161130738649963213L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Get information about a recipe.
     *@param    id    Required parameter: The recipe id
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse getRecipeInformation (
                final int id)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        getRecipeInformationAsync(id, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Get information about a recipe.
     *@param    id    Required parameter: The recipe id
     */
    public void getRecipeInformationAsync (
                final int id,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // The id is substituted into the path, not sent as a query parameter.
        _queryBuilder.append("/recipes/{id}/information");

        //process template parameters
        APIHelper.appendUrlWithTemplateParameters(_queryBuilder, new HashMap<String,Object>(){
            private static final long serialVersionUID = 5456175713001496940L;

        {
            put("id", id);
        }});

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4751601839705940106L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Extract and identify the ingredients in a recipe and return structured data about their
     *properties, quantity and units.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createParseIngredients (
                final String ingredientList,
                final int servings)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        createParseIngredientsAsync(ingredientList, servings, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Extract and identify the ingredients in a recipe and return structured data about their
     *properties, quantity and units.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     */
    public void createParseIngredientsAsync (
                final String ingredientList,
                final int servings,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        _queryBuilder.append("/recipes/parseIngredients");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5303206904958548762L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //load all form parameters to a key-value collection
        Map<String, Object> _parameters = new HashMap<String, Object>(){
            private static final long serialVersionUID = 5444089367489598300L;

        {
            // This endpoint takes no fieldParameters. Exactly these two form fields are sent, with
            // servings boxed from its int value.
            put("ingredientList", ingredientList);
            put("servings", servings);
        }};        //prepare the API call request to fetch the response
        // Form fields are posted as produced by APIHelper.prepareFormFields from this map. Nothing
        // is merged in first.
        final HttpRequest _request = getClientInstance().post(_queryUrl, _headers, APIHelper.prepareFormFields(_parameters));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            // Response handling matches the other DynamicResponse endpoints: hook, validation,
            // wrap, then onSuccess.
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Map a list of ingredients to the spoonacular food database.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createMapIngredients (
                final String ingredientList,
                final int servings)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        createMapIngredientsAsync(ingredientList, servings, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Map a list of ingredients to the spoonacular food database.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    servings    Required parameter: The number of servings.
     */
    public void createMapIngredientsAsync (
                final String ingredientList,
                final int servings,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        _queryBuilder.append("/food/ingredients/map");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5108602595360402851L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //load all form parameters to a key-value collection
        Map<String, Object> _parameters = new HashMap<String, Object>(){
            private static final long serialVersionUID = 5594389310970396521L;

        {
            // As with parsing, only ingredientList and servings are sent. There is no
            // dynamic-field merge for this endpoint.
            put("ingredientList", ingredientList);
            put("servings", servings);
        }};        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().post(_queryUrl, _headers, APIHelper.prepareFormFields(_parameters));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            // Only the built request and the callback are used inside the task. The arguments were
            // consumed earlier into form fields.
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Extract a recipe from a given webpage URL
     *@param    url    Required parameter: The webpage URL
     *@param    forceExtraction    Optional parameter: Force a re-extraction (the data will be
     * cached but you can use this to override that)
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse getExtractRecipeFromWebsite (
                final String url,
                final Boolean forceExtraction,
                final Map<String, Object> queryParameters)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        getExtractRecipeFromWebsiteAsync(url, forceExtraction, queryParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Extract a recipe from a given webpage URL
     *@param    url    Required parameter: The webpage URL
     *@param    forceExtraction    Optional parameter: Force a re-extraction (the data will be
     * cached but you can use this to override that)
     */
    public void getExtractRecipeFromWebsiteAsync (
                final String url,
                final Boolean forceExtraction,
                final Map<String, Object> queryParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // url is sent as a query parameter value, not as the request path.
        _queryBuilder.append("/recipes/extract");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 5396712658266647802L;

        {
            put("url", url);
            // A null forceExtraction sends false. Only an explicit true asks for a fresh
            // extraction.
            put("forceExtraction", null != forceExtraction ? forceExtraction : false);
        }};
        // The fixed url and forceExtraction come first. The caller's dynamic parameters are
        // appended after them before cleanUrl runs.
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //append the query parameters to the base url for all dynamic parameters
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5062302742649154694L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Generate a meal plan based on the target calories and the time frame.
     *@param    targetCalories    Required parameter: The daily calories the meal plan should
     * add up to.
     *@param    timeFrame    Required parameter: Either day or week.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse getComputeDailyMealPlan (
                final int targetCalories,
                final String timeFrame)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        getComputeDailyMealPlanAsync(targetCalories, timeFrame, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Generate a meal plan based on the target calories and the time frame.
     *@param    targetCalories    Required parameter: The daily calories the meal plan should
     * add up to.
     *@param    timeFrame    Required parameter: Either day or week.
     */
    public void getComputeDailyMealPlanAsync (
                final int targetCalories,
                final String timeFrame,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // Both parameters go in the query string of a GET, so nothing is sent in a body.
        _queryBuilder.append("/recipes/mealplans/generate");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 5391691079416684457L;

        {
            // targetCalories is a primitive int and always sent, 0 included. timeFrame has no
            // default and goes in as given, null included.
            put("targetCalories", targetCalories);
            put("timeFrame", timeFrame);
        }};
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5061438443432741388L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                // The after-response hook runs before validation here as well. A failing status
                // still lets the hook observe the context before the APIException is raised.
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Classify a batch of grocery products using the products' titles
     *@param    productJsonArray    Required parameter: The products to classify
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createClassifyGroceryProductsBatch (
                final List<Productjsonarray> productJsonArray)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        // A serialization failure in the Async method is thrown from this call itself. Such a
        // failure never goes through the catcher.
        createClassifyGroceryProductsBatchAsync(productJsonArray, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Classify a batch of grocery products using the products' titles
     *@param    productJsonArray    Required parameter: The products to classify
     */
    public void createClassifyGroceryProductsBatchAsync (
                final List<Productjsonarray> productJsonArray,
                final APICallBack<DynamicResponse> callBack) throws JsonProcessingException {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // The batch endpoint takes a JSON body, so no form map is built. The body is the
        // serialized list, and an empty list is still serialized and sent.
        _queryBuilder.append("/food/products/classifyBatch");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5656008091126710924L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().postBody(_queryUrl, _headers, APIHelper.serialize(productJsonArray));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            // productJsonArray has already been serialized with APIHelper.serialize on the calling
            // thread, before this hook runs and before anything is scheduled. A
            // JsonProcessingException from that step leaves this method directly, so callBack is
            // never called for it; the blocking wrapper lets it propagate as is. The serialized
            // text is sent with postBody as the request body, not as form fields.
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                // As elsewhere, the request was fully built, including its serialized body, before
                // this task ran. Only sending and response handling happen on the scheduled path.
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Detect what cuisine (e.g. Italian, Mexican, or European) a dish may belong to.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    title    Optional parameter: The title of the recipe.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createClassifyCuisine (
                final String ingredientList,
                final String title)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        createClassifyCuisineAsync(ingredientList, title, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Detect what cuisine (e.g. Italian, Mexican, or European) a dish may belong to.
     *@param    ingredientList    Required parameter: The list of ingredients
     *@param    title    Optional parameter: The title of the recipe.
     */
    public void createClassifyCuisineAsync (
                final String ingredientList,
                final String title,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // The cuisine endpoint uses a form post with a fixed field set and no dynamic-field merge.
        _queryBuilder.append("/recipes/cuisine");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4760209268998116193L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //load all form parameters to a key-value collection
        Map<String, Object> _parameters = new HashMap<String, Object>(){
            private static final long serialVersionUID = 4997249860095149266L;

        {
            // title is optional but has no default. It is put in even when null, and how that is
            // sent is left to prepareFormFields.
            put("ingredientList", ingredientList);
            put("title", title);
        }};        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().post(_queryUrl, _headers, APIHelper.prepareFormFields(_parameters));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                // The hook-then-validate order matches every other endpoint here, so hook-based
                // logging sees failed responses too.
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Determine the category of a packaged food product.
     *@param    productJson    Required parameter: The product to classify
     *@return    Returns Classifiedproduct response from the API call
     */
    public Classifiedproduct createClassifyAGroceryProduct (
                final Productjson productJson)
            throws Throwable {
        // This endpoint yields a typed Classifiedproduct rather than a DynamicResponse. The
        // catcher's type parameter must match the Async callback type.
        APICallBackCatcher<Classifiedproduct> callback = new APICallBackCatcher<Classifiedproduct>();
        // The Async method serializes productJson before scheduling. A JsonProcessingException
        // therefore leaves this call directly, not through getError.
        createClassifyAGroceryProductAsync(productJson, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Determine the category of a packaged food product.
     *@param    productJson    Required parameter: The product to classify
     */
    public void createClassifyAGroceryProductAsync (
                final Productjson productJson,
                final APICallBack<Classifiedproduct> callBack) throws JsonProcessingException {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // The single-product endpoint mirrors the batch one but sends one serialized Productjson
        // and parses a typed reply.
        _queryBuilder.append("/food/products/classify");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5117307617315032074L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().postBody(_queryUrl, _headers, APIHelper.serialize(productJson));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            // productJson has already been serialized on the calling thread at this point. A
            // JsonProcessingException from that step is thrown out of this method, not delivered
            // to callBack. The blocking wrapper then propagates it without consulting its catcher.
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                // As in every Async method here, the after-response hook runs before validation
                // and deserialization. It fires even when the body later fails to parse into a
                // Classifiedproduct.
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            // The cast matches the request having gone through
                            // executeAsStringAsync. If it ever fails, the ClassCastException falls
                            // through to the last catch and still reaches callBack.onFailure.
                            // Unlike the DynamicResponse endpoints, this one parses the body into
                            // a Classifiedproduct. A parse failure thrown as IOException is passed
                            // to callBack.onFailure unchanged.
                            String _responseBody = ((HttpStringResponse)_response).getBody();
                            //parse the response as json
                            Classifiedproduct _result = APIHelper.deserialize(_responseBody, new TypeReference<Classifiedproduct>() { });

                            //let the caller know of the success
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) { 
                            callBack.onFailure(_context, error);
                        } catch(IOException ioException) {
                            callBack.onFailure(_context, ioException);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Search recipes from all recipes ever published on spoonacular.
     *@param    query    Required parameter: Natural language recipe search query
     *@param    cuisine    Optional parameter: The cuisine(s) of the recipes. One or more,
     * comma separated (will be interpreted as 'OR').
     *@param    diet    Optional parameter: The diet for which the recipes must be
     * suitable.
     *@param    excludeIngredients    Optional parameter: A comma-separated list of
     * ingredients that should/must not be contained in the recipes.
     *@param    intolerances    Optional parameter: A comma-separated list of intolerances.
     * All recipes returned must not contain ingredients that are not suitable for
     * people with the intolerances entered.
     *@param    limitLicense    Optional parameter: Whether the recipes should have an
     * open license that allows display with proper attribution.
     *@param    number    Optional parameter: Number of results to return.
     *@param    offset    Optional parameter: The number of results to skip
     *@param    type    Optional parameter: The type of the recipes. One of the following:
     * main course, side dish, dessert, appetizer, salad, bread, breakfast, soup,
     * beverage, sauce, or drink.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse searchRecipes (
                final String query,
                final String cuisine,
                final String diet,
                final String excludeIngredients,
                final String intolerances,
                final Boolean limitLicense,
                final Integer number,
                final Integer offset,
                final String type,
                final Map<String, Object> queryParameters)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        searchRecipesAsync(query, cuisine, diet, excludeIngredients, intolerances, limitLicense, number, offset, type, 
                queryParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Search recipes from all recipes ever published on spoonacular.
     *@param    query    Required parameter: Natural language recipe search query
     *@param    cuisine    Optional parameter: The cuisine(s) of the recipes. One or more,
     * comma separated (will be interpreted as 'OR').
     *@param    diet    Optional parameter: The diet for which the recipes must be
     * suitable.
     *@param    excludeIngredients    Optional parameter: A comma-separated list of
     * ingredients that should/must not be contained in the recipes.
     *@param    intolerances    Optional parameter: A comma-separated list of intolerances.
     * All recipes returned must not contain ingredients that are not suitable for
     * people with the intolerances entered.
     *@param    limitLicense    Optional parameter: Whether the recipes should have an
     * open license that allows display with proper attribution.
     *@param    number    Optional parameter: Number of results to return.
     *@param    offset    Optional parameter: The number of results to skip
     *@param    type    Optional parameter: The type of the recipes. One of the following:
     * main course, side dish, dessert, appetizer, salad, bread, breakfast, soup,
     * beverage, sauce, or drink.
     */
    public void searchRecipesAsync (
                final String query,
                final String cuisine,
                final String diet,
                final String excludeIngredients,
                final String intolerances,
                final Boolean limitLicense,
                final Integer number,
                final Integer offset,
                final String type,
                final Map<String, Object> queryParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // Every optional argument below is resolved to a value before the URL is built, so the
        // fixed part of the query string has the same nine keys on every call.
        _queryBuilder.append("/recipes/search");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 5030911059150865138L;

        {
            put("query", query);
            // Each optional search filter falls back to a concrete value, not to "no filter". A
            // null cuisine sends cuisine=italian, and likewise diet=vegetarian,
            // excludeIngredients=coconut and intolerances="egg, gluten". A caller that leaves
            // every optional argument null therefore still gets a narrowed search. Example:
            // searchRecipes("soup", null, null, null, null, null, null, null, null, map) sends
            // query=soup plus all eight other fixed keys taken from these defaults.
            put("cuisine", null != cuisine ? cuisine : "italian");
            put("diet", null != diet ? diet : "vegetarian");
            put("excludeIngredients", null != excludeIngredients ? excludeIngredients : "coconut");
            put("intolerances", null != intolerances ? intolerances : "egg, gluten");
            put("limitLicense", null != limitLicense ? limitLicense : false);
            put("number", null != number ? number : 10);
            put("offset", null != offset ? offset : 0);
            // type also has a default, "main course", so a null type limits results to that type.
            // Changing any default in this block changes what every caller that passes null
            // receives.
            put("type", null != type ? type : "main course");
        }};
        // The nine fixed keys are appended first, then the caller's queryParameters on the next
        // call. The dynamic map is never consulted when choosing the defaults above, so both end
        // up in the URL.
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //append the query parameters to the base url for all dynamic parameters
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5070563768253598733L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                // Hook, validation and wrapping run in a single try, so any of them failing
                // produces exactly one onFailure call.
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Search for recipes by nutrients.
     *@param    maxcalories    Optional parameter: The maximum number of calories the recipe
     * must have.
     *@param    maxcarbs    Optional parameter: The max number of carbohydrate (in grams)
     * the recipe must have.
     *@param    maxfat    Optional parameter: The max number of fat (in grams) the recipe
     * must have.
     *@param    maxprotein    Optional parameter: The max number of protein (in grams) the
     * recipe must have.
     *@param    mincalories    Optional parameter: The minimum number of calories the recipe
     * must have.
     *@param    minCarbs    Optional parameter: The minimum number of carbohydrate (in grams)
     * the recipe must have.
     *@param    minfat    Optional parameter: The minimum number of fat (in grams) the
     * recipe must have.
     *@param    minProtein    Optional parameter: The minimum number of protein (in grams)
     * the recipe must have.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse findByNutrients (
                final Integer maxcalories,
                final Integer maxcarbs,
                final Integer maxfat,
                final Integer maxprotein,
                final Integer mincalories,
                final Integer minCarbs,
                final Integer minfat,
                final Integer minProtein,
                final Map<String, Object> queryParameters)
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        findByNutrientsAsync(maxcalories, maxcarbs, maxfat, maxprotein, mincalories, minCarbs, minfat, minProtein, 
                queryParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Search for recipes by nutrients.
     *@param    maxcalories    Optional parameter: The maximum number of calories the recipe
     * must have.
     *@param    maxcarbs    Optional parameter: The max number of carbohydrate (in grams)
     * the recipe must have.
     *@param    maxfat    Optional parameter: The max number of fat (in grams) the recipe
     * must have.
     *@param    maxprotein    Optional parameter: The max number of protein (in grams) the
     * recipe must have.
     *@param    mincalories    Optional parameter: The minimum number of calories the recipe
     * must have.
     *@param    minCarbs    Optional parameter: The minimum number of carbohydrate (in grams)
     * the recipe must have.
     *@param    minfat    Optional parameter: The minimum number of fat (in grams) the
     * recipe must have.
     *@param    minProtein    Optional parameter: The minimum number of protein (in grams)
     * the recipe must have.
     */
    public void findByNutrientsAsync (
                final Integer maxcalories,
                final Integer maxcarbs,
                final Integer maxfat,
                final Integer maxprotein,
                final Integer mincalories,
                final Integer minCarbs,
                final Integer minfat,
                final Integer minProtein,
                final Map<String, Object> queryParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // No argument of this endpoint is required; every one has a numeric default below.
        _queryBuilder.append("/recipes/findByNutrients");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 5031650605869070192L;

        {
            // All eight nutrient bounds are always sent, whether or not the caller gave them. With
            // every argument null the request carries maxcalories=1500, maxcarbs=100, maxfat=100
            // and maxprotein=100, plus 0 for each minimum. A null maximum is therefore a cap at
            // that number, not an open range. The keys go out spelled exactly as written here,
            // including minCarbs and minProtein in mixed case beside the lowercase maxcarbs and
            // maxprotein. Changing their case changes the request.
            put("maxcalories", null != maxcalories ? maxcalories : 1500);
            put("maxcarbs", null != maxcarbs ? maxcarbs : 100);
            put("maxfat", null != maxfat ? maxfat : 100);
            put("maxprotein", null != maxprotein ? maxprotein : 100);
            // Minimums and maximums are filled independently. For example, mincalories=2000 with
            // maxcalories left null sends mincalories=2000 and maxcalories=1500 together.
            put("mincalories", null != mincalories ? mincalories : 0);
            put("minCarbs", null != minCarbs ? minCarbs : 0);
            put("minfat", null != minfat ? minfat : 0);
            put("minProtein", null != minProtein ? minProtein : 0);
        }};
        // Dynamic query parameters are appended after these eight fixed bounds. cleanUrl runs once
        // both passes are done.
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //append the query parameters to the base url for all dynamic parameters
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4842291801277835721L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Search for recipes by ingredients.
     *@param    ingredients    Required parameter: A comma-separated list of ingredients that
     * the recipes should contain.
     *@param    limitLicense    Optional parameter: Whether the recipes should have an
     * open license that allows for displaying with proper attribution.
     *@param    number    Optional parameter: The maximum number of recipes to return.
     * Defaults to 5.
     *@param    ranking    Optional parameter: Whether to maximize used ingredients (1) or
     * minimize missing ingredients (2) first.
     *@return    Returns List<FindByIngredientsModel> response from the API call
     */
    public List<FindByIngredientsModel> findByIngredients (
                final String ingredients,
                final Boolean limitLicense,
                final Integer number,
                final Integer ranking,
                final Map<String, Object> queryParameters)
            throws Throwable {
        // The result here is a list of typed models parsed from the body, unlike the
        // DynamicResponse endpoints.
        APICallBackCatcher<List<FindByIngredientsModel>> callback = new APICallBackCatcher<List<FindByIngredientsModel>>();
        findByIngredientsAsync(ingredients, limitLicense, number, ranking, queryParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Search for recipes by ingredients.
     *@param    ingredients    Required parameter: A comma-separated list of ingredients that
     * the recipes should contain.
     *@param    limitLicense    Optional parameter: Whether the recipes should have an
     * open license that allows for displaying with proper attribution.
     *@param    number    Optional parameter: The maximum number of recipes to return.
     * Defaults to 5.
     *@param    ranking    Optional parameter: Whether to maximize used ingredients (1) or
     * minimize missing ingredients (2) first.
     */
    public void findByIngredientsAsync (
                final String ingredients,
                final Boolean limitLicense,
                final Integer number,
                final Integer ranking,
                final Map<String, Object> queryParameters,
                final APICallBack<List<FindByIngredientsModel>> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // ingredients is the only argument without a fallback. It is expected as one
        // comma-separated string, not a list.
        _queryBuilder.append("/recipes/findByIngredients");

        //append the query parameters to the base url
        final Map<String,Object> _queryParameters = new HashMap<String,Object>(){
            private static final long serialVersionUID = 5557020960760534928L;

        {
            put("ingredients", ingredients);
            // A null limitLicense sends false, a null number sends 5 and a null ranking sends 1. A
            // call with only ingredients set therefore asks for at most five recipes ranked by
            // maximizing used ingredients.
            put("limitLicense", null != limitLicense ? limitLicense : false);
            put("number", null != number ? number : 5);
            put("ranking", null != ranking ? ranking : 1);
        }};
        // The caller's queryParameters are appended in a separate pass after these four fixed
        // keys, and cleanUrl runs after both.
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, _queryParameters);

        //append the query parameters to the base url for all dynamic parameters
        APIHelper.appendUrlWithQueryParameters(_queryBuilder, queryParameters);

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 4899735225710453753L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().get(_queryUrl, _headers, null);

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                // The hook, validation and deserialization happen in this order inside one try
                // block. A failure at any step skips the later steps and is reported once, through
                // callBack.onFailure.
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            // The TypeReference on the next line is an anonymous subclass, so
                            // List<FindByIngredientsModel> survives as a runtime type. This lets
                            // Jackson build a model object for each element; a plain List class
                            // literal would leave the elements untyped. An IOException from
                            // parsing goes to callBack.onFailure unchanged. A body that is not a
                            // JSON array fails here rather than yielding an empty list.
                            String _responseBody = ((HttpStringResponse)_response).getBody();
                            //parse the response as json
                            List<FindByIngredientsModel> _result = APIHelper.deserialize(_responseBody, new TypeReference<List<FindByIngredientsModel>>() { });

                            //let the caller know of the success
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) { 
                            callBack.onFailure(_context, error);
                        } catch(IOException ioException) {
                            callBack.onFailure(_context, ioException);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

    /**
     *Get a visualization or a step by step visual guide of creating a recipe card for a recipe.
     *@param    backgroundImage    Required parameter: The URL pointing to an background image
     * for the card. Either this or the image should be used.
     *@param    image    Required parameter: A stream containing the main image that is
     * shown on the card.
     *@param    ingredients    Required parameter: The ingredients of the recipe separated
     * by newline
     *@param    instructions    Required parameter: The instructions of the recipe separated
     * by a dot followed by at least two whitespaces
     *@param    mask    Required parameter: The mask to use for the card.
     * (\'ellipseMask\',\'roundedMask\',or \'diamondMask\')
     *@param    readyInMinutes    Required parameter: The number of minutes it takes to
     * prepare and cook the dish.
     *@param    servings    Required parameter: The number of servings.
     *@param    title    Required parameter: The title that is put on the card.
     *@param    author    Optional parameter: The author that is named on the card.
     *@param    backgroundColor    Optional parameter: The background color that is used if
     * no image is given
     *@param    fontColor    Optional parameter: The color that is applied to the font.
     *@param    source    Optional parameter: The source that is named below the licence
     * image.
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     *@return    Returns DynamicResponse response from the API call
     */
    public DynamicResponse createRecipeCard (
                final String backgroundImage,
                final InputStream image,
                final String ingredients,
                final String instructions,
                final String mask,
                final int readyInMinutes,
                final int servings,
                final String title,
                final String author,
                final String backgroundColor,
                final String fontColor,
                final String source,
                final Map<String, Object> fieldParameters )
            throws Throwable {
        APICallBackCatcher<DynamicResponse> callback = new APICallBackCatcher<DynamicResponse>();
        // A null fieldParameters throws from the Async call itself, before the request is built.
        // That exception escapes here without passing through the catcher.
        createRecipeCardAsync(backgroundImage, image, ingredients, instructions, mask, readyInMinutes, servings, title, 
                author, backgroundColor, fontColor, source, fieldParameters, callback);

        //wait for the request to finish
        if (!callback.isSuccess())
        {
            throw callback.getError();
        }

        return callback.getResult();
    }

    /**
     *Get a visualization or a step by step visual guide of creating a recipe card for a recipe.
     *@param    backgroundImage    Required parameter: The URL pointing to an background image
     * for the card. Either this or the image should be used.
     *@param    image    Required parameter: A stream containing the main image that is
     * shown on the card.
     *@param    ingredients    Required parameter: The ingredients of the recipe separated
     * by newline
     *@param    instructions    Required parameter: The instructions of the recipe separated
     * by a dot followed by at least two whitespaces
     *@param    mask    Required parameter: The mask to use for the card.
     * (\'ellipseMask\',\'roundedMask\',or \'diamondMask\')
     *@param    readyInMinutes    Required parameter: The number of minutes it takes to
     * prepare and cook the dish.
     *@param    servings    Required parameter: The number of servings.
     *@param    title    Required parameter: The title that is put on the card.
     *@param    author    Optional parameter: The author that is named on the card.
     *@param    backgroundColor    Optional parameter: The background color that is used if
     * no image is given
     *@param    fontColor    Optional parameter: The color that is applied to the font.
     *@param    source    Optional parameter: The source that is named below the licence
     * image.
     *@param    fieldParameters  Container for dynamic form fields created at runtime.
     */
    public void createRecipeCardAsync (
                final String backgroundImage,
                final InputStream image,
                final String ingredients,
                final String instructions,
                final String mask,
                final int readyInMinutes,
                final int servings,
                final String title,
                final String author,
                final String backgroundColor,
                final String fontColor,
                final String source,
                final Map<String, Object> fieldParameters,
                final APICallBack<DynamicResponse> callBack) {
        //the base uri for api requests
        String _baseUri = Configuration.baseUri;

        //prepare query string for API call
        StringBuilder _queryBuilder = new StringBuilder(_baseUri);
        // This form can carry an InputStream among its fields, so its encoding depends on what
        // prepareFormFields makes of stream values.
        _queryBuilder.append("/recipes/visualizeRecipe");

        //validate and preprocess url
        String _queryUrl = APIHelper.cleanUrl(_queryBuilder);

        //load all headers for the outgoing API request
        Map<String, String> _headers = new HashMap<String, String>(){
            private static final long serialVersionUID = 5557542687423836561L;

        {
            put("user-agent", "APIMATIC 2.0");
            put( "accept", "application/json" );
            put("X-Mashape-Key", Configuration.xMashapeKey);
        }};

        //use the default values for optional parameters that are not set
        final String authorValue = null != author ? author : "Alex Sample";
        // When null, the background colour becomes "#ffffff", the font colour "#333333" and the
        // source "spoonacular.com". The author line above this one falls back to a fixed
        // placeholder name in the same way. These four fallbacks are resolved before the form map
        // is built.
        final String backgroundColorValue = null != backgroundColor ? backgroundColor : "#ffffff";
        final String fontColorValue = null != fontColor ? fontColor : "#333333";
        final String sourceValue = null != source ? source : "spoonacular.com";

        //load all form parameters to a key-value collection
        Map<String, Object> _parameters = new HashMap<String, Object>(){
            private static final long serialVersionUID = 4676120134700612569L;

        {
            // backgroundImage, image, ingredients, instructions, mask and title are put in as
            // given, null included; only the four optional fields below them get defaults.
            // fieldParameters is merged over this map afterwards with HashMap.putAll. Any of these
            // keys repeated there ends up with the value from fieldParameters, and a null
            // fieldParameters throws NullPointerException on the calling thread.
            put("backgroundImage", backgroundImage);
            // The stream goes into the form map as the object itself. This method neither reads
            // nor closes it.
            put("image", image);
            put("ingredients", ingredients);
            put("instructions", instructions);
            put("mask", mask);
            put("readyInMinutes", readyInMinutes);
            put("servings", servings);
            put("title", title);
            put("author",authorValue);
            put("backgroundColor",backgroundColorValue);
            put("fontColor",fontColorValue);
            put("source",sourceValue);
        }};

        //set parameters of all types in collection
        _parameters.putAll(fieldParameters);

        //prepare the API call request to fetch the response
        final HttpRequest _request = getClientInstance().post(_queryUrl, _headers, APIHelper.prepareFormFields(_parameters));

        //invoke the on before request HttpCallBack if specified
        if(getHttpCallBack() != null)
        {
            getHttpCallBack().OnBeforeRequest(_request);
        }

        //Invoke the API call to fetch the response.
        Runnable _responseTask = new Runnable(){
            public void run() {
                // The response is wrapped as a DynamicResponse only after validateResponse has
                // accepted it. Otherwise the exception is forwarded as caught.
                getClientInstance().executeAsStringAsync(_request, new APICallBack<HttpResponse> () {
                    public void onSuccess(HttpContext _context, HttpResponse _response) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                            //handle and parse the response to model
                            validateResponse(_response, _context);

                            DynamicResponse _result =  new DynamicResponse(_response);
                            callBack.onSuccess(_context, _result);

                        } catch(APIException error) {
                            callBack.onFailure(_context, error);
                        } catch(Exception exception) {
                            callBack.onFailure(_context, exception);
                        }
                    }

                    public void onFailure(HttpContext _context, Throwable _error) {
                        try {
                            //invoke the callback after request if its set
                            if (getHttpCallBack() != null)
                            {
                                getHttpCallBack().OnAfterResponse(_context);
                            }
                        } finally {
                            //the caller hears of the error even when the hook throws
                            callBack.onFailure(_context, _error);
                        }
                    }
                });
            }
        };

        APIHelper.getScheduler().execute(_responseTask);
    }

}
