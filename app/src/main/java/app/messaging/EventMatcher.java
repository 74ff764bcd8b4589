package app.messaging;

import java.util.HashSet;
import java.util.Set;

/**
 * Static helpers that data classes call from hashCode to fold a long field into the running hash
 * (31 * hash + Long.hashCode(value), as the other hash helpers do), and a set factory.
 */
public final class EventMatcher {
    private EventMatcher() {}

    public static int combineLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLongSeed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int addLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongInto(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongSeeded(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongWithSeed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongMixed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int eventHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }

    /** A new mutable set sized for the given number of elements. */
    public static Set newSet(int expectedSize) { return new HashSet(expectedSize); }
}
