/*
 * Record of a mode source, a count and a flag that is only built through create; value keeps its
 * default of 0.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ModeHolder2 {
    public int value;
    public ModeSource source;
    public int count;
    public boolean enabled;
    public static final ModeHolder2 create(ModeSource source, int count, boolean enabled) {
        Preconditions.checkParameterNotNull(source);
        ModeHolder2 instance = new ModeHolder2();
        instance.source = source;
        instance.count = count;
        instance.enabled = enabled;
        // This volatile write follows the field stores, so under the Java memory model a thread
        // that later reads this volatile also sees those stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }
}
