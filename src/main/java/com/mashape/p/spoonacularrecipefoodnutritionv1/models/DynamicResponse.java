/*
 * Hands a response to the caller without mapping it to a model. Status and headers are read
 * through to the wrapped response, and parseAsString gives the body text.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpResponse;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpStringResponse;

import java.util.List;
import java.util.Map;

/**
 * A response handed to the caller as it came, without mapping it to a model.
 */
public class DynamicResponse {
    private HttpResponse response;

    /**
     * @param   response    The response
     */
    public DynamicResponse(HttpResponse response) {
        this.response = response;
    }

    /**
     * @return  The status code
     */
    public int getStatusCode() {
        return response.getStatusCode();
    }

    /**
     * @return  The headers
     */
    public Map<String, List<String>> getHeaders() {
        return response.getHeaders();
    }

    /**
     * @return  The body text
     */
    public String parseAsString() {
        // The cast holds for every response JdkHttpClient makes; any other HttpResponse would
        // throw ClassCastException here.
        return ((HttpStringResponse) response).getBody();
    }
}
