/*
 * Fills a WatchedTextProps. setColorScheme and setUserSession mark bits 0 and 1 of the
 * required-prop bitset, while setText and setDefaultWidth write fields without marking any. The
 * text-watcher and extra-item methods grow lists that start as the shared empty list. build passes
 * the bitset and names to ComponentBuilder4.checkTwoArgs, fills in order each of the five trigger
 * fields that is still null, then calls finishBuild before returning the props.
 */
package app.messaging;

import android.text.TextWatcher;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 *
 * Builder for WatchedTextProps, with event triggers set for certain actions.
 */
public final class WatchedTextComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public WatchedTextProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    /**
     *
     * The setText method sets the text of the component.
     * @param text - The text to be set.
     */
    @Override
    public void setText(CharSequence text) {
        // This overrides the base setter without calling it and marks no required bit, so the text
        // may be left unset before build.
        this.props.text = text;
    }

    @Override
    public WatchedTextProps build() {
        // Checks that all necessary properties are set.
        ComponentBuilder4.checkTwoArgs(this.requiredProps, this.requiredPropNames);
        // Sets the event triggers.
        Invoker eventTrigger = this.props.firstTrigger;
        // Each of the five blocks keeps a trigger set earlier, and otherwise creates one from the
        // context, the props and a constant used only for that slot.
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, -1340733004);
        }
        this.props.firstTrigger = eventTrigger;
        Invoker eventTrigger2 = this.props.secondTrigger;
        if (eventTrigger2 == null) {
            eventTrigger2 = Component2.newEventTrigger(this.context, this.props, 1182498088);
        }
        this.props.secondTrigger = eventTrigger2;
        Invoker eventTrigger3 = this.props.thirdTrigger;
        if (eventTrigger3 == null) {
            eventTrigger3 = Component2.newEventTrigger(this.context, this.props, -1541823952);
        }
        this.props.thirdTrigger = eventTrigger3;
        Invoker eventTrigger4 = this.props.fourthTrigger;
        if (eventTrigger4 == null) {
            eventTrigger4 = Component2.newEventTrigger(this.context, this.props, 334167924);
        }
        this.props.fourthTrigger = eventTrigger4;
        Invoker eventTrigger5 = this.props.fifthTrigger;
        if (eventTrigger5 == null) {
            eventTrigger5 = Component2.newEventTrigger(this.context, this.props, 1207150415);
        }
        this.props.fifthTrigger = eventTrigger5;
        // Finishes the build with the set properties.
        super.finishBuild();
        return this.props;
    }

    /**
     *
     * The setDefaultWidth method sets the width to zero.
     */
    public void setDefaultWidth() {
        // The width is always the pixel conversion of 0.0f; no method in this class takes a width
        // value.
        this.props.width = super.resourceResolver.toPixels(0.0f);
    }

    /**
     *
     * The addTextWatcher method adds a TextWatcher.
     * @param textWatcher - The TextWatcher to be added.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        List<Object> list = this.props.textWatchers;
        // The identity test recognises the shared immutable default from Collections.emptyList and
        // replaces it with a new list, since add on the shared instance would throw.
        if (list == Collections.emptyList()) {
            list = CollectionFactory.newList();
            this.props.textWatchers = list;
        }
        // There is no null check, so a null watcher is added as an element.
        list.add(textWatcher);
    }

    /**
     *
     * The setUserSession method sets the user session.
     * @param userSession - The user session to be set.
     */
    public void setUserSession(FbUserSession userSession) {
        this.props.userSession = userSession;
        // Bit 1 is set for the session, and setColorScheme sets bit 0, each regardless of the
        // argument.
        this.requiredProps.set(1);
    }

    /**
     *
     * The setColorScheme method sets the color scheme.
     * @param colorScheme - The color scheme to be set.
     */
    public void setColorScheme(MigColorScheme colorScheme) {
        this.props.colorScheme = colorScheme;
        this.requiredProps.set(0);
    }

    /**
     *
     * The setExtraItems method adds the given items to the extra items list.
     * @param items - The items to be added.
     */
    public void setExtraItems(List items) {
        // A null list is ignored.
        if (items != null) {
            WatchedTextProps watchedTextProps = this.props;
            // An existing non-empty list absorbs the new items; an empty one is replaced by the
            // given list object itself.
            if (!watchedTextProps.extraItems.isEmpty()) {
                watchedTextProps.extraItems.addAll(items);
            } else {
                // After this the props share the caller's list, so items the caller adds to it
                // later appear here too.
                watchedTextProps.extraItems = items;
            }
        }
    }

    /**
     *
     * The setTextWatchers method adds the given text watchers.
     * @param textWatchers - The text watchers to be added.
     */
    public void setTextWatchers(List textWatchers) {
        if (textWatchers != null) {
            WatchedTextProps watchedTextProps = this.props;
            // Same merge-or-adopt rule as setExtraItems. Two watchers already added plus a list of
            // two gives four, while an untouched list is simply swapped for the given one.
            if (!watchedTextProps.textWatchers.isEmpty()) {
                watchedTextProps.textWatchers.addAll(textWatchers);
            } else {
                // If this replaces the default, later addTextWatcher calls append to the stored
                // list, which is the caller's own object.
                watchedTextProps.textWatchers = textWatchers;
            }
        }
    }

    public WatchedTextComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
