/*
 * Builder for a SheetSpec with three tracked props, colorScheme, session and enabled: each setter
 * writes the spec and marks a bit in setFlags, and build or collectComponent pass those bits with
 * propNames to checkRequired before giving out the spec.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.BitSet;

public final class SheetComponent extends ComponentBuilder4 {
    public ComponentContext componentContext;
    public String[] propNames;
    public BitSet setFlags;
    public SheetSpec spec;

    /**
     * Runs the same checks as build but adds the spec to collector instead of returning it; a null
     * spec is skipped rather than added.
     */
    public static void collectComponent(SheetComponent builder, AbstractCollection collector) {
        ComponentBuilder4.checkRequired(builder.setFlags, builder.propNames);
        builder.validateArgs();
        SheetSpec instance = builder.spec;
        if (instance != null) {
            collector.add(instance);
        }
    }

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        ComponentBuilder4.checkRequired(this.setFlags, this.propNames);
        validateArgs();
        return this.spec;
    }

    public void setSession(FbUserSession session) {
        this.spec.session = session;
        // Bit indexes are fixed per prop: colorScheme 0, session 1, enabled 2.
        this.setFlags.set(1);
    }

    public void setColorScheme(MigColorScheme colorScheme) {
        this.spec.colorScheme = colorScheme;
        this.setFlags.set(0);
    }

    public void setEnabled(boolean enabled) {
        this.spec.enabled = enabled;
        this.setFlags.set(2);
    }

    public SheetComponent(Component2 c, ComponentContext context, int variation) {
        super(c, context, variation);
    }
}
