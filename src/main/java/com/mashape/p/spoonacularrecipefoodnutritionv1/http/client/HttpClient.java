package com.mashape.p.spoonacularrecipefoodnutritionv1.http.client;

import com.mashape.p.spoonacularrecipefoodnutritionv1.http.request.HttpRequest;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpResponse;

import java.util.Map;

/**
 * Builds the controllers' requests and sends them.
 */
public interface HttpClient {
    /**
     * Builds a GET request
     * @param   queryUrl            The url
     * @param   headers             The headers; one with a null value is not sent
     * @param   queryParameters     Pairs appended to the url's query string, or null
     * @return  The request
     */
    HttpRequest get(String queryUrl, Map<String, String> headers, Map<String, Object> queryParameters);

    /**
     * Builds a POST request of form fields
     * @param   queryUrl    The url
     * @param   headers     The headers; one with a null value is not sent
     * @param   formFields  The fields, as APIHelper.prepareFormFields makes them
     * @return  The request
     */
    HttpRequest post(String queryUrl, Map<String, String> headers, Map<String, Object> formFields);

    /**
     * Builds a POST request whose body is JSON text
     * @param   queryUrl    The url
     * @param   headers     The headers; one with a null value is not sent
     * @param   body        The JSON text
     * @return  The request
     */
    HttpRequest postBody(String queryUrl, Map<String, String> headers, String body);

    /**
     * Sends a request. Every answer, whatever its status, reaches onSuccess as an
     * HttpStringResponse; a request that gets no answer reaches onFailure.
     * @param   request     The request
     * @param   callBack    Receives the outcome
     */
    void executeAsStringAsync(HttpRequest request, APICallBack<HttpResponse> callBack);
}
