/*
 * Implements HttpClient on the JDK's java.net.http. The get, post and postBody methods only build
 * an HttpRequest; nothing is encoded until executeAsStringAsync converts it with toJdkRequest and
 * sends it. Every answer, whatever its status, goes to onSuccess as an HttpStringResponse. A
 * failure to build or to get an answer goes to onFailure with a null response.
 */
package com.mashape.p.spoonacularrecipefoodnutritionv1.http.client;

import com.mashape.p.spoonacularrecipefoodnutritionv1.APIHelper;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.request.HttpMethod;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.request.HttpRequest;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpResponse;
import com.mashape.p.spoonacularrecipefoodnutritionv1.http.response.HttpStringResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.CompletionException;

/**
 * The HttpClient that the controllers use, on the JDK's java.net.http.
 */
public class JdkHttpClient implements HttpClient {
    /**
     * Made once per JdkHttpClient and reused for every send; BaseController keeps one
     * JdkHttpClient for all controllers.
     */
    private final java.net.http.HttpClient client = java.net.http.HttpClient.newHttpClient();

    public HttpRequest get(String queryUrl, Map<String, String> headers, Map<String, Object> queryParameters) {
        StringBuilder url = new StringBuilder(queryUrl);
        // The query is appended while building, so the request's url already holds it when a
        // hook's OnBeforeRequest sees the request.
        APIHelper.appendUrlWithQueryParameters(url, queryParameters);
        return new HttpRequest(HttpMethod.GET, url.toString(), headers, null, null);
    }

    public HttpRequest post(String queryUrl, Map<String, String> headers, Map<String, Object> formFields) {
        // The form map is kept as given; how it is encoded is decided only when the request is
        // sent.
        return new HttpRequest(HttpMethod.POST, queryUrl, headers, formFields, null);
    }

    public HttpRequest postBody(String queryUrl, Map<String, String> headers, String body) {
        return new HttpRequest(HttpMethod.POST, queryUrl, headers, null, body);
    }

    public void executeAsStringAsync(final HttpRequest request, final APICallBack<HttpResponse> callBack) {
        java.net.http.HttpRequest jdkRequest;
        try {
            // Building can throw, for example on a url that URI.create refuses or a File that
            // cannot be read. The error goes to onFailure instead of the caller, so every path
            // ends in exactly one callback.
            jdkRequest = toJdkRequest(request);
        } catch (Exception error) {
            callBack.onFailure(new HttpContext(request, null), error);
            return;
        }
        // BodyHandlers.ofString decodes the body by the charset in the Content-Type header, and by
        // UTF-8 when none is given.
        client.sendAsync(jdkRequest, java.net.http.HttpResponse.BodyHandlers.ofString())
                .whenComplete((jdkResponse, error) -> {
                    if (error != null) {
                        //no answer arrived, so there is no response to hand on
                        callBack.onFailure(new HttpContext(request, null),
                                error instanceof CompletionException ? error.getCause() : error);
                        return;
                    }
                    // The status is not checked here; a 401 reaches onSuccess like a 200, and
                    // checking it is left to validateResponse.
                    HttpResponse response = new HttpStringResponse(jdkResponse.statusCode(),
                            jdkResponse.headers().map(), jdkResponse.body());
                    callBack.onSuccess(new HttpContext(request, response), response);
                });
    }

    /**
     * Turns a request into the JDK's form: headers with a null value left out, form fields
     * URL-encoded or, when one is a stream or file, as multipart/form-data
     */
    private java.net.http.HttpRequest toJdkRequest(HttpRequest request) throws IOException {
        java.net.http.HttpRequest.Builder builder = java.net.http.HttpRequest.newBuilder(URI.create(request.getQueryUrl()));
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // Skipping null values means an unset key sends no X-Mashape-Key header at all.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // A GET carries no body and no Content-Type.
        if (request.getHttpMethod() == HttpMethod.GET) {
            return builder.GET().build();
        }

        byte[] body;
        String contentType;
        Map<String, Object> formFields = request.getParameters();
        // A null form map means the request came from postBody, so its body text is sent as JSON.
        if (formFields == null) {
            body = request.getBody().getBytes(StandardCharsets.UTF_8);
            contentType = "application/json";
        } else if (formFields.values().stream().anyMatch(APIHelper::isFile)) {
            // A random UUID boundary changes on every send; the Content-Type header carries it so
            // the server can split the parts.
            String boundary = UUID.randomUUID().toString();
            body = multipart(formFields, boundary);
            contentType = "multipart/form-data; boundary=" + boundary;
        } else {
            StringJoiner encoded = new StringJoiner("&");
            for (Map.Entry<String, Object> field : formFields.entrySet()) {
                // For example, the field ingredientList with "3 oz flour" becomes
                // "ingredientList=3+oz+flour".
                encoded.add(APIHelper.encode(field.getKey()) + "=" + APIHelper.encode(field.getValue()));
            }
            body = encoded.toString().getBytes(StandardCharsets.UTF_8);
            contentType = "application/x-www-form-urlencoded";
        }
        return builder.header("Content-Type", contentType)
                .method(request.getHttpMethod().name(), java.net.http.HttpRequest.BodyPublishers.ofByteArray(body))
                .build();
    }

    /**
     * Writes the form fields as multipart/form-data; a stream or file becomes a file part
     */
    private static byte[] multipart(Map<String, Object> formFields, String boundary) throws IOException {
        // Each part is "--boundary", a Content-Disposition line (with a filename and octet-stream
        // type for a stream or file), a blank line, the bytes and a CRLF. The body ends with
        // "--boundary--". All content is held in memory.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> field : formFields.entrySet()) {
            Object value = field.getValue();
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(field.getKey()).append('"');
            byte[] content;
            if (value instanceof InputStream) {
                head.append("; filename=\"").append(field.getKey()).append("\"\r\nContent-Type: application/octet-stream");
                // Reads the stream to its end without closing it, and a stream's filename is its
                // field name, since it has no name of its own.
                content = ((InputStream) value).readAllBytes();
            } else if (value instanceof File) {
                head.append("; filename=\"").append(((File) value).getName()).append("\"\r\nContent-Type: application/octet-stream");
                content = Files.readAllBytes(((File) value).toPath());
            } else {
                content = value.toString().getBytes(StandardCharsets.UTF_8);
            }
            out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
