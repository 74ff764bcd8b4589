/*
 * Resumption object for two suspend functions. The constructor used decides the tag. invokeSuspend
 * flags label and passes this object back in, so the callee continues from its saved step and the
 * int fields.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.common.bitmaps.BitmapExtKt;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendLocalDataSource;
import kotlin.coroutines.Continuation;

public final class FriendLocalContinuation extends ContinuationImpl {

    public final int tag;

    public int label;
    public Object source;
    public Object spilled5;
    public Object result;


    public int spilledInt0;

    public int spilledInt1;

    public int spilledInt2;

    public int spilledInt3;


    /**
     * Tag 0 resumes scaleBitmap and needs no data source.
     */
    public FriendLocalContinuation(Continuation continuation) {
        super(continuation);
        this.tag = 0;
    }

    /**
     * Tag 1 keeps the data source passed to loadFriends on resume.
     */
    public FriendLocalContinuation(MsgrQuicksnapFriendLocalDataSource msgrQuicksnapFriendLocalDataSource, Continuation continuation) {
        super(continuation);
        this.tag = 1;
        this.source = msgrQuicksnapFriendLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Tag 1 keeps the resume value in result.
        if (this.tag != 0) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return MsgrQuicksnapFriendLocalDataSource.loadFriends(null, (MsgrQuicksnapFriendLocalDataSource) this.source, this);
        }

        // Tag 0 stores the resume value in source, which that tag does not otherwise use.
        this.source = obj;
        this.label |= Integer.MIN_VALUE;
        return BitmapExtKt.scaleBitmap(this, null, 0, 0, 0);
    }}
