/*
 * Holds one shared IntHashMap, created and initialized with zero when the class loads.
 */
package app.messaging;

public abstract class SharedInstanceHolder3 {
    public static final IntHashMap sharedInstance;

    static {
        final IntHashMap o = new IntHashMap(0);
        final long[] groups = ProbeTables.EMPTY_GROUP;
        IntHashMap.initialize(o, 0);
        sharedInstance = o;
    }
}
