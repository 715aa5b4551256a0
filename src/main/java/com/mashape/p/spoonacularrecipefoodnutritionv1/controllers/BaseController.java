/*
 * Holds what every controller shares: one lazily made JdkHttpClient for all controllers, a
 * per-controller HttpCallBack hook, and the check that turns a status outside 2xx into an
 * APIException. The hook is read at request time, so setting it or clearing it to null affects
 * later calls only.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.controllers;

import com.mashape.p.spoonacularrecipefoodnutritionv1.exceptions.APIException;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpCallBack;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpClient;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.HttpContext;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.client.JdkHttpClient;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpResponse;

/**
 * What every controller shares: the HTTP client, the caller's hook and the status check.
 */
public abstract class BaseController {
    //the shared client, made on first use
    private static HttpClient clientInstance = null;

    /**
     * Set on each controller object separately; the client above is static and shared by all.
     */
    private HttpCallBack httpCallBack = null;

    /**
     * @return  The shared HTTP client
     */
    public static synchronized HttpClient getClientInstance() {
        // The method is synchronized, so threads racing on the first call still end up sharing one
        // client.
        if (null == clientInstance) {
            clientInstance = new JdkHttpClient();
        }
        return clientInstance;
    }

    /**
     * @return  The hook that sees each request and its context, or null
     */
    public HttpCallBack getHttpCallBack() {
        return httpCallBack;
    }

    /**
     * Registers the hook that sees each request before it is sent and its context after
     * @param   httpCallBack    The hook, or null for none
     */
    public void setHttpCallBack(HttpCallBack httpCallBack) {
        this.httpCallBack = httpCallBack;
    }

    /**
     * Throws for a response whose status is outside 2xx
     * @param   response    The response
     * @param   context     The request and its response
     * @throws  APIException for a status outside 2xx
     */
    protected void validateResponse(HttpResponse response, HttpContext context) throws APIException {
        int responseCode = response.getStatusCode();
        // The range is inclusive, so 200 and 299 pass while 199 or 300 throw. The thrown exception
        // keeps the context, so the caller can still read the response's body.
        if (responseCode < 200 || responseCode > 299) {
            throw new APIException("HTTP Response Not OK: " + responseCode, context);
        }
    }
}
