/*
 * Composer plugin that drives the row selector and expression tray from composer events. It
 * subscribes to a fixed set of event classes. handleEvent picks a PluginActions handler by the
 * event's runtime type and passes it the plugin's ValueHolder12 cells, so row selector, drawer,
 * inline search and timeout state carry over between events. Each recognized event first runs
 * initializeOnce, which calls PluginActions.initialize once per plugin to fill expressionsState.
 * prepareIfVisible also triggers that initialization when called with isVisible false.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.expandable.event.ToggleInlineSearchBarEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.DismissExpressionTrayEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.ExpressionClickedEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.ExpressionTrayDismissalTimeoutEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.ExpressionTrayDrawerCollapsedEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.ExpressionTrayKeyboardTimeoutEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class RowSelectorPlugin implements ComposerPlugin {
    /**
     * Starts at 0L. It is passed to the dismiss and dismissal-timeout handlers.
     */
    public final ValueHolder12 dismissalTimeoutState;
    /**
     * Set only after PluginActions.initialize returns. If initialize throws, the flag stays false
     * and the next event retries.
     */
    public boolean capabilitiesInitialized;
    /**
     * Built on the first getSubscribedEvents call and reused after that.
     */
    public HashSet eventClasses;
    /**
     * Starts as an empty ImmutableList. initializeOnce hands it to PluginActions.initialize, and
     * data source events read it.
     */
    public final ValueHolder12 expressionsState;
    public final ImmutableList activateEvents;
    /**
     * Required at construction. It is passed to every handler that needs the default option.
     */
    public final IntAccessor defaultOptionController;
    public final StatusProvider controller;
    /**
     * Used only by the DismissExpressionTrayEvent handler.
     */
    public final ComposerSurface surfaceState;
    /**
     * Starts at 0L. It is shared by the row selector activation and keyboard timeout handlers.
     */
    public final ValueHolder12 keyboardTimeoutState;
    /**
     * Starts as null. Thread close and activity destroy events act only once this holds a value.
     */
    public final ValueHolder12 rowSelectorState;
    /**
     * Called through handleDataSource when an ActivateRowSelectorPluginEvent arrives. It may be
     * null, since the constructor does not check it.
     */
    public final Function0 onActivate;
    public final ValueHolder12 inlineSearchState;
    /**
     * Starts as false. It is shared by the activate, dismiss, drawer-expand, drawer-collapse and
     * dismissal-timeout handlers.
     */
    public final ValueHolder12 drawerExpandedState;

    /**
     * Only defaultOption and events are checked for null; surface, statusProvider and function are
     * stored as given. defaultOption is checked first, so when both are missing the error names
     * defaultOptionController.
     */
    public RowSelectorPlugin(ComposerSurface surface, StatusProvider statusProvider, IntAccessor defaultOption, ImmutableList events, Function0 function) {
        this.dismissalTimeoutState = new ValueHolder12(0L);

        this.surfaceState = surface;

        this.rowSelectorState = new ValueHolder12(null);

        this.controller = statusProvider;
        // Throws the exception built by CollectionFactory.illegalArgument. The state holders
        // created above are then discarded along with the object.
        if (defaultOption == null) {
            throw CollectionFactory.illegalArgument("Required prop defaultOptionController must be set");
        }
        this.defaultOptionController = defaultOption;

        this.drawerExpandedState = new ValueHolder12(false);

        this.inlineSearchState = new ValueHolder12(null);

        this.onActivate = function;

        this.expressionsState = new ValueHolder12(ImmutableList.of());

        this.keyboardTimeoutState = new ValueHolder12(0L);

        if (events == null) {
            throw CollectionFactory.illegalArgument("Required prop activateEvents must be set");
        }
        this.activateEvents = events;
    }

    /**
     * Runs PluginActions.initialize at most once per plugin instance, using the first capabilities
     * and registry it is given. Later calls return immediately, even if they pass different
     * capabilities.
     */
    private final void initializeOnce(Capabilities capabilities, CapabilityRegistry registry) {
        if (capabilitiesInitialized) {
            return;
        } else {
            PluginHost pluginHost = (PluginHost)registry.get(PluginHost.class);

            PluginActions.initialize(capabilities, registry, this.expressionsState, pluginHost);
            capabilitiesInitialized = true;
        }
    }

    /**
     * Returns the same cached set of 13 event classes on every call. The set is built on first
     * use. Each class in it has a matching branch in handleEvent.
     */
    @Override
    public java.util.Set getSubscribedEvents() {
        HashSet eventClassSet = this.eventClasses;

        if (eventClassSet == null) {
            eventClassSet = new HashSet();

            eventClassSet.add(DataSourceComposerEvent.class);
            eventClassSet.add(ActivateRowSelectorPluginEvent.class);
            eventClassSet.add(ExpressionTrayKeyboardTimeoutEvent.class);
            eventClassSet.add(OnThreadClosedEvent.class);
            eventClassSet.add(DestroyActivityEvent.class);
            eventClassSet.add(ActivateEvent.class);
            eventClassSet.add(BackPressEvent.class);
            eventClassSet.add(DismissExpressionTrayEvent.class);
            eventClassSet.add(ExpressionClickedEvent.class);
            eventClassSet.add(ToggleInlineSearchBarEvent.class);
            eventClassSet.add(DrawerExpandStatusChangedEvent.class);
            eventClassSet.add(ExpressionTrayDrawerCollapsedEvent.class);
            eventClassSet.add(ExpressionTrayDismissalTimeoutEvent.class);
            this.eventClasses = eventClassSet;
        }

        return eventClassSet;
    }

    @Override
    public String getPluginName() {
        return "RowSelectorPlugin";
    }

    /**
     * All four arguments must be non-null, with context checked first and capabilities last. Only
     * an event type that handleEvent recognizes triggers initializeOnce.
     */
    @Override
    public void handleEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullAt(event, 1);
        Preconditions2.checkNotNullAt(registry, 2);
        Preconditions2.checkNotNullAt(capabilities, 3);
        // A DataSourceComposerEvent whose data is Capabilities skips this chain and goes to the
        // final block. Any other event, including a DataSourceComposerEvent with other data, is
        // matched by type below.
        if (!(event instanceof DataSourceComposerEvent) || !(((DataSourceComposerEvent)event).data instanceof Capabilities)) {
            if ((event instanceof ActivateRowSelectorPluginEvent)) {
                // Starts the row selector through handleDataSource, using the keyboard timeout,
                // row selector and default option state plus the onActivate callback.
                this.initializeOnce(capabilities, registry);
                PluginHost pluginHost = CapabilityRegistry.getPluginHost(registry);
                IntAccessor dat = this.defaultOptionController;
                Function0 function = this.onActivate;
                PluginActions.handleDataSource(registry, context, this.keyboardTimeoutState, this.rowSelectorState, dat, pluginHost, function);
            } else if ((event instanceof ExpressionTrayKeyboardTimeoutEvent)) {
                // Passes the timeout event itself, so the handler can use its data along with the
                // keyboard timeout and row selector state.
                this.initializeOnce(capabilities, registry);
                ExpressionTrayKeyboardTimeoutEvent keyboardTimeoutEvent = (ExpressionTrayKeyboardTimeoutEvent)event;
                PluginHost pluginHost = CapabilityRegistry.getPluginHost(registry);
                IntAccessor dat = this.defaultOptionController;
                PluginActions.handleKeyboardTimeout(registry, context, this.keyboardTimeoutState, this.rowSelectorState, dat, keyboardTimeoutEvent, pluginHost);
            } else if ((event instanceof OnThreadClosedEvent) || (event instanceof DestroyActivityEvent)) {
                // Thread close and activity destroy share one path. It is skipped after
                // initialization when rowSelectorState holds no value.
                this.initializeOnce(capabilities, registry);
                PluginHost pluginHost = (PluginHost)registry.get(PluginHost.class);
                IntAccessor dat = this.defaultOptionController;
                ValueHolder12 rowState = this.rowSelectorState;
                Preconditions2.checkNotNullAt(dat, 3);
                if (!ValueHolderUtils.isSet(rowState)) {
                    return;
                }

                // Passes a string looked up from StringTable. The back press path passes null
                // instead and does not check rowSelectorState.
                PluginActions.handleThreadClosed(registry, context, dat, pluginHost, StringTable.lookupString(385));
            } else if ((event instanceof ActivateEvent)) {
                this.initializeOnce(capabilities, registry);
                ActivateEvent activateEvent = (ActivateEvent)event;
                PluginHost pluginHost = (PluginHost)registry.get(PluginHost.class);
                // The drawer state comes from registry.find rather than registry.get. It is passed
                // straight to handleActivate together with the activateEvents list.
                DrawerState2 drawerState = (DrawerState2)registry.find(DrawerState2.class);
                PluginActions.handleActivate(activateEvent, registry, context, this.controller, this.drawerExpandedState, this.inlineSearchState, this.rowSelectorState, this.defaultOptionController, pluginHost, drawerState, this.activateEvents);
            } else {
                // A back press skips the rest of this chain and continues to the
                // handleThreadClosed call after it.
                if (!(event instanceof BackPressEvent)) {
                    if ((event instanceof DismissExpressionTrayEvent)) {
                        this.initializeOnce(capabilities, registry);
                        PluginHost pluginHost = CapabilityRegistry.getPluginHost(registry);
                        PluginActions.handleDismiss(registry, context, this.surfaceState, this.drawerExpandedState, this.dismissalTimeoutState, this.inlineSearchState, pluginHost);
                    } else if ((event instanceof ExpressionClickedEvent)) {
                        // A clicked expression only triggers initialization and a non-null check
                        // of the default option controller; nothing else is done for it here.
                        this.initializeOnce(capabilities, registry);
                        Preconditions2.checkNotNullValue(this.defaultOptionController);
                    } else if ((event instanceof ToggleInlineSearchBarEvent)) {
                        this.initializeOnce(capabilities, registry);
                        ToggleInlineSearchBarEvent toggleEvent = (ToggleInlineSearchBarEvent)event;
                        PluginHost pluginHost = CapabilityRegistry.getPluginHost(registry);
                        PluginActions.handleToggleInlineSearch(registry, context, toggleEvent, pluginHost);
                    } else if ((event instanceof DrawerExpandStatusChangedEvent)) {
                        this.initializeOnce(capabilities, registry);
                        DrawerExpandStatusChangedEvent expandEvent = (DrawerExpandStatusChangedEvent)event;
                        PluginHost pluginHost = CapabilityRegistry.getPluginHost(registry);
                        PluginActions.handleDrawerExpandStatus(registry, expandEvent, this.controller, this.drawerExpandedState, pluginHost);
                    } else if ((event instanceof ExpressionTrayDrawerCollapsedEvent)) {
                        this.initializeOnce(capabilities, registry);
                        PluginHost pluginHost = CapabilityRegistry.getPluginHost(registry);
                        PluginActions.handleDrawerCollapsed(registry, context, this.drawerExpandedState, this.inlineSearchState, pluginHost);
                    } else if ((event instanceof ExpressionTrayDismissalTimeoutEvent)) {
                        this.initializeOnce(capabilities, registry);
                        ExpressionTrayDismissalTimeoutEvent dismissalTimeoutEvent = (ExpressionTrayDismissalTimeoutEvent)event;
                        PluginHost pluginHost = CapabilityRegistry.getPluginHost(registry);
                        PluginActions.handleDismissalTimeout(registry, context, this.drawerExpandedState, this.dismissalTimeoutState, this.inlineSearchState, dismissalTimeoutEvent, pluginHost);
                    }
                    // An event that matches none of these types returns here without running
                    // initializeOnce.
                    return;
                }

                // Back press closes the selector through the same handler as thread close, with a
                // null string and no rowSelectorState check.
                this.initializeOnce(capabilities, registry);
                PluginHost pluginHost = (PluginHost)registry.get(PluginHost.class);
                IntAccessor dat = this.defaultOptionController;
                PluginActions.handleThreadClosed(registry, context, dat, pluginHost, null);
            }

            return;
        }

        // Reached only for a DataSourceComposerEvent that carries Capabilities. The handler
        // receives the method's capabilities argument, not the event's data.
        this.initializeOnce(capabilities, registry);
        PluginHost pluginHost = (PluginHost)registry.get(PluginHost.class);
        IntAccessor dat = this.defaultOptionController;

        // Use the stored expressions, resolving them when none are stored yet
        ValueHolder12 expressions = this.expressionsState;
        Object value = expressions.value;
        ImmutableList option = (ImmutableList)(value == null ? expressions.resolveValue() : value);
        // The expression list read above is passed as the current options.
        PluginActions.handleDataSourceEvent(capabilities, registry, context, dat, pluginHost, option);
    }

    /**
     * All three arguments must be non-null. A visible call does nothing else; a hidden call
     * initializes the plugin if that has not happened yet.
     */
    @Override
    public void prepareIfVisible(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean isVisible) {
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullAt(registry, 1);
        Preconditions2.checkNotNullAt(capabilities, 2);
        if (!isVisible) {
            this.initializeOnce(capabilities, registry);
        }
    }
}
