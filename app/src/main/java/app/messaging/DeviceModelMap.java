/*
 * Maps eight model strings to integer values.
 */
package app.messaging;

import java.util.Map;

public abstract class DeviceModelMap {
    /**
     * Values repeat: SM8450 and SM8475 both give 69, and four models give 73.
     */
    public static final Map deviceModels = MapFactory2.mapOf(
            Pair2.of("SM7675", 73),
            Pair2.of("SM8350", 68),
            Pair2.of("SM8450", 69),
            Pair2.of("SM8475", 69),
            Pair2.of("SM8550", 73),
            Pair2.of("SM8635", 73),
            Pair2.of("SM8650", 75),
            Pair2.of("SM8750", 79)
    );
}
