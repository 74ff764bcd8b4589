/*
 * Fills a TextFieldConfig. Five setters store the listener, user session, color scheme, hint and
 * input type, each marking one of bits 0 to 4 in the required-prop bitset. build passes the bitset
 * and names to ComponentBuilder4.checkArgs with a count of 5, the same number as those bits. It
 * then gives the props an event trigger if they have none, calls finishBuild and returns the
 * props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

/**
 * Builder for TextFieldConfig.
 * It provides methods for setting the listener, user session, color scheme, hint and input type.
 */
public final class EditableComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public TextFieldConfig props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public TextFieldConfig build() {
        // Checking whether the required properties are set or not.
        ComponentBuilder4.checkArgs(this.requiredProps, this.requiredPropNames, 5);
        // Creating new event trigger, if not already created.
        Invoker eventTrigger = this.props.eventTrigger;
        // A trigger already on the props is kept; otherwise one is created from the context, the
        // props and this class's constant.
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, 512529611);
        }
        // Setting the event trigger.
        this.props.eventTrigger = eventTrigger;
        // Finishing the build.
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setListener sets up the listener.
     *
     * @param listener FieldListener containing listener information
     */
    public void setListener(FieldListener listener) {
        this.props.listener = listener;
        // Bit assignment: color scheme 0, user session 1, listener 2, hint 3, input type 4.
        this.requiredProps.set(2);
    }

    /**
     * Method setUserSession sets up the user session.
     *
     * @param userSession FbUserSession containing user session information
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // The session bit is set on every call, even with a null argument.
        this.requiredProps.set(1);
    }

    /**
     * Method setColorScheme sets up the color scheme.
     *
     * @param colorScheme MigColorScheme containing color scheme information
     */
    public void setColorScheme(MigColorScheme colorScheme) {
        this.props.colorScheme = colorScheme;
        this.requiredProps.set(0);
    }

    /**
     * Method setHint sets up the hint.
     *
     * @param hint CharSequence containing hint information
     */
    public void setHint(CharSequence hint) {
        this.props.hint = hint;
        // A hint counts as supplied even if it is null or empty, since only the call sets the bit.
        this.requiredProps.set(3);
    }

    /**
     * Method setInputType sets up the input type.
     *
     * @param inputType String containing input type information
     */
    public void setInputType(String inputType) {
        this.props.inputType = inputType;
        // The input type is stored as a String, unconverted.
        this.requiredProps.set(4);
    }

    public EditableComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
