/*
 * Adds the body text, decoded as a string, to a response; JdkHttpClient builds every response as
 * one of these.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.http.response;

import java.util.List;
import java.util.Map;

/**
 * A response whose body was read as text.
 */
public class HttpStringResponse extends HttpResponse {
    private String body;

    /**
     * @param   statusCode  The status code
     * @param   headers     The headers
     * @param   body        The body text
     */
    public HttpStringResponse(int statusCode, Map<String, List<String>> headers, String body) {
        super(statusCode, headers);
        this.body = body;
    }

    /**
     * @return  The body text
     */
    public String getBody() {
        return body;
    }
}
