/*
 * A learn-more or notice entry gated by a capability: the capability it needs (its info, under the
 * name each entry gives it) and the bit that info requires, with the text resource or priority the
 * entry carries. An entry that carries no such part answers null or 0 for it.
 */
package app.messaging;

public interface CapabilityBase {
    int getRequiredCapability();

    default CapabilityInfo getCapability() {
        return null;
    }

    default CapabilityInfo getState() {
        return null;
    }

    default CapabilityInfo getModel() {
        return null;
    }

    default int getPriority() {
        return 0;
    }

    default int getResourceId() {
        return 0;
    }

    default int getTitleResId() {
        return 0;
    }
}
