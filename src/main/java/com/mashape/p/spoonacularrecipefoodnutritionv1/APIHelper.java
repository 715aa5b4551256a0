/*
 * Holds the static helpers that the controllers and JdkHttpClient share. Path placeholders are
 * filled first, then query pairs are appended, then the path is cleaned. Form fields are prepared
 * for a post, and models go to and from JSON through one shared mapper. Async tasks all run on one
 * cached pool of daemon threads.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * URL, form and JSON helpers shared by the controllers, and the scheduler of their Async tasks.
 */
public class APIHelper {
    /**
     * Maps models to and from JSON. The API answers with more properties than the models hold,
     * so unknown properties are ignored.
     */
    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Runs every Async task. Its threads are daemons, so they never keep a program alive.
     */
    private static final ExecutorService scheduler = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The one shared executor that runs every Async task
     * @return  The scheduler
     */
    public static ExecutorService getScheduler() {
        return scheduler;
    }

    /**
     * Replaces each {name} in the url with its value, URL-encoded
     * @param   queryBuilder    The url to fill
     * @param   parameters      The values, by the name inside the braces
     */
    public static void appendUrlWithTemplateParameters(StringBuilder queryBuilder, Map<String, Object> parameters) {
        // Only the first occurrence of each {name} is replaced, since indexOf is asked once per
        // entry; a name with no placeholder in the url is skipped silently.
        for (Map.Entry<String, Object> pair : parameters.entrySet()) {
            String template = "{" + pair.getKey() + "}";
            int index = queryBuilder.indexOf(template);
            if (index >= 0) {
                //a space in a path segment is %20, not +
                String value = encode(pair.getValue()).replace("+", "%20");
                queryBuilder.replace(index, index + template.length(), value);
            }
        }
    }

    /**
     * Appends each name=value pair, URL-encoded, to the url's query string
     * @param   queryBuilder    The url to extend
     * @param   parameters      The pairs; null values are left out, and a null map appends nothing
     */
    public static void appendUrlWithQueryParameters(StringBuilder queryBuilder, Map<String, Object> parameters) {
        if (parameters == null) {
            return;
        }
        for (Map.Entry<String, Object> pair : parameters.entrySet()) {
            if (pair.getValue() == null) {
                continue;
            }
            // The separator is chosen afresh for each pair by looking for a '?' in what is built
            // so far. The first pair gets '?' and later pairs get '&', across repeated calls and
            // on a url that already had a query.
            queryBuilder.append(queryBuilder.indexOf("?") < 0 ? '?' : '&');
            queryBuilder.append(encode(pair.getKey())).append('=').append(encode(pair.getValue()));
        }
    }

    /**
     * Folds repeated slashes in the path of an http or https url
     * @param   queryBuilder    The url
     * @return  The cleaned url
     */
    public static String cleanUrl(StringBuilder queryBuilder) {
        String url = queryBuilder.toString();
        // Refuses any scheme but http or https, and a url with nothing between "://" and the first
        // '/', '?' or '#'.
        if (!url.matches("^https?://[^/?#]+.*")) {
            throw new IllegalArgumentException("Invalid Url format: " + url);
        }
        //only the path is folded; the slashes after the scheme and any in the query stay
        int start = url.indexOf("://") + 3;
        int query = url.indexOf('?');
        int end = query < 0 ? url.length() : query;
        return url.substring(0, start) + url.substring(start, end).replaceAll("/+", "/") + url.substring(end);
    }

    /**
     * Prepares the form fields that a post sends
     * @param   parameters  The fields
     * @return  The fields without null values; a stream or file kept as a file part, any other
     *          value by its string form
     */
    public static Map<String, Object> prepareFormFields(Map<String, Object> parameters) {
        // A LinkedHashMap keeps the caller's field order, which the url-encoded or multipart body
        // then follows.
        Map<String, Object> formFields = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> pair : parameters.entrySet()) {
            Object value = pair.getValue();
            if (value == null) {
                continue;
            }
            // A stream or File is kept as the same object so JdkHttpClient can send it as a file
            // part; any other value is sent by toString, so an Integer 2 becomes "2".
            formFields.put(pair.getKey(), isFile(value) ? value : value.toString());
        }
        return formFields;
    }

    /**
     * Tells whether a form field is sent as a file part
     * @param   value   The field's value
     * @return  True for a stream or file
     */
    public static boolean isFile(Object value) {
        return value instanceof InputStream || value instanceof File;
    }

    /**
     * Serializes an object to JSON
     * @param   obj     The object
     * @return  The JSON text
     * @throws  JsonProcessingException when the object cannot be written
     */
    public static String serialize(Object obj) throws JsonProcessingException {
        return mapper.writeValueAsString(obj);
    }

    /**
     * Deserializes JSON to the given type
     * @param   json            The JSON text
     * @param   typeReference   The type to read
     * @return  The object read
     * @throws  IOException when the text is not JSON of that type
     */
    public static <T> T deserialize(String json, TypeReference<T> typeReference) throws IOException {
        return mapper.readValue(json, typeReference);
    }

    /**
     * URL-encodes a value by its string form
     * @param   value   The value
     * @return  The encoded text
     */
    public static String encode(Object value) {
        // String.valueOf turns a null into the text "null" before encoding, so only callers that
        // skip nulls, as appendUrlWithQueryParameters does, keep them out of the url.
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
