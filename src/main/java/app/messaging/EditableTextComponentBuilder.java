/*
 * Fills a PhoneFieldConfig. Setters for the listener, user session, color scheme, hint and field
 * text store their value and each mark one of bits 0 to 4 in the required-prop bitset. build
 * passes that bitset and the names to ComponentBuilder4.checkArgs with a count of 5, then makes
 * sure the props carry an event trigger. Only then does it call finishBuild and return the props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

/**
 * Builder for PhoneFieldConfig.
 * It also handles the addition of a new event trigger.
 */
public final class EditableTextComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public PhoneFieldConfig props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public PhoneFieldConfig build() {
        // Check if the required properties are set.
        ComponentBuilder4.checkArgs(this.requiredProps, this.requiredPropNames, 5);

        // Retrieve the current event trigger.
        Invoker eventTrigger = this.props.eventTrigger;

        // If the event trigger is null, create a new one.
        if (eventTrigger == null) {
            // The trigger is created only when absent, with this class's own constant, so calling
            // build again reuses the trigger made the first time.
            eventTrigger = Component2.newEventTrigger(this.context, this.props, 1490785800);
        }

        // Assign the event trigger.
        this.props.eventTrigger = eventTrigger;

        // Finish building and return the component.
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setListener sets the listener.
     *
     * @param listener FieldListener containing listener information.
     */
    public void setListener(FieldListener listener) {
        this.props.listener = listener;
        // Bits by setter: color scheme 0, user session 1, listener 2, hint 3, field text 4. Each
        // is set whether or not the argument is null.
        this.requiredProps.set(2);
    }

    /**
     * Method setUserSession sets the FbUserSession user session.
     *
     * @param userSession FbUserSession containing user session information.
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Calling this again replaces the stored session; the bit simply stays set.
        this.requiredProps.set(1);
    }

    /**
     * Method setColorScheme sets the MigColorScheme color scheme.
     *
     * @param migColorScheme MigColorScheme containing color scheme information.
     */
    public void setColorScheme(MigColorScheme migColorScheme) {
        this.props.colorScheme = migColorScheme;
        this.requiredProps.set(0);
    }

    /**
     * Method setHint sets the hint for the component.
     *
     * @param hint CharSequence containing hint information.
     */
    public void setHint(CharSequence hint) {
        this.props.hint = hint;
        this.requiredProps.set(3);
    }

    /**
     * Method setFieldText sets the text for the component.
     *
     * @param text String containing text information.
     */
    public void setFieldText(String text) {
        // The field text arrives as a String and is stored into the props text field as given.
        this.props.text = text;
        this.requiredProps.set(4);
    }

    public EditableTextComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
