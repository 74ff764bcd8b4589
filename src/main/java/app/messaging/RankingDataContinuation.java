/*
 * Resumes one of five suspend methods on the stored receiver after a suspension, chosen by kind.
 * Every branch goes through storeResultAndGetReceiver, which records the resumed value, sets the
 * sign bit of resumeLabel and hands back receiver. Each branch can then cast and call it in one
 * expression, with this object as the continuation. The callee's result, including a suspended
 * marker, is returned unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.encryptedbackups.gdrive.viewdata.GoogleDriveViewData;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowArchiveStatus;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendRankingRemoteDataSource;
import kotlin.coroutines.Continuation;

public final class RankingDataContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public boolean flag;
    public Object firstArg;
    public Object resumeValue;

    public Object secondArg;

    public int resumeLabel;

    public RankingDataContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    // Stores the resumed value, marks the continuation as resumed and returns the receiver.
    public static Object storeResultAndGetReceiver(Object obj, RankingDataContinuation rankingDataContinuation) {
        rankingDataContinuation.resumeValue = obj;
        rankingDataContinuation.resumeLabel |= Integer.MIN_VALUE;
        return rankingDataContinuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kinds 0 to 3 each pick one method; 4, 10 or any negative kind reach fetchFriendRanking.
        switch (this.kind) {
            case 0:
                return ((ConsentRepository) storeResultAndGetReceiver(obj, this)).fetchConsent(false, this);
            case 1:
                return ((GoogleDriveViewData) storeResultAndGetReceiver(obj, this)).refreshBackup(null, this, false);
            case 2:
                return ((HatchInboxRowArchiveStatus) storeResultAndGetReceiver(obj, this)).updateArchiveStatus(null, this, false);
            case 3:
                return EmptyMaisaThreadDataCache.loadThreadData((EmptyMaisaThreadDataCache) storeResultAndGetReceiver(obj, this), this, false);
            default:
                return ((MsgrQuicksnapFriendRankingRemoteDataSource) storeResultAndGetReceiver(obj, this)).fetchFriendRanking(null, null, this, false);
        }
    }
}
