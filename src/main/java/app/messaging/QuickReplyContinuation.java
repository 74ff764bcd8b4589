/*
 * Resumes OTMSMessageSuggestionPluginSpecKt.fetchSuggestions for kind 1 or
 * HomebaseRepositoryImpl.fetchEntries for kind 0, the kind being fixed by which constructor built
 * the object. Both paths return the called function's value directly, with no COROUTINE_SUSPENDED
 * check and no wrapping.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.xapp.messaging.composer.quickreply.plugin.OTMSMessageSuggestionPluginSpecKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuickReplyContinuation extends ContinuationImpl {
    public int intSlot;
    public int label;
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public Object result;
    public boolean flagSlot;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    // Holds the repository for kind 0 and the resumed result for kind 1.
    public Object target;

    public QuickReplyContinuation(HomebaseRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.kind = 0;
        this.target = repository;
    }

    /**
     * Builds a kind 1 continuation whose target stays null until the first resume stores the value
     * there.
     */
    public QuickReplyContinuation(Continuation continuation) {
        super(continuation);
        this.kind = 1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 0) {
            // For kind 1 the resumed value goes into target, not result, which stays unset on this
            // path.
            this.target = obj;
            this.label |= 0x80000000;
            return OTMSMessageSuggestionPluginSpecKt.fetchSuggestions(null, null, null, null, this, false);
        }
        this.result = obj;
        this.label |= 0x80000000;
        // The repository is read back from target, which the kind 0 constructor set and this path
        // never overwrites.
        return HomebaseRepositoryImpl.fetchEntries((HomebaseRepositoryImpl) this.target, null, null, this, 0, false);
    }
}
