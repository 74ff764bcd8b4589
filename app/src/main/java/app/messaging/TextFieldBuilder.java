/*
 * Fills a TextFieldProps. setColorScheme marks bit 0, and both setFieldText and setTextRes write
 * the text and mark bit 1. The input-filter and text-watcher methods grow lists that start as the
 * shared empty list. build passes the bitset and names to ComponentBuilder4.checkTwoArgs, gives
 * each of the three trigger fields a trigger if it is missing, then calls finishBuild and returns
 * the props.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.TextWatcher;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * Builder for text fields, including setting the text, input filters, text watchers, and other properties.
 */
public final class TextFieldBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public TextFieldProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public TextFieldProps build() {
        // Checks if the required properties are set.
        ComponentBuilder4.checkTwoArgs(this.requiredProps, this.requiredPropNames);

        // Checks if event triggers exist, if not, it creates them.
        Invoker eventTrigger = this.props.firstTrigger;
        // One local is reused for all three slots. Each slot keeps its existing trigger or gets a
        // new one made with its own constant.
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, -33316469);
        }
        this.props.firstTrigger = eventTrigger;

        eventTrigger = this.props.secondTrigger;
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, -1805052673);
        }
        this.props.secondTrigger = eventTrigger;

        eventTrigger = this.props.thirdTrigger;
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, 485775545);
        }
        this.props.thirdTrigger = eventTrigger;

        super.finishBuild();
        return this.props;
    }

    /**
     *
     * Method setTextRes sets the text of the text field from a string resource.
     * @param textRes Integer id of the string resource.
     */
    public void setTextRes(int textRes) {
        // The resource id is turned into text by the base builder's
        // resourceResolver.resolveString. This method and setFieldText share the text field and
        // bit 1, so whichever runs last wins.
        this.props.text = super.resourceResolver.resolveString(textRes);
        this.requiredProps.set(1);
    }

    /**
     *
     * Method addInputFilter adds an input filter to the text field.
     * @param inputFilter InputFilter object to be added.
     */
    public void addInputFilter(InputFilter inputFilter) {
        List<Object> list = this.props.inputFilters;
        // Collections.emptyList always returns the same immutable instance, so this identity test
        // spots the untouched default. It swaps in a new list before adding, since adding to the
        // shared instance would throw UnsupportedOperationException.
        if (list == Collections.emptyList()) {
            list = CollectionFactory.newList();
            this.props.inputFilters = list;
        }
        // There is no null check here, so a null filter is added as an element.
        list.add(inputFilter);
    }

    /**
     *
     * Method addTextWatcher adds a text watcher to the text field.
     * @param textWatcher TextWatcher object to be added.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        // Unlike addInputFilter, this method skips a null watcher.
        if (textWatcher != null) {
            List<Object> list = this.props.textWatchers;
            if (list == Collections.emptyList()) {
                list = CollectionFactory.newList();
                this.props.textWatchers = list;
            }
            list.add(textWatcher);
        }
    }

    /**
     *
     * Method setFieldClickHandler sets the click handler for the text field.
     * @param clickHandler EventHandler6 object to be set.
     */
    public void setFieldClickHandler(EventHandler6 clickHandler) {
        // The click handler marks no bit, so it is not among the required properties.
        this.props.clickHandler = clickHandler;
    }

    /**
     *
     * Method setColorScheme sets the color scheme for the text field.
     * @param colorScheme MigColorScheme object to be set.
     */
    public void setColorScheme(MigColorScheme colorScheme) {
        this.props.colorScheme = colorScheme;
        this.requiredProps.set(0);
    }

    /**
     *
     * Method setFieldText sets the text for the text field.
     * @param text CharSequence object to be set.
     */
    public void setFieldText(CharSequence text) {
        this.props.text = text;
        this.requiredProps.set(1);
    }

    /**
     *
     * Method setInputFilters sets the input filters for the text field.
     * @param inputFilters List object to be set.
     */
    public void setInputFilters(List inputFilters) {
        // A null list is ignored; otherwise the list is merged or adopted as below.
        if (inputFilters != null) {
            TextFieldProps textFieldProps = this.props;
            // When filters are already present, the new ones are appended. For example, two added
            // filters plus a list of three gives five.
            if (!textFieldProps.inputFilters.isEmpty()) {
                textFieldProps.inputFilters.addAll(inputFilters);
            } else {
                // When the current list is empty, the caller's list object itself is stored, so
                // later addInputFilter calls append into that same list.
                textFieldProps.inputFilters = inputFilters;
            }
        }
    }

    public TextFieldBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
