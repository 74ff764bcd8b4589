/*
 * Mutable toggle state holding a ToggleConfig and visible and enabled flags, compared and hashed
 * over all three. The no-argument constructor fills in defaults, while the int constructor does
 * not.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import kotlin.collections.EmptyList;

public final class ToggleState9 extends DataClassSuper {
    public ToggleConfig config;
    public boolean enabled;
    public boolean visible;

    public ToggleState9() {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The default config uses the shared EmptyList instance for both list arguments and false
        // for both flags; visible starts true and enabled false.
        ToggleConfig toggleConfig = new ToggleConfig(emptyList, emptyList, false, false);
        this.config = toggleConfig;
        this.visible = true;
        this.enabled = false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleState9)) {
            return false;
        }
        ToggleState9 toggleState9 = (ToggleState9) obj;
        return Preconditions2.areEqual(this.config, toggleState9.config) && this.visible == toggleState9.visible && this.enabled == toggleState9.enabled;
    }

    public int hashCode() {
        // Seeds with hashOf(config), mixes visible in with mixBooleanSeed, then enabled with
        // mixBoolean.
        return BooleanHashHelper.mixBoolean(this.enabled, BooleanHashHelper.mixBooleanSeed(this.visible, CoroutineUtils.hashOf(this.config)));
    }

    // Leaves all fields unset.
    public ToggleState9(int i) {
        super(0);
    }
}
