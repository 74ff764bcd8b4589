/*
 * Resumes one of four suspend methods on the stored receiver after a suspension, chosen by kind:
 * downloadModel for 0, queryOptimisticMessages for 1, loadMessages for 2 and readCharacteristic
 * for anything else. invokeSuspend saves the resumed value, sets the sign bit of resumeLabel and
 * returns the result of the method it calls again, unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.camerarollprocessor.mlinferenceengine.moduleruntime.modeldelivery.fb4adefault.Fb4aMLModelDownloader;
import com.facebook.messaging.modularsync.messagelist.enricher.open.OpenOptimisticMessageQuery;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;
import kotlin.coroutines.Continuation;

public final class ModelDownloadContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public Object secondArg;
    public long longArg;
    public Object firstArg;
    public Object resumeValue;
    public Object thirdArg;

    public int resumeLabel;

    public ModelDownloadContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Kind and receiver must match: a kind of 3 or 42 treats receiver as the characteristic
        // reader, and a receiver of another type makes the cast throw ClassCastException.
        switch (i) {
            case 0:
                return ((Fb4aMLModelDownloader) receiver).downloadModel(null, null, this, 0L);
            case 1:
                return ((OpenOptimisticMessageQuery) receiver).queryOptimisticMessages(this, 0L);
            case 2:
                return ((MessengerE2eeMpsNetworkFetcher) receiver).loadMessages(null, null, this);
            default:
                return ((GattReader2) receiver).readCharacteristic(null, null, null, this, 0L);
        }
    }
}
