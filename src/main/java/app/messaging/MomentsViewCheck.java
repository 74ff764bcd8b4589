/*
 * Computes a boolean for the photo-bucket mustache decoration and returns it boxed. For a thread
 * that is already opted in, the result is true only while the active predicate holds and the
 * cooldown's last visit id for this thread and message equals the current visit id. For any other
 * thread, the answer comes from a checker resolved from the decoration's injector context.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MomentsViewCheck extends Lambda implements Function0 {
    public final boolean $isThreadOptedIn;
    public final Function0 $isActive;
    public final ViewMomentsCooldown $viewMomentsCooldown;
    public final ThreadKey $threadKey;
    public final String $messageId;
    public final long $visitId;
    public final PhotoBucketMustacheTextDecoration this$0;

    public MomentsViewCheck(ThreadKey threadKey, ViewMomentsCooldown cooldown, PhotoBucketMustacheTextDecoration photoBucketMustacheTextDecoration, String str, Function0 function0, long j, boolean isThreadOptedIn) {
        this.$isThreadOptedIn = isThreadOptedIn;
        this.$isActive = function0;
        this.$viewMomentsCooldown = cooldown;
        this.$threadKey = threadKey;
        this.$messageId = str;
        this.$visitId = j;
        this.this$0 = photoBucketMustacheTextDecoration;
        super(0);
    }

    @Override 
    public final Object invoke() {
        boolean z = false;
        if (this.$isThreadOptedIn) {
            if (RuntimeHelpers.isTrue(this.$isActive)) {
                // Example: a last visit id of 7 with a current visit id of 7 gives true; a last
                // visit id of 6 gives false.
                long lastVisitId = this.$viewMomentsCooldown.getLastVisitId(this.$threadKey, this.$messageId);
                z = true;
                if (lastVisitId != this.$visitId) {
                    z = false;
                }
            }
        } else {
            // The not-opted-in path ignores both the active predicate and the cooldown, and uses
            // the decoration's own session and thread key with false as the last argument.
            PhotoBucketChecker checker = (PhotoBucketChecker) TraceUtils.resolveFromContext(this.this$0.injectorContext, 230197);
            PhotoBucketMustacheTextDecoration photoBucketMustacheTextDecoration = this.this$0;
            z = checker.isEligible(photoBucketMustacheTextDecoration.session, photoBucketMustacheTextDecoration.threadKey, false);
        }
        // The primitive result is autoboxed to satisfy Function0's Object return.
        return z;
    }
}
