/*
 * Resumes either updatePersonaFromConversation (kind 0) or classifyPhotos (any other kind) after a
 * suspension. invokeSuspend stores the resumed value in resumeValue, sets the sign bit of
 * resumeLabel and calls the chosen method again with this object as its continuation, returning
 * that method's result unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.facebook.messaging.photobucket.enqueue.PhotoBucketClassificationWorker;
import kotlin.coroutines.Continuation;

public final class AiBotCreationContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    /**
     * These argument slots are public, and invokeSuspend neither reads nor writes them.
     */
    public int intArg;
    public Object secondArg;
    public Object thirdArg;
    public Object firstArg;
    public Object resumeValue;
    public Object sixthArg;

    public Object seventhArg;
    public Object eighthArg;

    public boolean flag;
    public Object fourthArg;
    public Object fifthArg;

    public int resumeLabel;

    public AiBotCreationContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        switch (i) {
            case 0:
                return ((AiBotCreationService) receiver).updatePersonaFromConversation(null, null, null, null, null, null, null, null, this, false);
            default:
                // The worker is passed fourth rather than first, and any non-zero kind needs
                // receiver to be that worker type or the cast throws ClassCastException.
                return PhotoBucketClassificationWorker.classifyPhotos(null, null, null, (PhotoBucketClassificationWorker) receiver, null, null, null, null, this, false);
        }
    }
}
