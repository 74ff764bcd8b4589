/*
 * Resumes one of fifteen suspending calls, picked by continuationTag. Tags 0 to 13 have their own
 * branches, and every other tag goes to loadMemeTray. Each resume writes the incoming value to
 * result and sets the sign bit of stateBits before it dispatches. Tags 2, 3, 4, 9, 10 and 11 send
 * a finished value through AlphaMath.unwrapResult, and the rest return the callee's value
 * unchanged. clearSavedState is the one place here that writes the three saved slots. It nulls
 * them and sets stateBits to 1.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotPickerFetchService;
import com.facebook.messaging.aibot.psi.util.PsiUtil;
import com.facebook.messaging.earlyaccess.repository.EarlyAccessSettingsRepository;
import com.facebook.messaging.friending.fetch.GrowthPromotionUnitFetcher;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.MsgrQuicksnapAudienceOptionLoader;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.options.MsgrQuicksnapAudienceOptionRemoteDataSourceImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapCandidateOrder;
import com.facebook.messaging.socialcues.repository.ThreadSocialCuesRepository;
import com.facebook.xapp.messaging.feature.aimemes.viewmodel.MemeTrayViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EarlyAccessContinuation extends ContinuationImpl {

    /**
     * Holds the value from the most recent resume. It is written before the switch, so every
     * branch sees it.
     */
    public Object result;

    public int stateBits;

    /**
     * Fixed at construction. Branch 14 is reached by any unlisted tag, for example 14, 20 or -1.
     */
    public final int continuationTag;

    /**
     * Written here only by clearSavedState, which nulls all three, and never read in this class.
     */
    public Object saved1, saved2, saved3;

    /**
     * Cast per branch, so its runtime type must match the tag or the cast throws
     * ClassCastException. The static calls pass it as an argument, and the instance calls are made
     * on it.
     */
    public final Object receiver;

    public EarlyAccessContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result and flags the state as resuming.
    public static void storeResult(Object result, EarlyAccessContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
    }

    // Drops the saved locals and moves the state to 1.
    public static void clearSavedState(EarlyAccessContinuation continuation) {
        continuation.saved1 = null;
        continuation.saved2 = null;
        continuation.saved3 = null;
        // A plain assignment rather than an OR, so any sign bit set by storeResult or
        // invokeSuspend is cleared. For example, 0x80000003 becomes 1.
        continuation.stateBits = 1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = continuationTag;
        this.result = result;
        // ORs in the int sign bit and keeps the low 31 bits, so 4 becomes 0x80000004.
        this.stateBits |= 0x80000000;
        switch (tag) {
            case 0:
                return ((UgcAiBotPickerFetchService) receiver).fetchPickerItems(null, this);
            case 1:
                return PsiUtil.queryMessageIdColumn(null, (PsiUtil) receiver, null, this);
            case 2: {
                // Static accessor call that takes the receiver first, followed by three nulls and
                // this continuation.
                Object o = EarlyAccessSettingsRepository.access$fetchOptInFlag((EarlyAccessSettingsRepository) receiver, null, null, null, this);
                // COROUTINE_SUSPENDED is returned as it is, so the suspension reaches the caller.
                // Any finished value is unwrapped.
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 3: {
                Object o = ((EarlyAccessSettingsRepository) receiver).enableForGroup(null, null, null, this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 4: {
                Object o = EarlyAccessSettingsRepository.fetchOptOutFlag((EarlyAccessSettingsRepository) receiver, null, null, null, this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 5:
                return ((GrowthPromotionUnitFetcher) receiver).fetchGrowthPromotionUnits(null, null, this);
            case 6:
                // Tags 6, 7 and 8 call static methods on ImmersiveProfileV2Repository, each with
                // the receiver as the second argument.
                return ImmersiveProfileV2Repository.refreshProfile(null, (ImmersiveProfileV2Repository) receiver, null, this);
            case 7:
                return ImmersiveProfileV2Repository.loadProfileStories(null, (ImmersiveProfileV2Repository) receiver, null, this);
            case 8:
                return ImmersiveProfileV2Repository.updateProfile(null, (ImmersiveProfileV2Repository) receiver, null, this);
            case 9: {
                Object o = ((MomentRepositoryImpl) receiver).fetchMomentDetails(null, this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 10: {
                Object o = ((MsgrQuicksnapAudienceOptionLoader) receiver).readWindow(null, null, null, this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 11: {
                Object o = ((MsgrQuicksnapAudienceOptionRemoteDataSourceImpl) receiver).fetchAround(null, null, null, this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 12:
                // Only the receiver and this continuation are passed, with no null placeholders.
                return MsgrQuicksnapCandidateOrder.reorderCandidates((MsgrQuicksnapCandidateOrder) receiver, this);
            case 13:
                return ThreadSocialCuesRepository.loadCues(null, (ThreadSocialCuesRepository) receiver, this);
            default:
                // Static call taking the receiver third.
                return MemeTrayViewModel.loadMemeTray(null, null, (MemeTrayViewModel) receiver, this);
        }
    }

}
