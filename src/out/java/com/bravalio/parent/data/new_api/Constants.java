/*
 * Absolute base URL plus relative student-information paths under the "informate/student/" prefix.
 */
package com.bravalio.parent.data.new_api;

public class Constants {

    public static final String BaseUrl = "http://api.server.example/";
    public static final String studentConfig = "informate/student/config";
    /**
     * Ends in a slash, so callers append a final segment.
     */
    public static final String studentSelect = "informate/student/select/";
    public static final String studentUpdate = "informate/student/update";
}
