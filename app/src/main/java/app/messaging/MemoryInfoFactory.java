/*
 * Builds a MemoryInfo from the current Runtime after checking it is not null.
 */
package app.messaging;

import java.text.DecimalFormat;

public abstract class MemoryInfoFactory {
    public static final MemoryInfo create() {
        DecimalFormat decimalFormat = MemoryInfo.FORMAT;
        Runtime runtime = Runtime.getRuntime();
        Preconditions.checkNotNullValue(runtime);
        return new MemoryInfo(runtime);
    }
}
