/*
 * Mutable holder for a single boolean; its equality and its hash depend only on that flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanDataHolder extends DataClassSuper implements ThreadPreviewMessageSource {
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal to itself. Otherwise only another BooleanDataHolder
        // with the same enabled value is equal, so two fresh holders (both false) compare equal.
        if (this != obj) {
            if (obj instanceof BooleanDataHolder) {
                BooleanDataHolder other = (BooleanDataHolder) obj;
                if (this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hash(this.enabled);
    }

    public BooleanDataHolder() {
        super(0);
    }
}
