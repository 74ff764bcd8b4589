/*
 * Shared resumption object for three suspend functions, selected by tag. invokeSuspend records the
 * resume value in result and sets label's sign bit. It then reenters the chosen function with
 * itself as continuation, and that function resumes from its saved step. Return values, including
 * the suspension marker, pass straight back.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.knots.fb.signals.DataPrivacyRulesValidator;
import com.facebook.messaging.photobucket.repository.MomentShareRepositoryImpl;
import com.facebook.messaging.socialinbox.postviewer.SocialCuePostSource;
import kotlin.coroutines.Continuation;

public final class PrivacyShareContinuation extends ContinuationImpl {
    /**
     * Cast on resume to the privacy validator, the moment share repository or the cue post source,
     * depending on the tag.
     */
    public final Object receiver;
    public final int tag;

    public int label;
    public long spilledLong;
    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public Object spilled4;
    public Object result;

    public PrivacyShareContinuation(Object receiver, Continuation cont, int tag) {
        super(cont);
        this.tag = tag;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.tag;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        switch (i) {
            // Tag 0 resumes fetchEbcStatus, 1 resumes addMomentAddedXma, and any other value
            // resumes fetchCuePost.
            case 0:
                Object fetchEbcStatus = ((DataPrivacyRulesValidator) this.receiver).fetchEbcStatus(null, null, this, 0L);
                return fetchEbcStatus;
            case 1:
                // addMomentAddedXma is static, so the receiver is passed in among its arguments.
                Object addMomentAddedXma = MomentShareRepositoryImpl.addMomentAddedXma(null, null, (MomentShareRepositoryImpl) this.receiver, null, null, null, this, 0L);
                return addMomentAddedXma;
            default:
                Object fetchCuePost = ((SocialCuePostSource) this.receiver).fetchCuePost(null, null, null, null, this);
                return fetchCuePost;
        }
    }}
