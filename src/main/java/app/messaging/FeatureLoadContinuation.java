/*
 * Resumes one of eighteen suspended feature-loading calls through a single reusable continuation
 * frame, picking the call by the kind fixed at construction. The constructor stores the receiver
 * as target along with the kind. invokeSuspend then records the resumed value through storeResult
 * and re-invokes the method chosen by kind, passing this frame so its saved locals, result and
 * label carry over into the call. Every branch does the store before the call, so the re-entered
 * method sees the flagged label. resetLocals clears the saved slots and moves the frame to a new
 * label.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.garvoria.components.bkcomponentscommercesimplewebview.PayPalMfaCookiePreloadProvider;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.messaging.aibot.digest.loader.MetaAIDigestFetchService;
import com.facebook.messaging.encryptedbackups.alternaterestoresetup.SetupAlternateRestoreMethods;
import com.facebook.messaging.encryptedbackups.passkey.vdapi.EbPasskeySetupApi;
import com.facebook.messaging.encryptedbackups.preloads.setup.PreloadsSetupManager;
import com.facebook.messaging.hatchkit.setup.eligibility.MuseAgentProfile;
import com.facebook.messaging.mentions.xma.data.repository.ReshareStoryDetailsRepositoryImpl;
import com.facebook.messaging.modularsync.bootstrap.impl.MDCoreAuthStoreCachePrewarmer;
import com.facebook.messaging.modularsync.networkfetcher.MergedOccamMpsNetworkFetcher;
import com.facebook.messaging.msys.pushnotifications.protobufparsing.contentparsers.ReactionContentParser;
import com.facebook.messaging.msys.thread.messageactiondrawer.maisabugreport.MaisaBugReportService;
import com.facebook.messaging.music.xma.sender.data.datasource.MusicXmaDataSourceImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendsByDateRemoteDataSource;
import com.facebook.odin.voltron.fb4a.OdinFBVoltronDownloader;
import com.facebook.oxygen.preloads.integration.install.fb4a.silverstone.viewmodel.SilverstoneZariRepository;
import com.facebook.presence.note.loader.NotePromptsLoader;
import com.facebook.quicksilver.v2.loading.GameLoadingOrchestrator;
import kotlin.coroutines.Continuation;

public final class FeatureLoadContinuation extends ContinuationImpl {
    /**
     * Spill slots for values the re-entered method keeps across a suspension; resetLocals nulls
     * all three so the frame stops holding those references.
     */
    public Object local0;
    public Object local1;
    public Object local2;
    /**
     * Last value this frame was resumed with, written by storeResult before every re-invocation.
     */
    public Object result;
    /**
     * State index of the re-entered method; storeResult sets its sign bit to mark a resumption, so
     * 3 becomes 3 | Integer.MIN_VALUE = -2147483645.
     */
    public int label;
    /**
     * Chooses the branch of invokeSuspend and never changes after construction; kinds 0 to 16 have
     * their own branch, and any other value, such as 17 or -1, takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the resumed call, cast to a different class per kind; a target whose class does
     * not match the kind throws ClassCastException on resume.
     */
    public final Object target;

    /**
     * Overwrites the label with n as given, without the resume flag, after dropping the three
     * saved references.
     */
    public static void resetLocals(FeatureLoadContinuation featureLoadContinuation, int n) {
        featureLoadContinuation.local0 = null;
        featureLoadContinuation.local1 = null;
        featureLoadContinuation.local2 = null;
        featureLoadContinuation.label = n;
    }

    /**
     * OR with Integer.MIN_VALUE keeps the low 31 bits of the label and is idempotent, so resuming
     * twice yields the same flagged value.
     */
    public static void storeResult(Object object, FeatureLoadContinuation featureLoadContinuation) {
        featureLoadContinuation.result = object;
        featureLoadContinuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Only this frame carries state into each call below; every argument besides the target
        // and the frame is null.
        switch (this.kind) {
            // Kinds outside 0 to 16 resume the game loading call with timeout.
            default: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((GameLoadingOrchestrator)this.target).loadWithTimeout(null, null, null, this);
            }
            case 16: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((NotePromptsLoader)this.target).loadPrompts(null, this);
            }
            case 15: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((SilverstoneZariRepository)this.target).acknowledgeInstallScreen(null, this);
            }
            case 14: {
                FeatureLoadContinuation.storeResult(object, this);
                return OdinFBVoltronDownloader.loadOnlySuspending((OdinFBVoltronDownloader)this.target, null, this, null);
            }
            case 13: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((MsgrQuicksnapFriendsByDateRemoteDataSource)this.target).fetchFriends(null, null, this);
            }
            case 12: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((MusicXmaDataSourceImpl)this.target).executeMutation(null, null, this);
            }
            case 11: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((MaisaBugReportService)this.target).submitBugReport(null, null, this);
            }
            case 10: {
                FeatureLoadContinuation.storeResult(object, this);
                return ReactionContentParser.parseReactionInfo((ReactionContentParser)this.target, null, this);
            }
            case 9: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((MergedOccamMpsNetworkFetcher)this.target).fetchThread(null, null, this);
            }
            case 8: {
                FeatureLoadContinuation.storeResult(object, this);
                return MDCoreAuthStoreCachePrewarmer.prewarm((MDCoreAuthStoreCachePrewarmer)this.target, null, null, this);
            }
            case 7: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((ReshareStoryDetailsRepositoryImpl)this.target).fetchStoryDetails(null, null, null, this);
            }
            case 6: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((MuseAgentProfile)this.target).fetchProfile(null, this, null);
            }
            case 5: {
                FeatureLoadContinuation.storeResult(object, this);
                return PreloadsSetupManager.runSetupFlow(null, (PreloadsSetupManager)this.target, this);
            }
            case 4: {
                FeatureLoadContinuation.storeResult(object, this);
                return EbPasskeySetupApi.generateRecoveryCode(null, null, (EbPasskeySetupApi)this.target, this);
            }
            case 3: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((SetupAlternateRestoreMethods)this.target).setUp(null, null, this);
            }
            case 2: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((MetaAIDigestFetchService)this.target).fetchOptInSettings(null, this);
            }
            case 1: {
                FeatureLoadContinuation.storeResult(object, this);
                return ((MSGAppScreenConfig)this.target).loadScreen(null, this);
            }
            // Kind 0 has no body and falls out of the switch to the PayPal cookie preload below,
            // which stores the result the same way as the listed cases.
            case 0: 
        }
        FeatureLoadContinuation.storeResult(object, this);
        return PayPalMfaCookiePreloadProvider.preloadCookies((PayPalMfaCookiePreloadProvider)this.target, null, this);
    }

    /**
     * Keeps the receiver and kind for the frame's whole life; both are final, so a frame always
     * re-enters the same method.
     */
    public FeatureLoadContinuation(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.target = object;
    }
}
