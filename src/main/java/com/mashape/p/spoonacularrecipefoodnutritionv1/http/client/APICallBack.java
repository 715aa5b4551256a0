package com.mashape.p.spoonacularrecipefoodnutritionv1.http.client;

/**
 * Receives the outcome of an Async call: exactly one of its two methods is called.
 */
public interface APICallBack<T> {
    /**
     * Called when the call yields a result
     * @param   context     The request and its response
     * @param   response    The result
     */
    void onSuccess(HttpContext context, T response);

    /**
     * Called when the call fails
     * @param   context     The request, and its response where one arrived
     * @param   error       The cause
     */
    void onFailure(HttpContext context, Throwable error);
}
