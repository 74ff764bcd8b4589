/*
 * The medium that an authenticity upload came through, passed in a Bundle as a Serializable;
 * MediumExtractor keeps its value beside the uploaded string.
 */
package com.facebook.smartcapture.logging;

import java.io.Serializable;

public final class AuthenticityUploadMedium implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String value;

    public AuthenticityUploadMedium(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
