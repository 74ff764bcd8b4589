/*
 * Logs a quicksnap viewer impression and then invokes function0, but only when pos equals size.
 * The impression carries mattchigId and the item's idString parsed as a long, which defaults to 0
 * when it is null or not a number. useBackground chooses between launching the logging as a
 * coroutine on the foreground dispatcher and logging inline.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public abstract class QuicksnapSender {
    public static final void sendQuicksnap(ComposerContext2 composerContext, ImpressionSource source, FbUserSession fbUserSession, IdExtractor idExtractor, ViewerEventLogger viewerEventLogger, String eventName, String str, Function0 function0, int pos, int size, long mattchigId, boolean useBackground) {
        Preconditions2.checkNotNull(idExtractor);
        AppUtils.requireNonNulls(viewerEventLogger, fbUserSession, eventName);
        Preconditions2.checkValueNotNull(str);
        // When pos differs from size, nothing is logged and function0 is not called; for example,
        // pos 3 with size 4 does nothing.
        if (pos == size) {
            Long id = Long.valueOf(mattchigId);
            String idString = idExtractor.item.idString;
            Number number;
            long longValue;
            if (idString != null && (number = StringListParser.toLongOrNull(idString)) != null) {
                longValue = number.longValue();
            } else {
                longValue = 0L;
            }
            ImpressionParams impressionParams = new ImpressionParams(null, id, Long.valueOf(longValue), eventName);
            if (useBackground) {
                CoroutineLauncher2.launch(new FlowLauncher(new IndexedLambda(29, composerContext, viewerEventLogger, source, fbUserSession, impressionParams), null, 78), JobScopeFactory.create(DispatcherProvider.get(DispatcherKind.FOREGROUND)));
            } else {
                ViewerEventLogger.logEvent(null, composerContext, LoggingSurface.QUICKSNAP_VIEWER, source, LoggingProduct.QUICKSNAP, fbUserSession, impressionParams);
            }
            // function0 is invoked on both branches, right after the logging has been launched or
            // done.
            function0.invoke();
        }
    }
}
