/*
 * Pairs a Guava Optional with a ConcurrentHashMap; the Optional field itself starts null.
 */
package app.messaging;

import com.google.common.base.Optional;

import java.util.concurrent.ConcurrentHashMap;

public final class OptionalMapHolder {
    public Optional optional;
    public ConcurrentHashMap map;
}
