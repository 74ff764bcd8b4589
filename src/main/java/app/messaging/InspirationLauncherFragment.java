/*
 * Hosts InspirationFragment and connects it to both the imagine canvas and the edit canvas.
 * openCanvasWithParams copies the canvas view model's params with caller overrides and opens them
 * either directly through canvasHost or as a routed screen on the host controller. editMedia
 * builds edit-canvas params for one media item and opens them only through canvasHost. Finished
 * video generations come through handleVideoResult and, like other results, leave through
 * deliverResult to onResult, which must be set first. onCreate registers resultLauncher;
 * onViewCreated attaches the host handler, resolves the view models and installs the child.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.edit.model.EditCanvasMediaParams;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$Success;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Host fragment for {@link InspirationFragment}; opens the imagine canvas or
 * the edit canvas and forwards results to {@link #onResult}.
 */
public final class InspirationLauncherFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "InspirationLauncherFragment";

	/**
	 * Assigned in onCreate from the result registry.
	 */
	public ResultLauncher resultLauncher;
	/**
	 * Both launch paths cast this to SessionScope, so any assigned host must implement it. Its
	 * absence changes the path: openCanvasWithParams falls back to routing, while editMedia
	 * launches nothing.
	 */
	public CanvasHost canvasHost;
	public Function0 onDismissCallback;
	public Function1 onSuccessCallback;
	/**
	 * Target of deliverResult; it is different from the onResult parameter that editMedia takes.
	 */
	public Function1 onResult;

    /**
     * Every ImagineCanvasParams read in this class comes from here, including the eight separate
     * reads in editMedia.
     */
    public final LazyValue4 canvasViewModel = DeferredValueFactory.deferredLambdaDispatcher(this, 151);
    public final LazyValue4 feedbackViewModel = DeferredValueFactory.deferredLambdaDispatcher(this, 153);
    public final LazyValue4 mediaViewModel = DeferredValueFactory.deferredLambdaDispatcher(this, 150);
    /**
     * Resolved in onViewCreated and attached to the host controller when one exists.
     */
    public final LazyValue4 canvasHostHandler = DeferredValueFactory.deferred(KeyFactory.keyFor(167));
	public Function1 defaultHandler = MultiCaseLambda.create(113);

	/**
	 * Opens the edit canvas for mediaId. The edit params are seeded with IntConstants.EDIT_ENTRY
	 * and an empty AI-bot context list; flavor, source, parent id, prompt hint and four flags are
	 * copied from the stored canvas params. The onResult parameter hides the field of the same
	 * name and is wrapped in a ResultCallbackAdapter bound to this fragment. mediaId is not
	 * checked, so a null reaches EditCanvasMediaParams as it is.
	 */
	public final void editMedia(final String mediaId, final Function1 onResult) {
		// The index 1 marks onResult as the second parameter in the failure report.
		Preconditions2.checkNotNullArgAt(onResult, 1);
		Integer sessionId = IntConstants.EDIT_ENTRY;
		EmptyList2 aiBotContext = EmptyList2.INSTANCE;
		EditCanvasMediaParams editParams = new EditCanvasMediaParams(
				null,
				null,
				sessionId,
				null,
				null,
				mediaId,
				null,
				null,
				null,
				null,
				null,
				null,
				aiBotContext
		);
		ImagineSource source = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).source;
		// The stored parentId is reused as the local media URL for both the logging params and the
		// edit canvas params.
		String localMediaUrl = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).parentId;
		ImagineFlavor flavor = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).flavor;
		String promptHint = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).promptHint;
		boolean isEditable = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).isEditable;
		boolean isDraft = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).isDraft;
		boolean isAnimated = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).isAnimated;
		boolean isLocked = ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).isLocked;
		// The session id is fetched once and shared by the logging params and the edit canvas
		// params, so both report the same value.
		String sessionIdValue = ProviderFactory.getSessionId();
		MetaAILoggingParams loggingParams = new MetaAILoggingParams(
				LoggingCategory.MISC,
				flavor,
				null,
				sessionIdValue,
				localMediaUrl,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null
		);
		LaunchMode launchMode = LaunchMode.Default;
		// Of the trailing flags, only isAnimated, isDraft, isEditable and isLocked come from the
		// stored params. The rest are fixed: for example, the slot after isDraft is false and the
		// one two places after isEditable is true.
		ImagineEditCanvasParams canvasParams = new ImagineEditCanvasParams(
				flavor,
				launchMode,
				editParams,
				source,
				loggingParams,
				null,
				sessionIdValue,
				localMediaUrl,
				null,
				promptHint,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				isAnimated,
				isDraft,
				false,
				isEditable,
				false,
				true,
				false,
				isLocked,
				false,
				false
		);
		CanvasHost canvasHost = this.canvasHost;
		// There is no host-controller fallback here: without canvasHost nothing is launched and
		// the supplied callback never runs.
		if (canvasHost != null) {
			Context context = this.requireContext();
			ResultCallbackAdapter resultCallback = new ResultCallbackAdapter(this, onResult, 5);
			SessionScope sessionScope = (SessionScope) canvasHost;
			ImagineLauncher.launchEditCanvas(context, null, null, null, sessionScope.userSession, canvasParams, sessionScope, resultCallback, MultiCaseLambda.create(108));
		}
	}

	/**
	 * Returns the direct parent when it is this launcher type. Otherwise it raises the error built
	 * by createIllegalState, so callers never receive null.
	 */
	public static final InspirationLauncherFragment findParentLauncher(final Fragment fragment) {
		Preconditions2.checkNotNull(fragment);
		Fragment mParentFragment = fragment.getParentFragment();
		InspirationLauncherFragment candidate = mParentFragment instanceof InspirationLauncherFragment ? (InspirationLauncherFragment) mParentFragment : null;
		if (candidate != null) {
			return candidate;
		}
		throw CollectionFactory.createIllegalState("Parent fragment must be InspirationLauncherFragment");
	}

	/**
	 * Copies the stored params with fewer overrides than the icebreakers launcher. canvasTier and
	 * headlineText replace the stored values in both branches. A non-null bodyText replaces the
	 * source prompt and puts IntConstants.DEFAULT in the seed position. The isEditable argument is
	 * used only when bodyText is null. This method has no isAdded check, so callers must keep the
	 * fragment attached whenever a canvas host is set, because requireContext needs it.
	 */
	public static final void openCanvasWithParams(final InspirationLauncherFragment launcher, final ImagineCanvasTier canvasTier, final ResultCallback2 onCanvasResult, final String headlineText, final String bodyText, final boolean isEditable) {
		Preconditions2.checkNotNullArg(canvasTier);
		ImagineCanvasParams imagineCanvasParams = ProviderHelpers.getImagineCanvasParams(launcher.canvasViewModel);
		ImagineCanvasParams imagineCanvasParams1;
		// Example: bodyText null with isEditable true gives a copy whose isPublic position holds
		// true, while the stored isEditable still fills its own slot. bodyText "b" ignores
		// isEditable entirely.
		if (bodyText != null) {
			Integer openEvent = IntConstants.DEFAULT;
			imagineCanvasParams1 = new ImagineCanvasParams(
					imagineCanvasParams.flavor,
					imagineCanvasParams.aspectRatio,
					imagineCanvasParams.previewAspectRatio,
					imagineCanvasParams.aspectVariant,
					imagineCanvasParams.source,
					canvasTier,
					imagineCanvasParams.loggingParams,
					openEvent,
					imagineCanvasParams.sessionId,
					imagineCanvasParams.prompt,
					imagineCanvasParams.parentId,
					imagineCanvasParams.conversationId,
					imagineCanvasParams.promptHint,
					headlineText,
					bodyText,
					imagineCanvasParams.negativePrompt,
					imagineCanvasParams.referenceId,
					imagineCanvasParams.mediaUrl,
					imagineCanvasParams.maskUrl,
					imagineCanvasParams.baseImageUrl,
					imagineCanvasParams.modelName,
					imagineCanvasParams.styleId,
					imagineCanvasParams.extraPrompt,
					imagineCanvasParams.subtitle,
					imagineCanvasParams.tags,
					imagineCanvasParams.attachments,
					imagineCanvasParams.strength,
					imagineCanvasParams.index,
					imagineCanvasParams.isShared,
					imagineCanvasParams.isSaved,
					imagineCanvasParams.isEmbedded,
					imagineCanvasParams.isEditable,
					imagineCanvasParams.isAnimated,
					imagineCanvasParams.isDraft,
					imagineCanvasParams.isPublic,
					imagineCanvasParams.isPinned,
					imagineCanvasParams.isHidden,
					imagineCanvasParams.isFavorite,
					imagineCanvasParams.isLocked,
					imagineCanvasParams.isPremium,
					imagineCanvasParams.isWatermarked,
					imagineCanvasParams.isPrivate,
					imagineCanvasParams.isNsfwSafe
			);
		} else {
			imagineCanvasParams1 = new ImagineCanvasParams(
					imagineCanvasParams.flavor,
					imagineCanvasParams.aspectRatio,
					imagineCanvasParams.previewAspectRatio,
					imagineCanvasParams.aspectVariant,
					imagineCanvasParams.source,
					canvasTier,
					imagineCanvasParams.loggingParams,
					imagineCanvasParams.seedValue,
					imagineCanvasParams.sessionId,
					imagineCanvasParams.prompt,
					imagineCanvasParams.parentId,
					imagineCanvasParams.conversationId,
					imagineCanvasParams.promptHint,
					headlineText,
					imagineCanvasParams.sourcePrompt,
					imagineCanvasParams.negativePrompt,
					imagineCanvasParams.referenceId,
					imagineCanvasParams.mediaUrl,
					imagineCanvasParams.maskUrl,
					imagineCanvasParams.baseImageUrl,
					imagineCanvasParams.modelName,
					imagineCanvasParams.styleId,
					imagineCanvasParams.extraPrompt,
					imagineCanvasParams.subtitle,
					imagineCanvasParams.tags,
					imagineCanvasParams.attachments,
					imagineCanvasParams.strength,
					imagineCanvasParams.index,
					imagineCanvasParams.isShared,
					imagineCanvasParams.isSaved,
					imagineCanvasParams.isEmbedded,
					imagineCanvasParams.isEditable,
					imagineCanvasParams.isAnimated,
					imagineCanvasParams.isDraft,
					isEditable,
					imagineCanvasParams.isPinned,
					imagineCanvasParams.isHidden,
					imagineCanvasParams.isFavorite,
					imagineCanvasParams.isLocked,
					imagineCanvasParams.isPremium,
					imagineCanvasParams.isWatermarked,
					imagineCanvasParams.isPrivate,
					imagineCanvasParams.isNsfwSafe
			);
		}
		// A missing canvas host also falls through to the route below, so the route path serves
		// both missing hosts and embedded params.
		CanvasHost host = launcher.canvasHost;
		if (host != null) {
			Context requireContext = launcher.requireContext();
			SessionScope sessionScope = (SessionScope) host;
			// Embedded canvases are opened through the host controller below.
			if (!imagineCanvasParams1.isEmbedded) {
				ImagineLauncher.launchCanvas(requireContext, sessionScope.userSession, imagineCanvasParams1, sessionScope, onCanvasResult);
				return;
			}
		}
		// If there is no host controller either, the call ends without opening anything.
		final HostController hostController = launcher.getHostController();
		if (hostController != null) {
			TransitionDefaults transition = TransitionDefaults.INSTANCE;
			AnimationKind kind = AnimationKind.FADE;
			// The route carries a task bound to the new params and this launcher and is pushed
			// with a fade transition and default transition settings.
			ScreenRoute route = HostController.buildRoute(hostController, imagineCanvasParams1, SwitchedTask.create(imagineCanvasParams1, launcher, 93));
			ScreenNavigator navigator = hostController.navigator;
			TransitionSpec transitionSpec = new TransitionSpec(kind);
			RouteOptions options = RouteOptionsFactory.create(null, null, null, null, null, transition, route, null, null, null, null);
			navigator.navigate(route, new NavigationRequest(options, transitionSpec));
			return;
		}
	}

	/**
	 * Converts the generation into an ImagineCanvasItem the same way the icebreakers launcher
	 * does: a preview URL that falls back to fallbackUrl and then to "", and a workflow/attempts
	 * pair that uses -1 for a missing count. The item goes to triggerVideoGeneration for AI_BOT
	 * and is otherwise delivered as a one-image VideoResult.
	 */
	public static final void handleVideoResult(final InspirationLauncherFragment launcher, final ImagineVideoResponse$Success success, final Integer workflowId, final Integer pollingAttempts, final Function1 triggerVideoGeneration) {
		ImagineVideoGeneration generation = success.imagineVideoGeneration;
		String videoUrl = generation.url;
		String previewUrl = generation.previewUrl;
		// Example: previewUrl "p" with fallbackUrl null gives preview "p" and an empty fallback
		// string.
		if (previewUrl == null && (previewUrl = generation.fallbackUrl) == null) {
			previewUrl = "";
		}
		String caption = generation.caption;
		ImagineAspectCategory aspectCategory = ImagineAspectCategory.VIDEO;
		ImagineCanvasMode canvasMode = ImagineCanvasMode.IMAGINE;
		Pair2 workflowMeta = RuntimeHelpers.pairOf(ComponentFactory2.intOrMinusOne(workflowId), pollingAttempts != null ? pollingAttempts.intValue() : -1);
		String fallback = generation.fallbackUrl;
		if (fallback == null) {
			fallback = "";
		}
		ImagineCanvasItem item = new ImagineCanvasItem(null, null, aspectCategory, canvasMode, videoUrl, previewUrl, caption, null, null, null, null, fallback, null, null, workflowMeta, false);
		// The AI_BOT flavor bypasses deliverResult, so onResult sees nothing for this generation.
		if (ProviderHelpers.getImagineCanvasParams(launcher.canvasViewModel).flavor == ImagineFlavor.AI_BOT) {
			triggerVideoGeneration.invoke(item);
			return;
		}
		List images = Collections.singletonList(CanvasImageMapper.toImagineCanvasImage(item, true));
		MediaMap mediaCache = MapFactory2.emptyMap();
		launcher.deliverResult(new VideoResult(images, mediaCache));
	}

	/**
	 * onResult must be assigned before the first delivery, or the call throws after reporting the
	 * field name. There is no locked-canvas step here; the inherited runIfAdded follows the
	 * callback.
	 */
	public final void deliverResult(Object result) {
		Function1 function1 = this.onResult;
		if (function1 == null) {
			Preconditions2.throwUninitialized("onResult");
			throw ExceptionFactory.createAndThrow();
		}
		ThreadSettingsHelpers.invokeWithWrapper(function1, result);
		runIfAdded(null);
	}

	@Override
	public void onCreate(Bundle bundle) {
		int traceToken = TraceLogging.traceSection(-605297653);
		super.onCreate(bundle);
		ResultRegistry registry = ProviderFactory.getResultRegistry();
		ResultContract contract = new ResultContract(0);
		this.resultLauncher = registry.register(new ResultDispatcher(this, 3), this, contract);
		TraceLogging.endTraceSection(-1644356920, traceToken);
	}

	@Override
	public void onResume() {
		int traceToken = TraceLogging.traceSection(-1053052438);
		super.onResume();
		this.feedbackViewModel.getValue();
		TraceLogging.endTraceSection(-2014677254, traceToken);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Preconditions2.checkNotNull(view);
		super.onViewCreated(view, bundle);
		HostController hostController = this.getHostController();
		if (hostController != null) {
			hostController.attachFlagHolder((FlagHolder28) this.canvasHostHandler.getValue());
		}
		this.feedbackViewModel.getValue();
		ImagineAnalyticsLogger analyticsLogger = (ImagineAnalyticsLogger) this.mediaViewModel.getValue();
		analyticsLogger.params();
		FragmentNavUtils.replaceFragmentAndTag(this, InspirationFragment.class);
	}
}
