/*
 * Holds the status code and the headers of a response, as JdkHttpClient copies them from the JDK
 * response. HttpStringResponse extends it with the body text.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.http.response;

import java.util.List;
import java.util.Map;

/**
 * The status code and headers of a response.
 */
public class HttpResponse {
    private int statusCode;
    /**
     * Each name maps to all its values, as the JDK's header map gives them.
     */
    private Map<String, List<String>> headers;

    /**
     * @param   statusCode  The status code
     * @param   headers     The headers
     */
    public HttpResponse(int statusCode, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    /**
     * @return  The status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return  The headers
     */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
