/*
 * Decides whether the consent config needs a fresh fetch and, if so, starts one. It is written as
 * a suspendable state machine over a continuation. The delegate builds its own consent repository
 * from the given context and reads the stored config's fetch time from it. When that time is
 * missing or too old, it calls the store's refresh and reports true; otherwise it reports false.
 */
package com.meta.metaai.shared.consentnux.appjob;

import app.messaging.ConsentStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.ShouldSyncContinuation;
import app.messaging.TitleProvider;

import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;

import java.util.Date;

public final class MetaAIConsentSyncAppJobDelegate {
    public final ConsentStore repository;

    public MetaAIConsentSyncAppJobDelegate(TitleProvider context) {
        this.repository = new MetaAIConsentRepositoryImpl(context);
    }

    // Returns false when the cached config is younger than maxAgeSeconds; otherwise fetches it again and returns true.
    public final Object shouldSync(int maxAgeSeconds, Continuation continuation) {
        ShouldSyncContinuation shouldSyncContinuation;
        // Reuses the continuation only when it is this method's own and has the high label bit
        // set, which marks a resume; any other continuation is wrapped in a new one that starts at
        // label 0.
        resume: {
            if (continuation instanceof ShouldSyncContinuation) {
                shouldSyncContinuation = (ShouldSyncContinuation) continuation;
                int i = shouldSyncContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    shouldSyncContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            shouldSyncContinuation = new ShouldSyncContinuation(this, continuation);
        }
        Object objResult = shouldSyncContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        boolean z = true;

        int i3 = shouldSyncContinuation.label;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CoroutineUtils.callToResumeBeforeInvoke();
            }
            // Label 1 means refresh ran and has now resumed this method; z is still true here, so
            // the method reports that a sync happened.
            ResultUnwrapper2.throwOnFailure(objResult);
        } else {
            ResultUnwrapper2.throwOnFailure(objResult);
            ConsentStore consentStore = this.repository;
            Date fetchedAt = consentStore.getConfig().fetchedAt;
            // The limit is computed as a long, so a large maxAgeSeconds does not overflow; e.g.
            // 3600 seconds with a config fetched two hours ago gives 7,200,000 >= 3,600,000 ms, so
            // it refreshes.
            if (fetchedAt == null || System.currentTimeMillis() - fetchedAt.getTime() >= maxAgeSeconds * 1000L) {
                shouldSyncContinuation.I$0 = maxAgeSeconds;
                shouldSyncContinuation.Z$0 = z;
                shouldSyncContinuation.label = 1;
                // If refresh suspends, the marker is returned and this method is entered again
                // later at label 1.
                if (consentStore.refresh(shouldSyncContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
