/*
 * Names the five HTTP request methods as enum constants.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.http.request;

/**
* Enumeration for Methods
*/
public enum HttpMethod {
        GET,

        POST,

        PUT,

        PATCH,

        DELETE
    };
