/*
 * Hosts IcebreakersFragment as its child and connects it to the imagine canvas. Children find it
 * through findParentLauncher and open the canvas through openCanvasWithParams, which copies the
 * canvas view model's params with caller overrides and launches them either through canvasHost or
 * as a routed screen on the host controller. Finished video generations go to handleVideoResult.
 * Results leave through deliverResult to onResult, which must be assigned before the first result
 * arrives. onCreate registers resultLauncher, and onViewCreated attaches the host handler,
 * resolves the view models and installs the child.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$Success;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Host fragment for {@link IcebreakersFragment}; opens the imagine canvas
 * and forwards its results to {@link #onResult}.
 */
public final class CanvasIcebreakersLauncherFragment extends ViewModelHolder4 {
    public static final String __redex_internal_original_name = "CanvasIcebreakersLauncherFragment";

	/**
	 * Assigned in onCreate from the result registry, so it is null before creation.
	 */
	public ResultLauncher resultLauncher;
	/**
	 * When set, canvases are launched directly through it, and it must also be a SessionScope
	 * because openCanvasWithParams casts it. When null, launching falls back to the host
	 * controller.
	 */
	public CanvasHost canvasHost;
	public Function0 onDismissCallback;
	public Function0 onCancelCallback;
	public Function1 onSuccessCallback;
	/**
	 * Receives every value passed to deliverResult; deliverResult throws if it is still
	 * unassigned.
	 */
	public Function1 onResult;
	public boolean isVideoMode;

    /**
     * Source of the current ImagineCanvasParams read by openCanvasWithParams, handleVideoResult
     * and deliverResult.
     */
    public final LazyValue4 canvasViewModel = DeferredValueFactory.deferredLambdaDispatcher(this, 100);
    public final LazyValue4 feedbackViewModel = DeferredValueFactory.deferredLambdaDispatcher(this, 102);
    public final LazyValue4 mediaViewModel = DeferredValueFactory.deferredLambdaDispatcher(this, 99);
    /**
     * Resolved in onViewCreated and attached to the host controller as a FlagHolder28.
     */
    public final LazyValue4 canvasHostHandler = DeferredValueFactory.deferred(KeyFactory.keyFor(162));
	public Function1 defaultHandler = MultiCaseLambda.create(112);

	/**
	 * Looks only at the direct parent. When that parent is not this launcher type, or there is
	 * none, it raises the error built by createIllegalState instead of returning null, so callers
	 * can use the result without a null check.
	 */
	public static final CanvasIcebreakersLauncherFragment findParentLauncher(final Fragment fragment) {
		Preconditions2.checkNotNull(fragment);
		Fragment mParentFragment = fragment.getParentFragment();
		CanvasIcebreakersLauncherFragment candidate = mParentFragment instanceof CanvasIcebreakersLauncherFragment ? (CanvasIcebreakersLauncherFragment) mParentFragment : null;
		if (candidate != null) {
			return candidate;
		}
		throw CollectionFactory.createIllegalState("Parent fragment must be CanvasIcebreakersLauncherFragment");
	}

	/**
	 * Builds a new ImagineCanvasParams from the stored one, replacing the tier with canvasTier and
	 * the headline with headlineText in both branches, then opens the canvas. When bodyText is
	 * non-null, it also takes bodyText, footerText and tags and puts IntConstants.DEFAULT in the
	 * eighth argument. When bodyText is null, it keeps the stored seed value and source prompt and
	 * takes badgeText and footerText instead. Nothing happens when the fragment is not added.
	 */
	public static final void openCanvasWithParams(final CanvasIcebreakersLauncherFragment launcher, final ImagineCanvasTier canvasTier, final ResultCallback2 onCanvasResult, final String headlineText, final String bodyText, final String badgeText, final String footerText, final List tags) {
		Preconditions2.checkNotNullArg(canvasTier);
		// tags is checked even when bodyText is null and the list goes unused, so callers must
		// always pass a non-null list.
		Preconditions2.checkNotNullValue(tags);
		// requireContext needs an attached fragment, so a detached launcher skips the whole call
		// rather than failing.
		if (launcher.isAdded()) {
			LauncherMarker marker = LauncherMarker.INSTANCE;
			ImagineCanvasParams imagineCanvasParams = ProviderHelpers.getImagineCanvasParams(launcher.canvasViewModel);
			ImagineCanvasParams imagineCanvasParams1;
			// Example: bodyText "b" with badgeText "x" gives a copy carrying "b" and the tags
			// list, and "x" is dropped. bodyText null with the same badgeText keeps the stored
			// source prompt and attachments and puts "x" in the slot the other branch fills from
			// styleId.
			if (bodyText != null) {
				Integer openEvent = IntConstants.DEFAULT;
				// The argument after isSaved is false in both branches;
				// InspirationLauncherFragment passes the stored isEmbedded in that position, and
				// this launcher never does.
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
						footerText,
						imagineCanvasParams.subtitle,
						imagineCanvasParams.tags,
						tags,
						imagineCanvasParams.strength,
						imagineCanvasParams.index,
						imagineCanvasParams.isShared,
						imagineCanvasParams.isSaved,
						false,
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
						badgeText,
						footerText,
						imagineCanvasParams.subtitle,
						imagineCanvasParams.tags,
						imagineCanvasParams.attachments,
						imagineCanvasParams.strength,
						imagineCanvasParams.index,
						imagineCanvasParams.isShared,
						imagineCanvasParams.isSaved,
						false,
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
			}
			// A non-null canvas host takes precedence, and its SessionScope cast supplies both the
			// user session and the scope argument of launchCanvas.
			CanvasHost host = launcher.canvasHost;
			if (host != null) {
				Context requireContext = launcher.requireContext();
				SessionScope sessionScope = (SessionScope) host;
				ImagineLauncher.launchCanvas(requireContext, sessionScope.userSession, imagineCanvasParams1, sessionScope, onCanvasResult);
			} else {
				// Without a canvas host the canvas is pushed onto the host controller's navigator.
				final HostController hostController = launcher.getHostController();
				// With neither a canvas host nor a host controller, the call ends without opening
				// anything.
				if (hostController != null) {
					TransitionDefaults transition = TransitionDefaults.INSTANCE;
					AnimationKind kind = AnimationKind.FADE;
					// The route is built from the new params plus a task bound to those params and
					// this launcher, then pushed with a fade transition and default transition
					// settings.
					ScreenRoute route = HostController.buildRoute(hostController, imagineCanvasParams1, SwitchedTask.create(imagineCanvasParams1, launcher, 90));
					ScreenNavigator navigator = hostController.navigator;
					TransitionSpec transitionSpec = new TransitionSpec(kind);
					RouteOptions options = RouteOptionsFactory.create(null, null, null, null, null, transition, route, null, null, null, null);
					navigator.navigate(route, new NavigationRequest(options, transitionSpec));
					return;
				}
			}
		}
	}

	/**
	 * Converts a successful video generation into an ImagineCanvasItem. Exactly one of two things
	 * then happens: for the AI_BOT flavor the item goes to triggerVideoGeneration, and for any
	 * other flavor it is delivered through deliverResult as a one-image VideoResult.
	 */
	public static final void handleVideoResult(final CanvasIcebreakersLauncherFragment launcher, final ImagineVideoResponse$Success success, final Integer workflowId, final Integer pollingAttempts, final Function1 triggerVideoGeneration) {
		ImagineVideoGeneration generation = success.imagineVideoGeneration;
		String videoUrl = generation.url;
		String previewUrl = generation.previewUrl;
		// The preview URL falls back to fallbackUrl and then to the empty string. For example,
		// previewUrl null with fallbackUrl "f" gives "f" here and as the fallback argument below,
		// while both null give "".
		if (previewUrl == null && (previewUrl = generation.fallbackUrl) == null) {
			previewUrl = "";
		}
		String caption = generation.caption;
		ImagineAspectCategory aspectCategory = ImagineAspectCategory.VIDEO;
		ImagineCanvasMode canvasMode = ImagineCanvasMode.IMAGINE;
		// Pairs the workflow id, mapped through intOrMinusOne, with the polling attempt count; a
		// null count becomes -1.
		Pair2 workflowMeta = RuntimeHelpers.pairOf(ComponentFactory2.intOrMinusOne(workflowId), pollingAttempts != null ? pollingAttempts.intValue() : -1);
		String fallback = generation.fallbackUrl;
		if (fallback == null) {
			fallback = "";
		}
		ImagineCanvasItem item = new ImagineCanvasItem(null, null, aspectCategory, canvasMode, videoUrl, previewUrl, caption, null, null, null, null, fallback, null, null, workflowMeta, false);
		// For AI_BOT the item is not delivered here: the callback takes it and onResult is not
		// called.
		if (ProviderHelpers.getImagineCanvasParams(launcher.canvasViewModel).flavor == ImagineFlavor.AI_BOT) {
			triggerVideoGeneration.invoke(item);
			return;
		}
		List images = Collections.singletonList(CanvasImageMapper.toImagineCanvasImage(item, true));
		// The delivered result carries the single image with an empty media map.
		MediaMap mediaCache = MapFactory2.emptyMap();
		launcher.deliverResult(new VideoResult(images, mediaCache));
	}

	@Override
	public void runIfAdded(final Function0 work) {
		if (this.isAdded()) {
			super.runIfAdded(SwitchedTask.create(work, this, 89));
		}
	}

	/**
	 * onResult must already be assigned; otherwise throwUninitialized reports the field name and
	 * the following throw stops the method. After the callback runs, a locked canvas also calls
	 * getSessionToken. runIfAdded comes last and is guarded by the isAdded check above.
	 */
	public final void deliverResult(Object result) {
		Function1 function1 = this.onResult;
		if (function1 == null) {
			Preconditions2.throwUninitialized("onResult");
			throw ExceptionFactory.createAndThrow();
		}
		ThreadSettingsHelpers.invokeWithWrapper(function1, result);
		if (ProviderHelpers.getImagineCanvasParams(this.canvasViewModel).isLocked) {
			getSessionToken();
			LauncherMarker marker = LauncherMarker.INSTANCE;
		}
		runIfAdded(null);
	}

	@Override
	public void onCreate(Bundle bundle) {
		int traceToken = TraceLogging.traceSection(619680921);
		super.onCreate(bundle);
		ResultRegistry registry = ProviderFactory.getResultRegistry();
		ResultContract contract = new ResultContract(0);
		this.resultLauncher = registry.register(new ResultDispatcher(this, 2), this, contract);
		TraceLogging.endTraceSection(1396698945, traceToken);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Preconditions2.checkNotNull(view);
		super.onViewCreated(view, bundle);
		HostController hostController = this.getHostController();
		if (hostController != null) {
			hostController.attachFlagHolder((FlagHolder28) this.canvasHostHandler.getValue());
		}
		// Read only to force the value into existence; the result is discarded.
		this.feedbackViewModel.getValue();
		ImagineAnalyticsLogger analyticsLogger = (ImagineAnalyticsLogger) this.mediaViewModel.getValue();
		analyticsLogger.params();
		FragmentNavUtils.replaceFragmentAndTag(this, IcebreakersFragment.class);
	}
}
