/*
 * Keeps the latest paused-thread info from composer data-source events and hands it to
 * PausedThreadCtaActions when a CTA click arrives. Data-source events write into stateHolder and
 * clicks read from it. A click therefore sees only info delivered by an earlier data-source event;
 * before that, it sees whatever ResultWrapper.newHolder left in the holder.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class CommunityPausedThreadCtaEventHandler extends AbstractThreadEventHandler {
    public final ThreadKey threadKey;
    public final ComposerController composer;
    public final PausedThreadPolicy listener;
    public final FbUserSession userSession;
    public final ValueHolder12 stateHolder;
    public final CommunityPausedThreadCtaParams params;

    public CommunityPausedThreadCtaEventHandler(CommunityPausedThreadCtaParams params, ComposerController composer) {
        NullChecks.checkNotNull(composer);
        this.composer = composer;
        this.params = params;
        this.threadKey = params.threadKey;
        this.userSession = params.session;
        this.listener = params.policy;
        this.stateHolder = ResultWrapper.newHolder();
    }

    @Override
    public String getName() {
        return "CommunityPausedGroupThreadCtaHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        // EventMatcher decides the click case first. The event is then cast to CtaClickEvent, so a
        // match on any other event type would raise a ClassCastException.
        if (EventMatcher.matchesEvent(composerEvent, str)) {
            PausedThreadCtaActions.handle(this.userSession, (PausedThreadInfo) this.stateHolder.value, this.threadKey, this.listener, this.composer, (CtaClickEvent) composerEvent);
            return;
        }
        if (!DataSourceEvents.isDataSourceEvent(str)) {
            throw EventErrors.internalEventError(str);
        }
        Object obj = ((DataSourceComposerEvent) composerEvent).data;
        // Data that is not a ComposerDataSourceItem is ignored, and the holder keeps its previous
        // value. Otherwise the snapshot entry under PausedThreadInfo.KEY replaces the stored
        // value.
        if (obj instanceof ComposerDataSourceItem) {
            ComposerDataSourceItem composerDataSourceItem = (ComposerDataSourceItem) obj;
            ValueHolder12 valueHolder = this.stateHolder;
            NullChecks.requireNotNull(valueHolder);
            valueHolder.value = composerDataSourceItem.getSnapshot().get(PausedThreadInfo.KEY);
        }
    }
}
