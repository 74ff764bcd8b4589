/*
 * Holds a PerfLogger and a boolean, both final; isEnabled is constant true, and the constructor
 * carries NeverInline, a runtime-compiler hint only.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class FlagsEnabledHolderGate implements EnabledProvider {
    public final boolean enabled;
    public final PerfLogger flags;

    @NeverInline
    public FlagsEnabledHolderGate(PerfLogger flags, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
