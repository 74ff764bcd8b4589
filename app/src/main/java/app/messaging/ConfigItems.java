/*
 * Couples a ConfigSource4 with a raw list of items; two instances are equal only when both the
 * config and the list match, and the hash draws on the same two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ConfigItems extends DataClassSuper {
    public ConfigSource4 config;
    public List items;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigItems) {
                ConfigItems configItems = (ConfigItems) other;
                // Compares config first; the list comparison only runs once the configs match, so
                // list elements are never compared when the configs differ.
                if (Preconditions2.areEqual(this.config, configItems.config) && Preconditions2.areEqual(this.items, configItems.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts the hash from config and folds in items through CoroutineUtils.addHash, keeping
        // every field that equals checks in the hash as well.
        int result = CoroutineUtils.startHash(this.config);
        return CoroutineUtils.addHash(this.items, result);
    }

    public ConfigItems() {
        super(0);
    }
}
