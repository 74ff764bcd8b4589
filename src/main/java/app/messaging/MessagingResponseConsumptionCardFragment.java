/*
 * Supplies the feedback flow for a response card. The feedback controller and link navigator are
 * created in the constructor, the title and body come from the current FeedbackUiState, and
 * submitFeedback sends them through the controller. Several callbacks cast this to
 * BaseScreenFragment, so concrete subclasses must be of that type. onViewCreated installs
 * DetailFragment, starts a suspend block in the fragment's lifecycle scope and reads the feedback
 * state.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.meta.metaai.shared.litho.ui.feedback.FeedbackFragmentArgs;

/**
 * Base fragment for messaging response cards; provides the feedback
 * controller and link navigator used by the feedback flow.
 */
public abstract class MessagingResponseConsumptionCardFragment extends ViewModelHolder4 implements TimeProvider {
    public static final String __redex_internal_original_name = "MessagingResponseConsumptionCardFragment";

	public final LazyValue4 feedbackController;
	public final LazyValue4 linkNavigator;

	/**
	 * Both lazy values share IntConstants.LAZY_MODE and this instance and differ only in their
	 * case number.
	 */
	public MessagingResponseConsumptionCardFragment() {
		Integer lazyMode = IntConstants.LAZY_MODE;
		this.feedbackController = SwitchThunk2.createWith(lazyMode, this, 96);
		this.linkNavigator = SwitchThunk2.createWith(lazyMode, this, 97);
	}

	@Override
	public Integer getFeedbackSurfaceType() {
		FeedbackStateRepo.forFragment(this).getValue();
		throw CollectionFactory.createIllegalState("Feedback surface not supported");
	}

	@Override
	public FeedbackSurface getFeedbackSurface() {
		FeedbackStateRepo.forFragment(this).getValue();
		throw CollectionFactory.createIllegalState("Feedback surface not supported");
	}

	@Override
	public FeedbackController getFeedbackController() {
		return (FeedbackController) this.feedbackController.getValue();
	}

	@Override
	public LinkNavigator getLinkNavigator() {
		return (LinkNavigator) this.linkNavigator.getValue();
	}

	@Override
	public String getFeedbackTitle() {
		// Only FeedbackTextData carries text, so any other data type yields an empty title;
		// getFeedbackBody applies the same rule to the body.
		FeedbackData data = ((FeedbackUiState) FeedbackStateRepo.forFragment(this).getValue()).data;
		return data instanceof FeedbackTextData ? ((FeedbackTextData) data).title : "";
	}

	@Override
	public String getFeedbackBody() {
		FeedbackData data = ((FeedbackUiState) FeedbackStateRepo.forFragment(this).getValue()).data;
		return data instanceof FeedbackTextData ? ((FeedbackTextData) data).body : "";
	}

	@Override
	public void submitFeedback() {
		// Title and body are read at submit time, so a state without text data submits two empty
		// strings.
		getFeedbackController().submit(getFeedbackTitle(), getFeedbackBody());
	}

	/**
	 * The cast throws ClassCastException unless the concrete subclass is a BaseScreenFragment; the
	 * same holds in onFeedbackCancelled, onFeedbackShown and onFeedbackAction.
	 */
	@Override
	public void onFeedbackSubmitted() {
		((BaseScreenFragment) this).stateHolder.getValue();
	}

	@Override
	public void onFeedbackCancelled() {
		((BaseScreenFragment) this).stateHolder.getValue();
	}

	@Override
	public void openFeedbackDialog() {
		FragmentNavUtils.popBackToFragment(this, GridHolder.class);
	}

	@Override
	public void onFeedbackShown() {
		((BaseScreenFragment) this).stateHolder.getValue();
	}

	@Override
	public void openPrivacyPolicy() {
		getLinkNavigator().openUrl("https://www.privacy.example/genai");
	}

	@Override
	public void onFeedbackArgs(final FeedbackFragmentArgs feedbackArgs) {
		WidgetHost widgetHost = this.getWidgetHost();
		if (widgetHost != null) {
			FragmentNavUtils.replaceFragment(BaseMetaFragment.buildFragment(feedbackArgs, widgetHost, this.getSessionToken()), this, GridHolder.class, true);
		}
		this.handleOutcome(getFeedbackController().getOutcome());
	}

	@Override
	public void onFeedbackAction(final FeedbackSource feedbackSource) {
		Preconditions2.checkNotNull(feedbackSource);
		FeedbackActions.handleAction(this, feedbackSource);
		((BaseScreenFragment) this).stateHolder.getValue();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		Preconditions2.checkNotNull(view);
		super.onViewCreated(view, savedInstanceState);
		FragmentNavUtils.replaceFragmentAndTag(this, DetailFragment.class);
		// Launched in the fragment's lifecycle scope, so the block is cancelled when the fragment
		// is destroyed.
		SuspendTaskBlock.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 33);
		FeedbackStateRepo.forFragment(this).getValue();
	}
}
