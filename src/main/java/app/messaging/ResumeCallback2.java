package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class ResumeCallback2 implements QueryListener {
    public AtomicReference continuation;

    @Override // X.QueryListener
    public void onComplete(Query query) {
        Resumable resumable = (Resumable) AtomicRefs.takeValue(this.continuation);
        if (resumable != null) {
            resumable.resumeWith(Unit.INSTANCE);
        }
    }
}
