/*
 * Calling values() in the static block forces SpaceConstructionStatus to be initialized whenever
 * this class is.
 */
package app.messaging;

import com.meta.hatch.model.SpaceConstructionStatus;

public abstract class SpaceConstructionStatusInitializer {
    public static final SpaceConstructionStatusInitializer $redex_init_class = null;

    static {
        SpaceConstructionStatus.values();
    }
}
