/*
 * Keeps a PerfLogger given at construction; isEnabled answers true on every call.
 */
package app.messaging;

public final class FlagsHolderGate implements EnabledProvider {
    public final PerfLogger flags;

    public FlagsHolderGate(PerfLogger flags) {
        this.flags = flags;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
