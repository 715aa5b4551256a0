/*
 * Carries a request from the HttpClient's builder methods to its send and to the HttpCallBack
 * hook. JdkHttpClient tells a form from a JSON body by which of the two fields is null.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.http.request;

import java.util.Map;

/**
 * A request as built by the HttpClient: method, url, headers, and either form fields or a body.
 */
public class HttpRequest {
    private HttpMethod httpMethod;
    private String queryUrl;
    private Map<String, String> headers;
    /**
     * For a POST exactly one of this and body is set; a null here makes the body the one sent. A
     * GET leaves both null.
     */
    private Map<String, Object> parameters;
    private String body;

    /**
     * @param   httpMethod  The method
     * @param   queryUrl    The url
     * @param   headers     The headers
     * @param   parameters  The form fields, or null
     * @param   body        The body text, or null
     */
    public HttpRequest(HttpMethod httpMethod, String queryUrl, Map<String, String> headers,
            Map<String, Object> parameters, String body) {
        this.httpMethod = httpMethod;
        this.queryUrl = queryUrl;
        // The map is stored as passed, so a hook calling getHeaders sees the same map, null values
        // included.
        this.headers = headers;
        this.parameters = parameters;
        this.body = body;
    }

    /**
     * @return  The method
     */
    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    /**
     * @return  The url
     */
    public String getQueryUrl() {
        return queryUrl;
    }

    /**
     * @return  The headers
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * @return  The form fields, or null
     */
    public Map<String, Object> getParameters() {
        return parameters;
    }

    /**
     * @return  The body text, or null
     */
    public String getBody() {
        return body;
    }
}
