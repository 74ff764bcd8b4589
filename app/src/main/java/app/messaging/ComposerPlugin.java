/*
 * A plugin of the message composer: its name, the composer events it subscribes to, what it does
 * with such an event, and what it does when the composer's state (a flag) changes. Each plugin
 * names these four under names of its own, so every name of a group hands on to the next, round
 * the group, until one that the plugin gives is reached.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Set;

public interface ComposerPlugin {
    /**
     * The four name methods form one ring. Whichever of them the plugin overrides, a call to any
     * other reaches it in at most three hops. For example, with only getPluginId given,
     * getPluginName goes through getName to getPluginId and returns its value.
     */
    default String getPluginName() {
        return getName();
    }

    default String getName() {
        return getPluginId();
    }

    default String getPluginId() {
        return getEventName();
    }

    /**
     * Closes the name ring back to getPluginName. If the plugin overrides none of the four, the
     * calls recurse until a StackOverflowError.
     */
    default String getEventName() {
        return getPluginName();
    }

    /**
     * Ten set methods form the subscription ring, running from here through getLoggedEventTypes
     * and back. The first overridden one met supplies the set, and every caller in the ring gets
     * that same object.
     */
    default Set getSubscribedEvents() {
        return getSubscribedEventTypes();
    }

    default Set getSubscribedEventTypes() {
        return getEventTypes();
    }

    default Set getEventTypes() {
        return getSupportedEvents();
    }

    default Set getSupportedEvents() {
        return getEventClasses();
    }

    default Set getEventClasses() {
        return getHandledEventTypes();
    }

    default Set getHandledEventTypes() {
        return getHandledEvents();
    }

    default Set getHandledEvents() {
        return getHandledEventClasses();
    }

    default Set getHandledEventClasses() {
        return getSupportedEventTypes();
    }

    default Set getSupportedEventTypes() {
        return getLoggedEventTypes();
    }

    /**
     * Closes the subscription ring. As with the names, at least one of the ten must be overridden,
     * or the chain never ends.
     */
    default Set getLoggedEventTypes() {
        return getSubscribedEvents();
    }

    /**
     * The event ring has three members, and each passes its four arguments on untouched. A plugin
     * that overrides only handleEvent receives calls made to onComposerEvent after one hop through
     * onEvent.
     */
    default void onComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
        onEvent(capabilities, registry, context, event);
    }

    default void onEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
        handleEvent(capabilities, registry, context, event);
    }

    /**
     * Closes the event ring back to onComposerEvent, so one of the three must be overridden.
     */
    default void handleEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
        onComposerEvent(capabilities, registry, context, event);
    }

    /**
     * The state ring is fourteen methods long, and each passes the flag on as given. Whichever one
     * the plugin overrides receives a change made through any name; for example, onFocusChanged is
     * reached from onComposerStateChanged after four hops.
     */
    default void onComposerStateChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onStateChanged(capabilities, registry, context, flag);
    }

    default void onStateChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onLifecycleChanged(capabilities, registry, context, flag);
    }

    default void onLifecycleChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onInitialize(capabilities, registry, context, flag);
    }

    default void onInitialize(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onFocusChanged(capabilities, registry, context, flag);
    }

    /**
     * Reached from prepareIfVisible in five hops, because the ring wraps round through
     * onComposerStateChanged. The order of calls is fixed by these bodies, not by what the names
     * suggest.
     */
    default void onFocusChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onSessionStarted(capabilities, registry, context, flag);
    }

    default void onSessionStarted(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onCapabilitiesChanged(capabilities, registry, context, flag);
    }

    default void onCapabilitiesChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onComposerFinished(capabilities, registry, context, flag);
    }

    default void onComposerFinished(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onComposerClosed(capabilities, registry, context, flag);
    }

    default void onComposerClosed(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onVisibilityChanged(capabilities, registry, context, flag);
    }

    default void onVisibilityChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onThreadStateChanged(capabilities, registry, context, flag);
    }

    default void onThreadStateChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onEventFlag(capabilities, registry, context, flag);
    }

    default void onEventFlag(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onPrepare(capabilities, registry, context, flag);
    }

    default void onPrepare(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        prepareIfVisible(capabilities, registry, context, flag);
    }

    /**
     * Closes the state ring. With none of the fourteen overridden, a state change recurses until
     * the stack overflows.
     */
    default void prepareIfVisible(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean flag) {
        onComposerStateChanged(capabilities, registry, context, flag);
    }
}
