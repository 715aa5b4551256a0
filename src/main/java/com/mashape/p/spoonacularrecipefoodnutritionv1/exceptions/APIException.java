/*
 * Thrown when a response's status falls outside 2xx. It carries the HttpContext so the caller can
 * read the status, headers and body that came back.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.exceptions;

import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpContext;

/**
 * Thrown for a response whose status is outside 2xx.
 */
public class APIException extends Exception {
    private static final long serialVersionUID = 6424174253911720338L;

    private HttpContext httpContext;

    /**
     * @param   reason      The message
     * @param   context     The request and its response
     */
    public APIException(String reason, HttpContext context) {
        super(reason);
        this.httpContext = context;
    }

    /**
     * @return  The request and its response
     */
    public HttpContext getHttpContext() {
        return httpContext;
    }

    /**
     * @return  The status code of the response
     */
    public int getResponseCode() {
        // Reads the status through the context, so it needs a context whose response is not null.
        return httpContext.getResponse().getStatusCode();
    }
}
