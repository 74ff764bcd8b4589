/*
 * Maintains the composer's replacement state through the capability registry. A data-source event
 * carrying a ComposerDataSourceItem updates the state via ComposerReplacementUpdater. A reset
 * event dispatches a state rebuilt from the item in replacementSource. A dismiss event dispatches
 * a state with a null replacement and mode 0. A case is picked by hash and confirmed by the exact
 * name, and unmatched names throw.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class ComposerReplacementEventHandler extends AbstractThreadEventHandler {
    public CapabilityRegistry eventDispatcher;
    public ComposerContext2 composerState;
    /**
     * Holds the item that the reset event restores; on reset its value is cast to
     * ComposerDataSourceItem.
     */
    public ValueHolder replacementSource;
    public ThreadModernGate plugin;
    
    @Override
    public String getEventHandlerName() {
        return "ComposerReplacementPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        // Switch on the event name's hash first, then confirm the exact name
        switch (StateUtils.hashOf(event, eventName)) {
            case 378730098:
                if (EventNameMatcher.matchesDataSourceName(eventName)) {
                    DataSourceComposerEvent dataSourceEvent = (DataSourceComposerEvent) event;
                    Object data = dataSourceEvent.data;
                    // A payload of any other type, including null, makes the handler return
                    // quietly without changing state or throwing.
                    if (data instanceof ComposerDataSourceItem) {
                        ComposerDataSourceItem dataSourceItem = (ComposerDataSourceItem) data;
                        ComposerContext2 context = composerState;
                        CapabilityRegistry registry = eventDispatcher;
                        // The current replacement state is read from the registry first and handed
                        // to the updater together with the new item.
                        ComposerReplacementState state = (ComposerReplacementState) registry.getCapability(ComposerReplacementState.class);
                        ComposerReplacementUpdater.update(registry, context, replacementSource, state, dataSourceItem);
                        return;
                    }
                    return;
                } else {
                	throw MessagingUtils.internalEventError(eventName);
                }
            case 450106605: {
                if (!eventName.equals("com.facebook.xapp.messaging.composer.replacement.event.ResetComposerReplacementEvent")) {
                    throw MessagingUtils.internalEventError(eventName);
                }
                CapabilityRegistry registry = this.eventDispatcher;
                ComposerDataSourceItem defaultItem = (ComposerDataSourceItem) replacementSource.getValue();
                NullChecks.checkNotNull(registry);
                // The new state copies replacement and mode straight from the default item, so
                // reset restores exactly what replacementSource holds at that moment.
                registry.dispatch(new ComposerReplacementState(defaultItem.replacement, defaultItem.mode));
                return;
            }
            case 1440471976:
                // There is no throw inside this case: a mismatched name falls through into
                // default, which throws.
                if (eventName.equals("com.facebook.xapp.messaging.composer.replacement.event.DismissComposerReplacementEvent")) {
                    CapabilityRegistry registry = this.eventDispatcher;
                    NullChecks.checkNotNullWithFlag(registry, 0);
                    registry.dispatch(new ComposerReplacementState(null, 0));
                    return;
                }
            default:
                throw MessagingUtils.internalEventError(eventName);
        }
    }
}
