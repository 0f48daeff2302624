// Stand-in for ImageCompressor (com.junt.imagecompressor): only the members this app calls; not the original code.
package com.junt.imagecompressor.exception;

public class CompressException extends Exception {
    public CompressException(String message, Throwable cause) {
        super(message, cause);
    }
}
