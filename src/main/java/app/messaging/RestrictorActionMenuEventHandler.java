/*
 * Handles CTA clicks and data-source items for the restrictor composer menu. A click passes the
 * stored item, the session, the thread key and the composer context to
 * RestrictUserCtaHandler.handleUnrestrictCta. A data-source item carrying a ComposerDataSourceItem
 * replaces ctaResultRef and then launches a new RestrictorMenuLauncher for the thread, so every
 * arriving item causes a launch. A click before any item passes the holder's initial contents, and
 * other event types throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class RestrictorActionMenuEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerDelegate;
    public final ContextHostSessionThreadParams params;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final Context androidContext;
    public final CtaHost menuContext;
    /**
     * Replaced on every data-source item and read on each click; nothing here clears it.
     */
    public final ValueHolder12 ctaResultRef;
    public final Provider4 menuServiceProvider;

    public RestrictorActionMenuEventHandler(
            ContextHostSessionThreadParams params,
            ComposerContext2 composerContext) {
        Preconditions2.checkNotNull(composerContext);
        this.composerDelegate = composerContext;
        this.params = params;
        this.threadKey = params.threadKey;
        this.userSession = params.userSession;
        this.androidContext = params.context;
        this.menuContext = params.ctaHost;
        this.ctaResultRef = AlphaMath.newEmptyHolder();
        // Obtained from ServiceLocator8 once; get is called again on every data-source item.
        this.menuServiceProvider = ServiceLocator8.getService(115071);
    }

    @Override
    public String getHandlerName() {
        return "RestrictorComposerActionMenuPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        if (ComposerEventChecks.isCtaClick(event, eventType)) {
            RestrictUserCtaHandler.handleUnrestrictCta(
                    this.menuContext,
                    this.userSession,
                    this.threadKey,
                    this.composerDelegate,
                    (CtaClickEvent) event,
                    (ComposerDataSourceItem) this.ctaResultRef.value);
        } else {
            if (!AnimationUtils2.isDataSourceEvent(eventType)) {
                throw MessagingUtils2.internalEventError(eventType);
            }
            Object data = ((DataSourceComposerEvent) event).data;
            if (!(data instanceof ComposerDataSourceItem)) {
                // A non-item payload, null included, neither updates the holder nor launches the
                // menu.
                return;
            }
            ThreadKey key = this.threadKey;
            FbUserSession session = this.userSession;
            // The menu service is fetched and checked before the holder is written and before the
            // launch.
            Object service = this.menuServiceProvider.get();
            Preconditions2.checkNotNullResult(service);
            ValueHolder12 holder = this.ctaResultRef;
            Preconditions2.checkNotNullValue(key);
            Preconditions2.checkNotNullObject(session);
            Preconditions2.checkNotNullState(holder);
            // The item is stored before the launch, so a click handled afterwards sees this item.
            holder.value = data;
            // A fresh launcher is built from the session for each item and launched for this
            // handler's thread key.
            new RestrictorMenuLauncher(session).launch(key);
        }
    }
}
