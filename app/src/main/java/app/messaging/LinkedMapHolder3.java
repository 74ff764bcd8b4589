/*
 * Holds a fresh OrderedMap, a LinkedHashMap subtype, created per instance.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;

public final class LinkedMapHolder3 {
    public final LinkedHashMap linkedMap = new OrderedMap();

    @NeverInline
    public LinkedMapHolder3() {
    }
}
