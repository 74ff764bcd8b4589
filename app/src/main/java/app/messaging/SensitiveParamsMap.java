/*
 * HashMap that always starts with the key "sensitive" mapped to true, and also stores a variant
 * number. create is a plain factory.
 */
package app.messaging;

import java.util.HashMap;

public final class SensitiveParamsMap extends HashMap {
    public final int variant;

    public SensitiveParamsMap(int i) {
        this.variant = i;
        put("sensitive", true);
    }

    public static SensitiveParamsMap create(int i) {
        return new SensitiveParamsMap(i);
    }
}
