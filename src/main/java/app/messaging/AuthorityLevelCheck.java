/*
 * Two-argument callback that decides whether a thread key resolved from an id is authoritative.
 * The decision comes from the authority level in the second argument. It logs a warning when the
 * key is not authoritative, then resumes the stored continuation with the boolean result.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.util.ThreadPkToFbIdConverter;

import kotlin.Unit;

public final class AuthorityLevelCheck extends LambdaBase implements SuspendFunction2 {
    public final long $threadPk;
    public final ThreadPkToFbIdConverter this$0;
    public final ContinuationBase $continuation;

    public AuthorityLevelCheck(ThreadPkToFbIdConverter threadPkToFbIdConverter, ContinuationBase continuationBase, long j) {
        super(2);
        this.$threadPk = j;
        this.this$0 = threadPkToFbIdConverter;
        this.$continuation = continuationBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and a null level counts as not authoritative.
        Number number = (Number) obj2;
        // Authority levels of 40 and above are treated as authoritative
        boolean z = number != null && number.intValue() >= 40;
        if (!z) {
            Logger7 logger7 = Logger7.INSTANCE;
            long j = this.$threadPk;
            String tag = "ThreadPkToFbIdConverter";
            // The warning includes the thread key and the level as formatted by
            // ThreadPkToFbIdConverter.getAuthorityLevel.
            logger7.w(tag, StringUtils2.join("PK ", " resolved from fbid has authority level ", ThreadPkToFbIdConverter.getAuthorityLevel(number), "; not authoritative, skipping.", j));
        }
        // The continuation is resumed on both outcomes, so the waiting caller gets an answer from
        // this call either way.
        this.$continuation.resumeWith(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
