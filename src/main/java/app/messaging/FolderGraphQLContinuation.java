/*
 * Resumption object for three suspend functions, selected by tag. Tag 0 resumes the nested scroll
 * node's EEK. Tags 1 and 2 resume the static fetchFolders and fetchFolderCount. Each branch flags
 * label and passes this object back in, so the callee continues from its saved step and the two
 * long fields.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;

import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepositoryKt;
import kotlin.coroutines.Continuation;

public final class FolderGraphQLContinuation extends ContinuationImpl {

    public final int tag;

    public int label;
    public Object result;
    public Object receiver;

    public long spilledLong0;
    public long spilledLong1;

    /**
     * Used for tags 1 and 2, which take no receiver.
     */
    public FolderGraphQLContinuation(int tag, Continuation continuation) {
        super(continuation);
        this.tag = tag;
    }

    /**
     * Fixes the tag at 0 and keeps the scroll node to resume on.
     */
    public FolderGraphQLContinuation(NestedScrollNode nestedScrollNode, Continuation continuation) {
        super(continuation);
        this.tag = 0;
        this.receiver = nestedScrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0:
                // Tag 0 stores the resume value in result. Tags 1 and 2 store it in receiver
                // instead, which those tags use for no other purpose.
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((NestedScrollNode) this.receiver).EEK(this, 0L, 0L);
            case 1:
                this.receiver = obj;
                this.label |= Integer.MIN_VALUE;
                return MetaAiFolderGraphQLRepositoryKt.fetchFolders(null, this, 0L, 0L);
            default:
                this.receiver = obj;
                this.label |= Integer.MIN_VALUE;
                return MetaAiFolderGraphQLRepositoryKt.fetchFolderCount(null, this, 0L, 0L);
        }
    }}
