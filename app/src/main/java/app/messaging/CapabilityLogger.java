package app.messaging;

import java.util.BitSet;

/**
 * Collects the capabilities that the capability computations grant to a thread or user: one bit
 * per capability number, set or cleared in place as each computation runs.
 */
public final class CapabilityLogger {
    public final BitSet bits;

    public CapabilityLogger(BitSet bits) {
        this.bits = bits;
    }

    public final void addCapability(int capability) {
        bits.set(capability);
    }

    public final void removeCapability(int capability) {
        bits.clear(capability);
    }
}
