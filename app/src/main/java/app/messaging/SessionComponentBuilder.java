/*
 * Fills a SessionProps. setEnabled and setUserSession write into the props. build passes the
 * bitset and names to ComponentBuilder4.checkThreeArgs, then calls finishBuild and returns the
 * props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

/**
 * Builder for SessionProps. It provides methods to set the enabled state and the user session.
 */
public final class SessionComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public SessionProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public Component2 build() {
        // Validate required properties
        ComponentBuilder4.checkThreeArgs(this.requiredProps, this.requiredPropNames);
        // Finish building and return the props
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setEnabled sets the enabled state on the builder and on the props.
     *
     * @param enabled boolean value to set the enabled state
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The base builder's setEnabled runs first so its own state stays in step, then the same
        // value is copied onto the props.
        super.setEnabled(enabled);
        this.props.enabled = enabled;
    }

    /**
     * Method setUserSession sets the user session.
     *
     * @param userSession FbUserSession object containing the user's session data
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Marks index 1 in the bitset that build later hands to checkThreeArgs. The bit is set
        // even for a null session.
        this.requiredProps.set(1);
    }

    public SessionComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
