/*
 * Loads the badge count of the marketplace inbox filter. While listening, changes schedule a
 * debounced load (scheduledLoad, on the executor that schedulerProvider names); while active, a
 * new count is stored and handed to countListener.
 */
package app.messaging;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

public final class MarketplaceInboxFilterBadgeLoader {
    public boolean isListening;
    public Future scheduledLoad;
    public ServiceLocator7 schedulerProvider;
    public boolean active;
    public int count;
    public Function1 countListener;
}
