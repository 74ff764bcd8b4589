/*
 * Bound function reference whose target depends on variant. Variant 0 binds
 * MsgrQuicksnapListEditorCandidateLocalDataSource.findCandidates, and any other value binds
 * QuicksnapSerializer.deserializeWithoutArchiveAudience. invoke forwards to the receiver given at
 * construction.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SuspendCandidateFunction extends FunctionReferenceImpl implements Function2 {
    // Selects which bound method this reference forwards to
    public final int variant;

    /**
     * The receiver obj must be an instance of the class chosen by i, or the cast in invoke fails.
     */
    public SuspendCandidateFunction(final Object obj, final int i) {
        super(2, obj, ((i != 0) ? QuicksnapSerializer.class : MsgrQuicksnapListEditorCandidateLocalDataSource.class), ((i != 0) ? "deserializeWithoutArchiveAudience" : "findCandidates"), ((i != 0) ? "deserializeWithoutArchiveAudience(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "findCandidates(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), 0);
        this.variant = i;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        if (this.variant != 0) {
            // For a non-zero variant the call goes to readCreationInfo with the string only; the
            // Continuation argument is not passed on.
            return ((QuicksnapSerializer) this.receiver).readCreationInfo((String) obj);
        }
        return ((MsgrQuicksnapListEditorCandidateLocalDataSource) this.receiver).findCandidates((List) obj, (Continuation) obj2);
    }
}
