/*
 * Logs how long super-reaction animations took for a story, using an analytics event tied to the
 * given session. Nothing is logged unless the event is sampled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;
import java.util.List;

public final class SuperReactionLogger {
    public final FbUserSession session;

    @NeverInline
    public SuperReactionLogger(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.session = fbUserSession;
    }

    /**
     * str names the snacks bucket and is paired with j. list holds the animation latencies. z and
     * z2 mark a close friend and a self story. str and list must both be non-null.
     */
    public final void logSuperReactionLatency(String str, List list, long j, boolean z, boolean z2) {
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullParameter(list);
        AnalyticsEvent3 buildEvent = ChildBuilder.buildEvent(this.session);
        // For unsampled events nothing is built. Otherwise the two flags are added as strings and
        // the latency list is added under animation_latency, then the event name, tag and bucket
        // are set and the map is attached.
        if (buildEvent.isSampled()) {
            LinkedHashMap linkedMap = CoroutineErrors.createLinkedMap();
            ThreadViewHelper.putStringified("is_close_friend", linkedMap, z);
            ThreadViewHelper.putStringified("is_self_story", linkedMap, z2);
            ContextUtil.putListValue(list, "animation_latency", linkedMap);
            CachedFieldReader.putStringField(buildEvent, "super_reaction_consumption_animate_latency");
            AnimationTracer.addStringTag(buildEvent, "STORY_SUPERLIKES");
            AnimationTracer.putStringAndLong(buildEvent, "msgr_story_snacks_bucket", str, j);
            IntegerBoxer.putExtraMap(buildEvent, linkedMap);
        }
    }
}
