/*
 * A Guava immutable map and set carried with an exception, all null until assigned.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/** Map, set, and exception */
public final class MapSetErrorHolder {
    public Exception error;
    public ImmutableMap map;
    public ImmutableSet set;
}
