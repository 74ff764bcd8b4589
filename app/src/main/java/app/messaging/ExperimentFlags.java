/*
 * A supplier of a flag or setting value (the debug overlay's label and verbosity switches, a cache
 * directory, a logger): get() gives the current value.
 */
package app.messaging;

import com.google.common.base.Supplier;

public interface ExperimentFlags extends Supplier<Object> {
    @Override
    Object get();

    /** Whether the supplier's current value is true. */
    static boolean isEnabled(ExperimentFlags flag) {
        return Boolean.TRUE.equals(flag.get());
    }
}
