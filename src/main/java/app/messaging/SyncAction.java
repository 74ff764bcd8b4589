/*
 * A no-argument action whose mode is fixed by the constructor used. Kind 1 asks the delta handling
 * orchestrator to resnapshot for the user, routing completion through two Function1 values. Kind 0
 * fetches the user through the business disclosure manager for the thread header. It then attaches
 * a callback carrying the note, the result reference and the factory.
 */
package app.messaging;

import com.facebook.presence.api.model.Note;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SyncAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object note;
    public final Object context;
    public final Object callback;
    public final Object owner;
    public final String userId;

    /**
     * This constructor sets kind 1 and leaves note null, so the resnapshot request receives a null
     * Integer.
     */
    public SyncAction(MDCoreDeltaHandlingOrchestrator mDCoreDeltaHandlingOrchestrator, String str, Function1 function1, Function1 function12) {
        super(0);
        this.kind = 1;
        this.owner = mDCoreDeltaHandlingOrchestrator;
        this.userId = str;
        this.note = null;
        this.context = function1;
        this.callback = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            MDCoreDeltaHandlingOrchestrator mDCoreDeltaHandlingOrchestrator = (MDCoreDeltaHandlingOrchestrator) this.owner;
            // The two functions and the orchestrator are packed into a continuation dispatcher.
            // The other nulls and the false flag are passed as they stand.
            MDCoreDeltaHandlingOrchestrator.requestResnapshotInternal(mDCoreDeltaHandlingOrchestrator, (Integer) this.note, this.userId, null, new ContinuationDispatcher(41, this.context, this.callback, mDCoreDeltaHandlingOrchestrator), new ResnapshotLambda(8), null, false);
        } else {
            ThreadHeaderFactory threadHeaderFactory = (ThreadHeaderFactory) this.owner;
            TaskThunk2 taskThunk2 = new TaskThunk2(threadHeaderFactory, 136);
            // The fetch is keyed by the user key derived from userId, using the header context's
            // session and the factory's user session.
            UserFetchResult userFetchResultQueueUserFetch = StateUtils.getBusinessDisclosureManager().fetch(((ThreadHeaderContext) this.context).sessionContext, threadHeaderFactory.userSession, ProviderFactory.userKeyOf(this.userId));
            final Object obj = this.note;
            final Object obj2 = this.callback;
            // The callback receives the task thunk, the note, the result reference and the
            // factory, so they are available when the fetch result arrives.
            userFetchResultQueueUserFetch.addCallback(new UserFetchCallback(3, taskThunk2, obj, obj2, threadHeaderFactory));
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor sets kind 0; owner holds the header factory and callback holds the note
     * result reference.
     */
    public SyncAction(ThreadHeaderContext threadHeaderContext, ThreadHeaderFactory threadHeaderFactory, Note note, String str, NoteResultRef noteResultRef) {
        super(0);
        this.kind = 0;
        this.userId = str;
        this.owner = threadHeaderFactory;
        this.context = threadHeaderContext;
        this.note = note;
        this.callback = noteResultRef;
    }
}
