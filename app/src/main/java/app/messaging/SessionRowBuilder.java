/*
 * Builder holding a SessionRowComponent whose session setter records bit 0 in initFlags. build
 * passes those flags and names to SpacingFactory.setFlagsAndBuild.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

public final class SessionRowBuilder extends ComponentBuilder4 {

    public SessionRowComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public SessionRowBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        SpacingFactory.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }

    /**
     * Marking bit 0 is what lets the flag check run by build see the session as supplied.
     */
    public void setSession(FbUserSession fbUserSession) {
        component.session = fbUserSession;
        initFlags.set(0);
    }
}
