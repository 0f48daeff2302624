// Stand-in for EasyHttp (com.github.getActivity:EasyHttp): only the members this app calls; not the original code.
package com.hjq.http.exception;

public class TimeoutException extends HttpException {
    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
