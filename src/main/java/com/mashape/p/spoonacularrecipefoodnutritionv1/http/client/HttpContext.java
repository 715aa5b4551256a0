/*
 * Pairs a request with the response it got. JdkHttpClient builds it with a null response when
 * building or sending fails, so any reader of getResponse must allow for null.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.http.client;

import com.mashape.p.spoonacularrecipefoodnutritionv1.http.request.HttpRequest;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpResponse;

/**
 * A request and the response it got; the response is null when none arrived.
 */
public class HttpContext {
    private HttpRequest request;
    private HttpResponse response;

    /**
     * @param   request     The request
     * @param   response    Its response, or null
     */
    public HttpContext(HttpRequest request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }

    /**
     * @return  The request
     */
    public HttpRequest getRequest() {
        return request;
    }

    /**
     * @return  The response, or null when none arrived
     */
    public HttpResponse getResponse() {
        return response;
    }
}
