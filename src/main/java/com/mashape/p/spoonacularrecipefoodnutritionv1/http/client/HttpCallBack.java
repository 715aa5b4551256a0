package com.mashape.p.spoonacularrecipefoodnutritionv1.http.client;

import com.mashape.p.spoonacularrecipefoodnutritionv1.http.request.HttpRequest;

/**
 * A hook that a caller registers on a controller to see each request and its context.
 */
public interface HttpCallBack {
    /**
     * Called with each request, fully built, before it is sent
     * @param   request     The request
     */
    void OnBeforeRequest(HttpRequest request);

    /**
     * Called with each request's context after it completes
     * @param   context     The request and its response
     */
    void OnAfterResponse(HttpContext context);
}
