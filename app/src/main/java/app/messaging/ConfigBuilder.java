/*
 * Pairs a raw list of items with an enabled flag; equality requires both to match, and the hash
 * starts from the list before adding the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ConfigBuilder extends DataClassSuper {
    public boolean enabled;
    public List items;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigBuilder) {
                ConfigBuilder configBuilder = (ConfigBuilder) other;
                // Compares the list first and the flag second, so a list mismatch returns false
                // without reading enabled.
                if (Preconditions2.areEqual(this.items, configBuilder.items) && this.enabled == configBuilder.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds from items with CoroutineUtils.startHash, then mixes in enabled through
        // BooleanHashHelper.addBooleanHash, the same two fields that equals compares.
        int itemsHash = CoroutineUtils.startHash(this.items);
        return BooleanHashHelper.addBooleanHash(this.enabled, itemsHash);
    }

    public ConfigBuilder() {
        super(0);
    }
}
