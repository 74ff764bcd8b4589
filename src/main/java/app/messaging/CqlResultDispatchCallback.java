/*
 * When the mailbox resolves a database connection, runs one of eleven native queries picked by
 * variant, each taking only queryArg and the connection holder. Most branches wrap a non-null
 * CQLResultSet in a binding-specific result class and return it through
 * DrawableFactory.wrapResult, passing null on when the set is null. Variant 2 returns the photo
 * bucket result unchanged. Variant 8 wraps the raw native result without a result class. Variants
 * 6 and 7 unpack a returned array of Numbers into ShimNumberTriple or ShimNumberPair.
 */
package app.messaging;

import com.facebook.mediacdnurlmapping.mca.MailboxMediaCdnUrlMappingJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.payments.mca.MailboxPaymentsJNI;
import com.facebook.photobucket.mca.MailboxPhotoBucketJNI;
import com.facebook.qp.mca.MailboxQPJNI;
import com.facebook.shim.mca.MailboxShimJNI;
import com.facebook.socialpromotedthreads.mca.MailboxSocialPromotedThreadsJNI;
import com.facebook.voicemessages.mca.MailboxVoiceMessagesJNI;

public final class CqlResultDispatchCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final String queryArg;
    // Selects which query run() performs.
    public final int variant;
    public final Object owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        // obj starts null and each result-set branch assigns it only when its set is non-null, so
        // a missing set yields wrapResult(null).
        Object obj = null;
        switch (this.variant) {
            case 0:
                CQLResultSet mediaResultSet = (CQLResultSet) MailboxMediaCdnUrlMappingJNI.dispatchCqlOOO(0, this.queryArg, sqliteHolder);
                if (mediaResultSet != null) {
                    obj = new MediaCdnUrlMappingResult(mediaResultSet);
                }
                return DrawableFactory.wrapResult(obj);
            case 1:
                CQLResultSet paymentsResultSet = (CQLResultSet) MailboxPaymentsJNI.dispatchCqlOOO(1, this.queryArg, sqliteHolder);
                if (paymentsResultSet != null) {
                    obj = new PaymentsResult(paymentsResultSet);
                }
                return DrawableFactory.wrapResult(obj);
            case 2:
                // Photo bucket query 6 is returned directly, without wrapResult.
                return MailboxPhotoBucketJNI.dispatchCqlOOO(6, this.queryArg, sqliteHolder);
            case 3:
                // Variants 3, 4 and 5 run QP queries 2, 3 and 5 and differ only in the result
                // class they build.
                CQLResultSet qpQuery2Set = (CQLResultSet) MailboxQPJNI.dispatchCqlOOO(2, this.queryArg, sqliteHolder);
                if (qpQuery2Set != null) {
                    obj = new QpQuery2Result(qpQuery2Set);
                }
                return DrawableFactory.wrapResult(obj);
            case 4:
                CQLResultSet qpQuery3Set = (CQLResultSet) MailboxQPJNI.dispatchCqlOOO(3, this.queryArg, sqliteHolder);
                if (qpQuery3Set != null) {
                    obj = new QpQuery3Result(qpQuery3Set);
                }
                return DrawableFactory.wrapResult(obj);
            case 5:
                CQLResultSet qpQuery5Set = (CQLResultSet) MailboxQPJNI.dispatchCqlOOO(5, this.queryArg, sqliteHolder);
                if (qpQuery5Set != null) {
                    obj = new QpQuery5Result(qpQuery5Set);
                }
                return DrawableFactory.wrapResult(obj);
            case 6:
                // Indexes 0 and 1 go through the Utils helpers, while index 2 is read directly. An
                // array with fewer than three elements therefore throws
                // ArrayIndexOutOfBoundsException, and each element must be a Number or the cast
                // fails.
                Object[] tripleValues = (Object[]) MailboxShimJNI.dispatchCqlOOO(105, this.queryArg, sqliteHolder);
                Number firstNumber = (Number) Utils.getFirstArrayElement(tripleValues);
                Number secondNumber = (Number) Utils.getSecondArrayElement(tripleValues);
                Number thirdNumber = (Number) tripleValues[2];
                ShimNumberTriple triple = new ShimNumberTriple(0);
                triple.first = firstNumber;
                triple.second = secondNumber;
                triple.third = thirdNumber;
                return triple;
            case 7:
                // Shim query 86 yields two Numbers in positions 0 and 1, which are stored in
                // ShimNumberPair in the same order.
                Object[] pairValues = (Object[]) MailboxShimJNI.dispatchCqlOOO(86, this.queryArg, sqliteHolder);
                Number pairFirst = (Number) Utils.getFirstArrayElement(pairValues);
                Number pairSecond = (Number) Utils.getSecondArrayElement(pairValues);
                ShimNumberPair pair = new ShimNumberPair(0);
                pair.first = pairFirst;
                pair.second = pairSecond;
                return pair;
            case 8:
                // The raw result of query 28 is wrapped directly, with no result-set class and no
                // null check.
                return DrawableFactory.wrapResult(MailboxSocialPromotedThreadsJNI.dispatchCqlOOO(28, this.queryArg, sqliteHolder));
            case 9:
                CQLResultSet promotedThreadsSet = (CQLResultSet) MailboxSocialPromotedThreadsJNI.dispatchCqlOOO(2, this.queryArg, sqliteHolder);
                if (promotedThreadsSet != null) {
                    obj = new PromotedThreadsResult(promotedThreadsSet);
                }
                return DrawableFactory.wrapResult(obj);
            default:
                // Any variant other than 0 to 9 falls through to voice messages query 1.
                CQLResultSet voiceMessagesSet = (CQLResultSet) MailboxVoiceMessagesJNI.dispatchCqlOOO(1, this.queryArg, sqliteHolder);
                if (voiceMessagesSet != null) {
                    obj = new VoiceMessagesResult(voiceMessagesSet);
                }
                return DrawableFactory.wrapResult(obj);
        }
    }

    public CqlResultDispatchCallback(String queryArg, Object owner, int variant) {
        this.variant = variant;
        this.queryArg = queryArg;
        this.owner = owner;
    }
}
