// Stand-in for EasyHttp (com.github.getActivity:EasyHttp): only the members this app calls; not the original code.
package com.hjq.http.exception;

import okhttp3.Response;

/** The server answered with an error code. */
public class ResponseException extends HttpException {
    private final Response response;

    public ResponseException(String message, Response response) {
        super(message, null);
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
