/*
 * Tracks the thread's composer data-source item and gives it to the theme customization handler
 * when an open-theme-customization event arrives. The constructor seeds the theme holder with the
 * fallback sentinel and an unset atomic flag. Data-source events then replace the sentinel with
 * the first real item, and later items are ignored because the flag stays set. An open event that
 * comes before any item passes the holder while it still holds the sentinel.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomizeThemeLoggerPluginEventHandler extends AbstractThreadEventHandler {
    public final SessionThreadHolderGateC source;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Holds an AtomicBoolean that becomes true once an item has been stored in themeHolder;
     * nothing in this class resets it.
     */
    public final ValueHolder12 consumedFlag;
    public final ValueHolder12 themeHolder;

    public CustomizeThemeLoggerPluginEventHandler(SessionThreadHolderGateC sessionThreadHolderGateC) {
        source = sessionThreadHolderGateC;
        userSession = sessionThreadHolderGateC.session;
        threadKey = sessionThreadHolderGateC.threadKey;
        consumedFlag = ValueHolder12.of(null);
        themeHolder = ValueHolder12.of(null);
        consumedFlag.value = AppointmentEventHelper.newAtomicBoolean();
        // Starting value until a real item arrives; handleEvent also compares incoming data
        // against it, so a sentinel delivered as data is never stored.
        themeHolder.value = FallbackSentinel.INSTANCE;
    }

    @Override
    public String getPluginName() {
        return "CustomizeThemeLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        Preconditions2.requireNonNull(event);
        Preconditions2.requireNonNullValue(eventType);

        if (eventType.equals("com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent")) {
            OpenThemeCustomizationEvent openEvent = (OpenThemeCustomizationEvent) event;
            // Passes the holder itself, not its current value, so the handler sees whatever item
            // has been captured so far.
            CustomizeThemeHandler.handle(userSession, threadKey, themeHolder, openEvent);
            return;
        }

        if (!AnimationUtils2.isDataSourceEvent(eventType)) {
            throw MessagingUtils2.internalEventError(eventType);
        }

        DataSourceComposerEvent dataSourceEvent = (DataSourceComposerEvent) event;
        Object data = dataSourceEvent.data;
        if (data instanceof ComposerDataSourceItem) {
            AtomicBoolean consumed = (AtomicBoolean) consumedFlag.get();
            ValueHolder12 holder = themeHolder;
            Preconditions2.requireNonNullHolder(holder);

            // Only the first non-placeholder item is kept.
            if (!data.equals(FallbackSentinel.INSTANCE) && !consumed.getAndSet(true)) {
                holder.value = data;
            }
        }
    }
}
