/*
 * Deferred action that opens the Imagine creation canvas, with square aspect ratio, for a thread.
 * Invoke takes one of two nearly parallel branches: with neither icebreaker flag set it builds
 * canvas params and shows a color sheet for AI bot threads or a lifecycle sheet otherwise; with
 * either flag set it builds the same params plus an empty string in one more slot and shows a
 * canvas sheet for AI bot threads or when showCanvas is set, else a lifecycle sheet wrapping a
 * DockedCanvasLauncher. Both branches derive a fresh id for the logging and canvas params, read
 * two config flags from $fbUserSession and route the result listener through CallbackFactory3.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;

public final class ImagineCreationLauncher extends Lambda implements Function0 {
    public final Context $context;
    /**
     * Passed to the sheets and the argument check on both branches, and scopes the SessionScope on
     * the non-icebreaker branch; $fbUserSession supplies the config lookups and scopes the
     * SessionScope on the icebreaker branch.
     */
    public final FbUserSession $foaUserSession;
    public final AiBotLauncher this$0;
    public final ThreadKey $threadKey;
    public final ImagineFlavor $lsThreadType;
    public final FbUserSession $fbUserSession;
    public final CreationResultListener $resultListener;
    public final MessageSource $entryPoint;
    /**
     * Either icebreaker flag alone is enough to route invoke to the icebreaker branch.
     */
    public final boolean $useIcebreakersOnFnfThread;
    public final boolean $useIcebreakersOnMetaAIThread;
    public final String $surfaceSessionId;

    /**
     * The third argument becomes $fbUserSession and the fourth $foaUserSession, so callers must
     * keep that order when the two sessions differ.
     */
    public ImagineCreationLauncher(Context context, ImagineFlavor threadType6, FbUserSession fbUserSession, FbUserSession fbUserSession2, AiBotLauncher aiBotLauncher, ThreadKey threadKey, CreationResultListener creationResultListener, MessageSource messageSource, String surfaceSessionId, boolean useIcebreakersOnMetaAIThread, boolean useIcebreakersOnFnfThread) {
        super(0);
        this.$useIcebreakersOnMetaAIThread = useIcebreakersOnMetaAIThread;
        this.$useIcebreakersOnFnfThread = useIcebreakersOnFnfThread;
        this.$entryPoint = messageSource;
        this.$surfaceSessionId = surfaceSessionId;
        this.$lsThreadType = threadType6;
        this.this$0 = aiBotLauncher;
        this.$fbUserSession = fbUserSession;
        this.$threadKey = threadKey;
        this.$context = context;
        this.$foaUserSession = fbUserSession2;
        this.$resultListener = creationResultListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String icebreakerThreadKeyString;
        String threadKeyString;
        // Both flags false selects the plain branch; one or both true selects the else branch.
        if (!this.$useIcebreakersOnMetaAIThread && !this.$useIcebreakersOnFnfThread) {
            ImagineSource imagineSource = ImagineSourceMapper.toImagineSource(this.$entryPoint);
            String surfaceSessionId = this.$surfaceSessionId;
            // A null surface session id becomes an empty string in both the logging and the canvas
            // params.
            if (surfaceSessionId == null) {
                surfaceSessionId = "";
            }
            ImagineFlavor threadType6 = this.$lsThreadType;
            AiBotLauncher.getAiBotStore(this.this$0);
            // Config flags are read from $fbUserSession's session config at index 0, not from the
            // foa session.
            boolean isEnabled = ConfigChecker.isEnabled(ProviderFactory.getSessionConfigAt(this.$fbUserSession, 0), 36316929205742940L);
            ThreadKey threadKey = this.$threadKey;
            // Without a thread key the params carry a null thread key string.
            if (threadKey != null) {
                threadKeyString = RuntimeHelpers.keyToString(threadKey);
            } else {
                threadKeyString = null;
            }
            AiBotLauncher.getAiBotStore(this.this$0);
            boolean isEnabled2 = ConfigChecker.isEnabled(ProviderFactory.getSessionConfigAt(this.$fbUserSession, 0), 36316929218194845L);
            // The same fresh id goes into the logging params and the canvas params, tying both to
            // one creation session.
            String newId = ProviderFactory.newId();
            LoggingCategory loggingCategory = LoggingCategory.MISC;
            MetaAILoggingParams metaAILoggingParams = new MetaAILoggingParams(loggingCategory, threadType6, null, newId, surfaceSessionId, null, null, null, null, null, null, null, null, null);
            ImageAspectRatio imageAspectRatio = ImageAspectRatio.SQUARE;
            // SQUARE fills both aspect-ratio slots, and isEnabled and isEnabled2 take the only two
            // boolean positions not fixed here.
            ImagineCanvasParams imagineCanvasParams = new ImagineCanvasParams(threadType6, imageAspectRatio, imageAspectRatio, null, imagineSource, null, metaAILoggingParams, null, null, newId, surfaceSessionId, null, threadKeyString, null, null, null, null, null, null, null, null, null, null, null, null, EmptyList.INSTANCE, 1.0f, 6, isEnabled, false, false, true, false, false, false, false, isEnabled2, false, false, false, false, false, false);
            Context context = this.$context;
            FbUserSession fbUserSession3 = this.$foaUserSession;
            FbUserSession fbUserSession4 = this.$foaUserSession;
            // Checked before the scope is built; here the scope and the sheet both use the foa
            // session.
            Preconditions2.requireSession(fbUserSession4, 0);
            SessionScope sessionScope = new SessionScope(fbUserSession4);
            CreationResultListener creationResultListener = this.$resultListener;
            MultiCaseLambda lambda = MultiCaseLambda.create(107);
            ArgChecker.validateArgs(0, 1, context, fbUserSession3, creationResultListener);
            // Later steps use the params returned by ensureSessionId, not the locally built ones,
            // so routing reads lsThreadType from that result.
            ImagineCanvasParams ensureSessionId = ImagineLauncher.ensureSessionId(imagineCanvasParams);
            CallbackFactory3 callbackFactory3 = CallbackFactory3.forListener(creationResultListener, 140);
            CallbackFactory3 callbackFactory32 = new CallbackFactory3(141);
            ImagineLambdaDispatcher create = ImagineLambdaDispatcher.createDispatcher(lambda, 77);
            // AI_BOT threads go straight to the color sheet; any other thread gets a lifecycle
            // sheet whose action, a CreationFallbackAction, carries the same arguments.
            if (ensureSessionId.lsThreadType == ImagineFlavor.AI_BOT) {
                BottomSheetLauncher2.showColorSheet(context, fbUserSession3, ensureSessionId, sessionScope, create, callbackFactory3, callbackFactory32);
            } else {
                BottomSheetLauncher2.showLifecycleSheet(context, fbUserSession3, ensureSessionId, new CreationFallbackAction(9, context, fbUserSession3, ensureSessionId, sessionScope, create, callbackFactory3, callbackFactory32));
            }
        } else {
            ImagineSource imagineSource2 = ImagineSourceMapper.toImagineSource(this.$entryPoint);
            String surfaceSessionId = this.$surfaceSessionId;
            if (surfaceSessionId == null) {
                surfaceSessionId = "";
            }
            ImagineFlavor threadType62 = this.$lsThreadType;
            AiBotLauncher.getAiBotStore(this.this$0);
            boolean isEnabled3 = ConfigChecker.isEnabled(ProviderFactory.getSessionConfigAt(this.$fbUserSession, 0), 36316929205742940L);
            ThreadKey threadKey2 = this.$threadKey;
            if (threadKey2 != null) {
                icebreakerThreadKeyString = RuntimeHelpers.keyToString(threadKey2);
            } else {
                icebreakerThreadKeyString = null;
            }
            AiBotLauncher.getAiBotStore(this.this$0);
            boolean isEnabled4 = ConfigChecker.isEnabled(ProviderFactory.getSessionConfigAt(this.$fbUserSession, 0), 36316929218194845L);
            String newId2 = ProviderFactory.newId();
            LoggingCategory loggingCategory2 = LoggingCategory.MISC;
            MetaAILoggingParams metaAILoggingParams2 = new MetaAILoggingParams(loggingCategory2, threadType62, null, newId2, surfaceSessionId, null, null, null, null, null, null, null, null, null);
            ImageAspectRatio imageAspectRatio2 = ImageAspectRatio.SQUARE;
            // Same as the plain branch except an empty string in the slot after the thread key
            // string.
            ImagineCanvasParams imagineCanvasParams2 = new ImagineCanvasParams(threadType62, imageAspectRatio2, imageAspectRatio2, null, imagineSource2, null, metaAILoggingParams2, null, null, newId2, surfaceSessionId, null, icebreakerThreadKeyString, "", null, null, null, null, null, null, null, null, null, null, null, EmptyList.INSTANCE, 1.0f, 6, isEnabled3, false, false, true, false, false, false, false, isEnabled4, false, false, false, false, false, false);
            Context context2 = this.$context;
            FbUserSession fbUserSession7 = this.$foaUserSession;
            // Unlike the plain branch, the scope here comes from $fbUserSession while the sheet
            // still receives the foa session.
            FbUserSession fbUserSession8 = this.$fbUserSession;
            Preconditions2.requireSession(fbUserSession8, 0);
            SessionScope sessionScope2 = new SessionScope(fbUserSession8);
            CreationResultListener creationResultListener2 = this.$resultListener;
            // Two lambdas feed two dispatchers, both of which are passed on to the canvas sheet or
            // the DockedCanvasLauncher.
            MultiCaseLambda lambda2 = MultiCaseLambda.create(105);
            MultiCaseLambda lambda3 = MultiCaseLambda.create(106);
            ArgChecker.validateArgs(0, 1, context2, fbUserSession7, creationResultListener2);
            ImagineCanvasParams ensureSessionId2 = ImagineLauncher.ensureSessionId(imagineCanvasParams2);
            CallbackFactory3 callbackFactory33 = CallbackFactory3.forListener(creationResultListener2, 138);
            CallbackFactory3 callbackFactory34 = new CallbackFactory3(139);
            ImagineLambdaDispatcher create2 = ImagineLambdaDispatcher.createDispatcher(lambda2, 75);
            ImagineLambdaDispatcher create3 = ImagineLambdaDispatcher.createDispatcher(lambda3, 76);
            // showCanvas alone selects the canvas sheet even for a thread that is not AI_BOT.
            if (ensureSessionId2.lsThreadType == ImagineFlavor.AI_BOT || ensureSessionId2.showCanvas) {
                BottomSheetLauncher2.showCanvasSheet(context2, fbUserSession7, ensureSessionId2, sessionScope2, create2, create3, callbackFactory33, callbackFactory34);
            } else {
                BottomSheetLauncher2.showLifecycleSheet(context2, fbUserSession7, ensureSessionId2, new DockedCanvasLauncher(context2, fbUserSession7, ensureSessionId2, sessionScope2, create2, create3, callbackFactory33, callbackFactory34));
            }
        }
        // Both branches return Unit after the sheet has been requested.
        return Unit.INSTANCE;
    }
}
