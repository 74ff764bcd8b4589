/*
 * Fills a ColorSessionTriggerProps. setColorScheme and setUserSession store their values and mark
 * bits 0 and 1, which build passes with the names to ComponentBuilder4.checkTwoArgs. build then
 * gives each of the three trigger fields a trigger if it has none, in first, second, third order,
 * calls finishBuild and returns the props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

/**
 * Builder for ColorSessionTriggerProps, with setters for the color scheme and user session.
 */
public final class ColorSessionTriggerComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public ColorSessionTriggerProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public ColorSessionTriggerProps build() {
        // Check for required properties.
        ComponentBuilder4.checkTwoArgs(this.requiredProps, this.requiredPropNames);

        // Retrieve or initialize the event triggers.
        Invoker eventTrigger = this.props.firstTrigger;
        // A trigger already present is kept. A null slot gets one from Component2.newEventTrigger,
        // using the context, the props and that slot's own constant.
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, 1278368245);
        }
        this.props.firstTrigger = eventTrigger;

        Invoker eventTrigger2 = this.props.secondTrigger;
        if (eventTrigger2 == null) {
            eventTrigger2 = Component2.newEventTrigger(this.context, this.props, -493367959);
        }
        this.props.secondTrigger = eventTrigger2;

        Invoker eventTrigger3 = this.props.thirdTrigger;
        if (eventTrigger3 == null) {
            eventTrigger3 = Component2.newEventTrigger(this.context, this.props, 739922575);
        }
        this.props.thirdTrigger = eventTrigger3;

        // Return the built ColorSessionTriggerProps.
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setUserSession sets the UserSession property and updates the required properties.
     * @param userSession The UserSession to be set.
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Bit 1 is set on every call, whatever the argument, so a second call just overwrites the
        // stored session.
        this.requiredProps.set(1);
    }

    /**
     * Method setColorScheme sets the ColorScheme property and updates the required properties.
     * @param colorScheme The ColorScheme to be set.
     */
    public void setColorScheme(MigColorScheme colorScheme) {
        this.props.colorScheme = colorScheme;
        // Bit 0 marks the color scheme as supplied for build's check, regardless of the argument.
        this.requiredProps.set(0);
    }

    public ColorSessionTriggerComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
