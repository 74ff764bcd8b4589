/*
 * Fills a ColorSessionTriggerProps. setColorScheme and setUserSession store their values and mark bits 0
 * and 1 of the required-prop bitset, and build passes that bitset with the names to
 * ComponentBuilder4.checkTwoArgs. After the check, build makes sure all three trigger fields hold
 * a trigger, creating any that is null, then calls finishBuild and returns the props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

/**
 * Builder for ColorSessionTriggerProps, with setters for the user session and the color scheme.
 */
public final class ColorSessionComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public ColorSessionTriggerProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public ColorSessionTriggerProps build() {
        // Validate required properties
        ComponentBuilder4.checkTwoArgs(this.requiredProps, this.requiredPropNames);

        // Retrieve or create event triggers
        Invoker eventTrigger = this.props.firstTrigger;
        // Each trigger slot is filled only when null, using the context, the props and a constant
        // per slot, so triggers set beforehand are kept.
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, -1401700402);
        }
        this.props.firstTrigger = eventTrigger;
        Invoker eventTrigger2 = this.props.secondTrigger;
        if (eventTrigger2 == null) {
            eventTrigger2 = Component2.newEventTrigger(this.context, this.props, 83596249);
        }
        this.props.secondTrigger = eventTrigger2;
        Invoker eventTrigger3 = this.props.thirdTrigger;
        if (eventTrigger3 == null) {
            eventTrigger3 = Component2.newEventTrigger(this.context, this.props, 931961422);
        }
        this.props.thirdTrigger = eventTrigger3;

        // Finish building and return ColorSessionTriggerProps
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setUserSession sets UserSession and required property.
     *
     * @param userSession FbUserSession object to be set
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Bit 1 records that the user session was supplied. It is set even when the argument is
        // null, because only the call is tracked.
        this.requiredProps.set(1);
    }

    /**
     * Method setColorScheme sets ColorScheme and required property.
     *
     * @param migColorScheme MigColorScheme object to be set
     */
    public void setColorScheme(MigColorScheme migColorScheme) {
        this.props.colorScheme = migColorScheme;
        // Bit 0 records the color scheme in the same way, null argument included.
        this.requiredProps.set(0);
    }

    public ColorSessionComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
