/*
 * Fills a ProfileCard4 instance. setUserSession and setProfileCardModel store their values and
 * mark bits 0 and 1. build passes the bitset and names to ComponentBuilder4.checkTwoArgs, then
 * calls finishBuild and returns the props; no event triggers are made here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

/**
 * Builder for the ProfileCard4 component. It allows setting the user session and the
 * ProfileCardModel properties.
 */
public final class SessionOxkComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public ProfileCard4 props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public ProfileCard4 build() {
        // Validate that required properties are set
        ComponentBuilder4.checkTwoArgs(this.requiredProps, this.requiredPropNames);

        // If validation passes, finish building and return the ProfileCard4 component
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setUserSession sets the UserSession property and marks it as a required property.
     *
     * @param userSession FbUserSession object to be set
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Bit 0 tracks that this setter was called, even with a null argument.
        this.requiredProps.set(0);
    }

    /**
     * Method setProfileCardModel sets the model property and marks it as a required property.
     *
     * @param model ProfileCardModel object to be set
     */
    public void setProfileCardModel(ProfileCardModel model) {
        this.props.profileCardModel = model;
        // Bit 1 tracks the model. The two setters may be called in either order before build,
        // since each only sets its own bit.
        this.requiredProps.set(1);
    }

    public SessionOxkComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
