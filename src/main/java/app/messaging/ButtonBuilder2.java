/*
 * Fills a ButtonProps with text, hint, limits, padding, input filters, click handler, clear mode
 * and active flag. Only setColorScheme, setUserSession and setFieldText mark bits in the
 * required-prop bitset (0, 1 and 2); the other setters just store their value. build passes the
 * bitset and names to ComponentBuilder4.checkThreeArgs and writes a new trigger into each of the
 * three trigger fields that is still null. It then calls finishBuild and returns the props.
 */
package app.messaging;

import android.text.InputFilter;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ButtonProps. It provides functionality to set various properties of a component
 * and to add triggers.
 */
public final class ButtonBuilder2 extends ComponentBuilder4 {
    public LayoutContext context;
    public ButtonProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public ButtonProps build() {
        // Ensures that required properties are set.
        ComponentBuilder4.checkThreeArgs(this.requiredProps, this.requiredPropNames);
        // The fields are tested and assigned directly, so a trigger already set is never replaced.
        if (this.props.firstTrigger == null) {
            this.props.firstTrigger = Component2.newEventTrigger(this.context, this.props, -727841488);
        }
        if (this.props.secondTrigger == null) {
            this.props.secondTrigger = Component2.newEventTrigger(this.context, this.props, 1795389604);
        }
        if (this.props.thirdTrigger == null) {
            this.props.thirdTrigger = Component2.newEventTrigger(this.context, this.props, 1609528372);
        }
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setMinLength sets the minimum length of the component.
     *
     * @param minLength int value representing the minimum length
     */
    public void setMinLength(int minLength) {
        // Minimum length, line count, text size and padding are stored as plain ints, with no
        // range check and no bit.
        this.props.minLength = minLength;
    }

    /**
     * Method setMaxLines sets the maximum number of lines for the component.
     *
     * @param maxLines int value representing the maximum number of lines
     */
    public void setMaxLines(int maxLines) {
        this.props.maxLines = maxLines;
    }

    /**
     * Method setTextSize sets the text size of the component.
     *
     * @param textSize int value representing the text size
     */
    public void setTextSize(int textSize) {
        this.props.textSize = textSize;
    }

    /**
     * Method setPadding sets the padding of the component.
     *
     * @param padding int value representing the padding
     */
    public void setPadding(int padding) {
        // Padding is stored as given, with no pixel conversion through resourceResolver.
        this.props.padding = padding;
    }

    /**
     * Method addInputFilter adds an InputFilter to the component.
     *
     * @param inputFilter InputFilter object to be added
     */
    public void addInputFilter(InputFilter inputFilter) {
        List<Object> list = this.props.inputFilters;
        // Collections.emptyList returns one shared immutable instance, so this identity check
        // detects the default and swaps in a new list before the add, which would otherwise throw.
        if (list == Collections.emptyList()) {
            list = CollectionFactory.newList();
            this.props.inputFilters = list;
        }
        // A null filter is not screened out and is added like any other.
        list.add(inputFilter);
    }

    /**
     * Method setUserSession sets the user session for the component.
     *
     * @param userSession FbUserSession object representing the user session
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Bit 1 marks the session as supplied, even if it is null.
        this.requiredProps.set(1);
    }

    /**
     * Method setFieldClickHandler sets the click handler for the component.
     *
     * @param clickHandler EventHandler6 object representing the click handler
     */
    public void setFieldClickHandler(EventHandler6 clickHandler) {
        // This only stores the handler; it is not among the required bits.
        this.props.clickHandler = clickHandler;
    }

    /**
     * Method setClearMode sets the clear mode for the component.
     *
     * @param clearMode TextClearMode object representing the clear mode
     */
    public void setClearMode(TextClearMode clearMode) {
        // The clear mode is stored as given, null included.
        this.props.clearMode = clearMode;
    }

    /**
     * Method setColorScheme sets the color scheme for the component.
     *
     * @param colorScheme MigColorScheme object representing the color scheme
     */
    public void setColorScheme(MigColorScheme colorScheme) {
        this.props.colorScheme = colorScheme;
        // Bit 0 marks the color scheme.
        this.requiredProps.set(0);
    }

    /**
     * Method setHint sets the hint for the component.
     *
     * @param hint CharSequence object representing the hint
     */
    public void setHint(CharSequence hint) {
        // Unlike setFieldText, the hint sets no bit, so nothing records whether a hint was given.
        this.props.hint = hint;
    }

    /**
     * Method setFieldText sets the text for the component.
     *
     * @param text CharSequence object representing the text
     */
    public void setFieldText(CharSequence text) {
        this.props.text = text;
        // Bit 2 marks the text; together with bits 0 and 1, these are the three bits this class
        // sets.
        this.requiredProps.set(2);
    }

    /**
     * Method setInputFilters sets the input filters for the component.
     *
     * @param inputFilters List object representing the input filters
     */
    public void setInputFilters(List inputFilters) {
        // Null input leaves the filters unchanged.
        if (inputFilters != null) {
            ButtonProps buttonProps = this.props;
            // Existing filters get the new ones appended. For example, one added filter plus a
            // list of two leaves three.
            if (!buttonProps.inputFilters.isEmpty()) {
                buttonProps.inputFilters.addAll(inputFilters);
            } else {
                // An empty current list is replaced by the caller's own list object, which later
                // addInputFilter calls then append to.
                buttonProps.inputFilters = inputFilters;
            }
        }
    }

    /**
     * Method setActive sets the active flag for the component.
     *
     * @param active boolean value representing the flag
     */
    public void setActive(boolean active) {
        // The flag is stored without touching the base builder's enabled state or any required
        // bit.
        this.props.active = active;
    }

    public ButtonBuilder2(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
