/*
 * Fills a SessionSizeProps. Four setters store the padding, gravity, user session and content
 * description, marking bits 3, 2, 0 and 1 of the required-prop bitset. build leaves checking and
 * finishing to a single AppHelpers.setFlagsAndBuild call with this builder, the bitset and the
 * names, then returns the props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

/**
 * Builder for SessionSizeProps.
 * It allows setting padding, gravity, user session, and content description.
 */
public final class SessionSizeComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public SessionSizeProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public SessionSizeProps build() {
        AppHelpers.setFlagsAndBuild(this, this.requiredProps, this.requiredPropNames);
        return this.props;
    }

    /**
     * Method setPadding sets padding for the component being built.
     * @param padding Float object representing padding.
     */
    public void setPadding(float padding) {
        // Padding passes through resourceResolver.toScaledPixels rather than toPixels, so the
        // stored value is the converted one, not the argument.
        this.props.padding = super.resourceResolver.toScaledPixels(padding);
        this.requiredProps.set(3);
    }

    /**
     * Method setGravity sets gravity for the component being built.
     * @param gravity Integer object representing gravity.
     */
    public void setGravity(int gravity) {
        // The gravity int is stored unchecked.
        this.props.gravity = gravity;
        this.requiredProps.set(2);
    }

    /**
     * Method setUserSession sets user session for the component being built.
     * @param userSession FbUserSession object representing user session.
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        this.requiredProps.set(0);
    }

    /**
     * Method setDescriptionText sets the content description for the component being built.
     * @param contentDescription CharSequence object representing content description.
     */
    public void setDescriptionText(CharSequence contentDescription) {
        // Any CharSequence is stored as given, null included, and bit 1 is set regardless.
        this.props.contentDescription = contentDescription;
        this.requiredProps.set(1);
    }

    public SessionSizeComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
