/*
 * Builds a ThreadConfig from a few required and optional values, with every other slot set to
 * null, zero or a fixed flag.
 */
package app.messaging;

public abstract class ThreadConfigBuilder {
    public static ThreadConfig createThreadConfig(Integer num, Integer num2, Integer num3, Long l, Long l2, Long l3, String str, String str2, String str3) {
        // num is unboxed first, so a null num throws before the other checks run.
        int intValue = num.intValue();
        // Both l3 and l must be non-null to build a config; num3 is unboxed only on that path.
        if (l3 != null) {
            long longValue = l3.longValue();
            if (l != null) {
                long longValue2 = l.longValue();
                int intValue2 = num3.intValue();
                // Apart from the given values and intValue2, the only non-default settings are an
                // int 1 just before intValue2 and a true in the second boolean slot.
                return new ThreadConfig(null, null, null, null, num2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, l2, null, null, null, null, null, null, null, null, null, null, str2, str, null, null, str3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, intValue, 0, 0, 0, 0, 0, 0, 0, 0, 1, intValue2, 0, 0, 0, 0L, longValue, longValue2, false, true, false, false, false, false, false, false, false, false);
            }
            // Reached when l is null, and ExceptionFactory supplies the exception that is thrown.
            NullChecks.requireNotNull(l);
            throw ExceptionFactory.createAndThrow();
        }
        // Reached when l3 is null, and the method throws without checking l.
        NullChecks.requireNotNull(l3);
        throw ExceptionFactory.createAndThrow();
    }
}
