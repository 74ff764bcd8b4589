/*
 * Holds everything needed to open the image-creation flow. When invoked, it turns the entry point
 * into feature flags and a save-button variant, builds prompt, logging and creation params, and
 * passes them with a callback bundle to ImagineLauncher. Each decision is a switch on the entry
 * point's ordinal; each switch covers ordinals 0 to 21 and throws for any other. Some flags are
 * config lookups against the user session and others are fixed per entry point. All values are
 * computed before ImagineCreateParams is assembled in one positional call.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.model.MediaEditParams;
import com.meta.metaai.imagine.model.PopoverParams;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImagineCreateLaunchTask extends LambdaBase implements
        Function0 {

    public final Context $context;

    public final FragmentManager $fragmentManager;

    public final FbUserSession $fbUserSession;

    /**
     * The launcher that each config branch passes to getAiBotStore and that the callback bundle
     * receives.
     */
    public final AiBotLauncher this$0;

    public final ThreadKey $threadKey;

    public final AiMenuSource $entryPoint;

    public final ImageAspectRatio $imageAspectRatio;

    public final ImagineSource $imageSource;

    public final MediaEditParams $mediaEditParams;

    public final PopoverParams $popoverParams;

    public final PromptParams $promptParams;

    /**
     * The constructor always sets this to null, so no subtitle reaches the params.
     */
    public final CharSequence $headerSubtitleText;

    public final String $surfaceSessionId;

    public final Function1 $onSuccessCallback;

    /**
     * Decides whether the warning modal comes from a config flag, and is also passed through to
     * the creation params.
     */
    public final boolean $isE2EE;

    public final boolean $isEditWithAI;

    public final boolean $shouldOverrideSaveAction;

    public final int $numberOfImagesToGenerate;

    public final boolean $downloadMedia;

    /**
     * headerSubtitleText has no parameter here and is set to null.
     */
    public ImagineCreateLaunchTask(Context context, FragmentManager fragmentManager,
            FbUserSession fbUserSession, AiBotLauncher aiBotLauncher, ThreadKey threadKey,
            AiMenuSource entryPoint, ImageAspectRatio imageAspectRatio, ImagineSource imageSource,
            MediaEditParams mediaEditParams, PopoverParams popoverParams, PromptParams promptParams,
            String surfaceSessionId, Function1 onSuccessCallback, int numberOfImagesToGenerate,
            boolean isE2ee, boolean isEditWithAi, boolean shouldOverrideSaveAction,
            boolean downloadMedia) {
        super(0);
        this.$context = context;
        this.$fbUserSession = fbUserSession;
        this.$entryPoint = entryPoint;
        this.this$0 = aiBotLauncher;
        this.$isE2EE = isE2ee;
        this.$isEditWithAI = isEditWithAi;
        this.$shouldOverrideSaveAction = shouldOverrideSaveAction;
        this.$promptParams = promptParams;
        this.$headerSubtitleText = null;
        this.$threadKey = threadKey;
        this.$imageSource = imageSource;
        this.$imageAspectRatio = imageAspectRatio;
        this.$surfaceSessionId = surfaceSessionId;
        this.$popoverParams = popoverParams;
        this.$numberOfImagesToGenerate = numberOfImagesToGenerate;
        this.$mediaEditParams = mediaEditParams;
        this.$fragmentManager = fragmentManager;
        this.$downloadMedia = downloadMedia;
        this.$onSuccessCallback = onSuccessCallback;
    }

    @Override
    public Object invoke() {
        Context context = this.$context;
        FbUserSession userSession = this.$fbUserSession;
        Object configContext;
        long configKey;

        // 各入口读取对应的配置开关
        switch (this.$entryPoint.ordinal()) {
            case 0:
                AiBotLauncher.getAiBotStore(this.this$0);
                configContext = ProviderFactory.getConfigContext(this.$fbUserSession, 0);
                configKey = 36316929205284184L;
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                AiBotLauncher.getAiBotStore(this.this$0);
                configContext = ProviderFactory.getConfigContext(this.$fbUserSession, 0);
                configKey = 36316929205349721L;
                break;

            case 14:
                AiBotLauncher.getAiBotStore(this.this$0);
                // Ordinal 14 is the only entry point that reads its flag through the legacy config
                // context.
                configContext = ProviderFactory.getLegacyConfigContext(this.$fbUserSession, 0);
                configKey = 72340486354704399L;
                break;

            default:
                throw CoroutineUtils.unknownEntryPoint();
        }
        // Whether prompts may be appended comes from whichever context and key the entry point
        // selected above.
        boolean allowAppendPrompt = CoroutineUtils.getBoolean(configContext, configKey);

        boolean showWarningModal;
        switch (this.$entryPoint.ordinal()) {
            case 0:
                AiBotLauncher.getAiBotStore(this.this$0);
                showWarningModal = true;
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 8:
            case 10:
            case 11:
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21: {
                boolean isE2ee = this.$isE2EE;
                AiBotLauncher.getAiBotStore(this.this$0);
                FbUserSession session = this.$fbUserSession;
                // For these entry points the modal is always shown outside E2EE threads; inside
                // E2EE threads a config flag decides. Ordinal 0 always shows it, and the cases
                // below never do.
                if (isE2ee) {
                    showWarningModal = CoroutineUtils.getBoolean(ProviderFactory.getConfigContext(session, 0), 36316929209085296L);
                } else {
                    showWarningModal = true;
                }
                break;
            }

            case 5:
            case 7:
            case 9:
            case 13:
            case 14:
            case 15:
                showWarningModal = false;
                break;

            default:
                throw CoroutineUtils.unknownEntryPoint();
        }

        boolean shouldShowMirrorItem;
        switch (this.$entryPoint.ordinal()) {
            case 0: {
                AiBotLauncher.getAiBotStore(this.this$0);
                ConfigContext configCtx2 = ProviderFactory.getConfigContext(this.$fbUserSession, 0);
                shouldShowMirrorItem = CoroutineUtils.getBoolean(configCtx2, 36316929208036711L);
                break;
            }

            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 19:
            case 21: {
                AiBotLauncher.getAiBotStore(this.this$0);
                ConfigContext configCtx2 = ProviderFactory.getConfigContext(this.$fbUserSession, 0);
                shouldShowMirrorItem = CoroutineUtils.getBoolean(configCtx2, 36316929205742940L);
                break;
            }

            // For these entry points the mirror item is hidden without any config lookup.
            case 5:
            case 9:
            case 13:
            case 14:
            case 18:
            case 20:
                shouldShowMirrorItem = false;
                break;

            default:
                throw CoroutineUtils.unknownEntryPoint();
        }

        // Edit mode selects the EDIT feature; otherwise the flow is plain creation.
        ImagineFeature feature = this.$isEditWithAI ? ImagineFeature.EDIT : ImagineFeature.CREATION;

        boolean shouldShowLogicVariableItem;
        switch (this.$entryPoint.ordinal()) {
            case 0: {
                AiBotLauncher.getAiBotStore(this.this$0);
                ConfigContext configCtx3 = ProviderFactory.getConfigContext(this.$fbUserSession, 0);
                shouldShowLogicVariableItem = CoroutineUtils.getBoolean(configCtx3, 36316929208102248L);
                break;
            }

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21: {
                AiBotLauncher.getAiBotStore(this.this$0);
                ConfigContext configCtx3 = ProviderFactory.getConfigContext(this.$fbUserSession, 0);
                shouldShowLogicVariableItem = CoroutineUtils.getBoolean(configCtx3, 36316929206922596L);
                break;
            }

            // Ordinal 14 always shows the item without a config read.
            case 14:
                shouldShowLogicVariableItem = true;
                break;

            default:
                throw CoroutineUtils.unknownEntryPoint();
        }

// ==================== 决定保存按钮类型 ====================
        ImageAspectVariant saveButtonType;
        // Order of precedence: the override wins, then edit mode, then the entry point. With both
        // override and edit set, the result is DONE.
        if (this.$shouldOverrideSaveAction) {
            // 如果应该覆盖保存操作，使用 DONE 类型
            saveButtonType = ImageAspectVariant.DONE;
        } else if (this.$isEditWithAI) {
            // 如果是使用 AI 编辑，使用 SEND 类型
            saveButtonType = ImageAspectVariant.SEND;
        } else {
            // 根据 entryPoint 决定具体的保存按钮类型
            switch (this.$entryPoint.ordinal()) {
                // DONE 按钮类型
                case 0:
                case 14:
                case 15:
                case 16:
                case 17:
                    saveButtonType = ImageAspectVariant.DONE;
                    break;

                // SEND 按钮类型
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                case 11:
                case 12:
                case 18:
                case 19:
                case 20:
                case 21:
                    saveButtonType = ImageAspectVariant.SEND;
                    break;

                // APPLY 按钮类型
                case 9:
                case 13:
                    saveButtonType = ImageAspectVariant.APPLY;
                    break;

                default:
                    throw CoroutineUtils.unknownEntryPoint();
            }
        }

        int ordinal = this.$entryPoint.ordinal();
        ThreadType threadType = null;
        PromptParams basePromptParams;
        // 只有部分入口沿用传入的 PromptParams，其余使用默认值
        if (ordinal != 10 && ordinal != 14 && ordinal != 11 && ordinal != 12
                || (basePromptParams = this.$promptParams) == null) {
            // The defaults are null input and display prompts, text input enabled, add-on not
            // forced, and clear-on-focus true.
            basePromptParams = new PromptParams(null, null, false, false, true, true);
        }
        String inputPrompt = basePromptParams.inputPrompt;
        boolean isTextInputDisabled = basePromptParams.isTextInputDisabled;
        boolean alwaysShowAddOn = basePromptParams.alwaysShowAddOn;
        String displayPrompt = basePromptParams.displayPrompt;
        boolean shouldClearTextOnFocus = basePromptParams.shouldClearTextOnFocus;
        // Copies the chosen params but sets the fifth argument to false, whatever the source held.
        PromptParams updatedPromptParams = new PromptParams(inputPrompt, displayPrompt,
                isTextInputDisabled, alwaysShowAddOn, false, shouldClearTextOnFocus);
        // Only ordinal 10 uses the subtitle field; every other ordinal passes null.
        CharSequence headerSubtitleText = ordinal == 10 ? this.$headerSubtitleText : null;
        ThreadKey threadKey = this.$threadKey;
        // Without a thread key, threadType stays null, and both the logging params and the
        // creation params receive that null.
        if (threadKey != null) {
            threadType = ThreadTypeMapper.resolveThreadType(threadKey);
        }
        ImagineSource imageSource = this.$imageSource;
        ImageAspectRatio imageAspectRatio = this.$imageAspectRatio;
        String surfaceSessionId = this.$surfaceSessionId;
        boolean isE2ee = this.$isE2EE;
        PopoverParams popoverParams = this.$popoverParams;
        int numberOfImagesToGenerate = this.$numberOfImagesToGenerate;
        MediaEditParams mediaEditParams = this.$mediaEditParams;
        // The same session id goes into both the logging params and the creation params.
        String sessionId = ProviderFactory.getCurrentSessionId();
        LoggingCategory loggingCategory = LoggingCategory.MISC;
        MetaAILoggingParams loggingParams = new MetaAILoggingParams(
                loggingCategory, threadType, null, sessionId, surfaceSessionId,
                null, null, null, null, null, null, null, null, null);
        // One default value fills two consecutive slots of the creation params.
        Integer defaultValue = LazyMode.DEFAULT_VALUE;
        // The arguments are positional, so adding or moving a value means matching the
        // ImagineCreateParams constructor order exactly.
        ImagineCreateParams createParams = new ImagineCreateParams(
                threadType, null, null, imageAspectRatio, saveButtonType, feature,
                imageSource, mediaEditParams, popoverParams, updatedPromptParams, loggingParams, null,
                headerSubtitleText, defaultValue, defaultValue,
                null, null, surfaceSessionId, sessionId, null, null, null, null,
                numberOfImagesToGenerate, allowAppendPrompt, showWarningModal,
                shouldShowMirrorItem, false, false, isE2ee, shouldShowLogicVariableItem, true,
                false, false, false, false, false, false, false, false, false);
        AiBotLauncher aiBotLauncher = this.this$0;
        FbUserSession userSession2 = this.$fbUserSession;
        boolean shouldOverrideSaveAction = this.$shouldOverrideSaveAction;
        ImagineSource imageSource2 = this.$imageSource;
        boolean downloadMedia = this.$downloadMedia;
        Function1 onSuccessCallback = this.$onSuccessCallback;
        Context context2 = this.$context;
        // Carries the override and download flags with the success callback, so result handling
        // can choose the save behaviour and whether to download media.
        ImagineCreateCallback callbacks = new ImagineCreateCallback(context2, userSession2, aiBotLauncher, imageSource2, onSuccessCallback, shouldOverrideSaveAction, downloadMedia);
        FragmentManager fragmentManager = this.$fragmentManager;
        // Opens the flow as a dialog in the caller's fragment manager under the
        // "IMAGINE_CREATE_LAUNCHER" tag; the launcher call itself uses the context and session
        // read at the start of invoke.
        ImagineLauncher.launchCreate(context, new FragmentDialogRequest(fragmentManager, "IMAGINE_CREATE_LAUNCHER"), userSession, createParams, callbacks, MultiCaseLambda.create(110));
        return Unit.INSTANCE;
    }
}
