/*
 * Fills in a SessionTile's properties and records which required ones have been supplied. Each
 * setter writes its value onto component and sets that property's bit in requiredFlags; build
 * passes the flags and propertyNames to checkRequired before finishing and returning component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

public final class SessionTileBuilder extends ComponentBuilder4 {
    public ComponentContext context;
    public SessionTile component;
    public BitSet requiredFlags;
    public String[] propertyNames;

    // required flags: 0=session (FbUserSession), 1=avatarSource (UriSource)

    /** Build the SessionTile component with required property checks */
    public SessionTile build() {
        // A bit left clear here marks its property as not supplied, for example bit 1 when
        // setAvatarSource was never called.
        ComponentBuilder4.checkRequired(requiredFlags, propertyNames);
        finish();
        return component;
    }

    public void setUserSession(FbUserSession session) {
        component.userSession = session;
        requiredFlags.set(0); // session
    }

    public void setAvatarSource(UriSource avatarSource) {
        component.avatarSource = avatarSource;
        requiredFlags.set(1); // avatarSource
    }

    public SessionTileBuilder(Component2 c, ComponentContext ctx, int style) {
        super(c, ctx, style);
    }
}
