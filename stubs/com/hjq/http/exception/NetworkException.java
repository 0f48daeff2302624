// Stand-in for EasyHttp (com.github.getActivity:EasyHttp): only the members this app calls; not the original code.
package com.hjq.http.exception;

public class NetworkException extends HttpException {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
