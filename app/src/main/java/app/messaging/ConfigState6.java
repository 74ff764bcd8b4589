/*
 * Groups a ConfigModel, its ConfigSource3 and an enabled flag. equals and hashCode both read
 * config, then source, then isEnabled.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ConfigState6 extends DataClassSuper {

    public ConfigModel config;
    public ConfigSource3 source;
    public boolean isEnabled;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigState6)) {
            return false;
        }
        ConfigState6 o = (ConfigState6) other;
        if (Preconditions2.areEqual(this.config, o.config)) {
            if (Preconditions2.areEqual(this.source, o.source)) {
                if (this.isEnabled == o.isEnabled) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(this.config);
        // The source hash is added to the running value and then multiplied by 31 inline. A null
        // source goes through nullableHash rather than being dereferenced, so it is handled here.
        h = (h + StringFormatter3.nullableHash(this.source)) * 31;
        h = BooleanHashHelper.combineBooleanFinal(this.isEnabled, h);
        return h;
    }

    public ConfigState6() {
        super(0);
    }
}
