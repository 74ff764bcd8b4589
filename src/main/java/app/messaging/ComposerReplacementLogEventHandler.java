/*
 * Logs composer block impressions for a replacement composer. The only accepted event is
 * ComposerBlockImpressionEvent, which is passed to ComposerReplacementLogging.logImpression with
 * the session, thread key, logger tag and source name taken from the holder. Any other event name
 * raises an internal event error.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;

public final class ComposerReplacementLogEventHandler extends AbstractThreadEventHandler {
    public final ReplacementLoggerHolder params;
    public final ServiceLocator7 replacementLogger;
    public final ServiceLocator7 eventLogger;
    public final String loggerTag;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final String sourceName;

    public ComposerReplacementLogEventHandler(ReplacementLoggerHolder replacementLoggerHolder) {
        this.params = replacementLoggerHolder;
        this.loggerTag = replacementLoggerHolder.loggerTag;
        this.userSession = replacementLoggerHolder.userSession;
        this.threadKey = replacementLoggerHolder.threadKey;
        this.sourceName = replacementLoggerHolder.sourceName;
        // get is called on both providers inside handleEvent, once per impression, not here.
        this.replacementLogger = LazyServiceLocator.getProvider(149174);
        this.eventLogger = LazyServiceLocator.getProvider(82598);
    }

    @Override
    public String getName() {
        return "ComposerReplacementLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        // The event and its name are both checked before the string comparison, which dereferences
        // str.
        NullChecks.checkNotNull(composerEvent);
        NullChecks.requireNotNull(str);
        if (str.equals("com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent")) {
            // Each provider's get result goes through NullChecks.checkResultNotNull, so the
            // impression is logged only after both lookups pass that check.
            NullChecks.checkResultNotNull(this.replacementLogger.get());
            NullChecks.checkResultNotNull(this.eventLogger.get());
            ComposerReplacementLogging.logImpression(this.userSession, this.threadKey, (ComposerBlockImpressionEvent) composerEvent, this.loggerTag, this.sourceName);
            return;
        }
        throw EventErrors.internalEventError(str);
    }
}
