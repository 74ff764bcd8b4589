/*
 * Runs one of several presenter actions, chosen by the integer kind given at construction, through
 * four hook methods: runRefresh, runUpdate, runStop and runReset. Each hook switches on kind,
 * casts target to the type that kind expects and calls that presenter's static helper or instance
 * method. A kind a hook does not handle does nothing. A target whose type does not match its kind
 * fails with ClassCastException when that hook runs. The same pair of target and kind can take
 * part in several hooks. For example, kind 5 refreshes a Presenter2 on refresh and only
 * conditionally on stop.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;
import java.util.Stack;

public final class TaskDispatcher6 extends TaskBase {
    /**
     * Selects the branch in every hook and fixes the target type: 0 SheetPresenter, 1
     * PanelPresenter, 2 CallControlsPresenter, 3 SessionPresenter, 4 HaloDetailsPresenter or
     * DismissiblePresenter, 5 Presenter2, 6 OverlayPresenter, 7 ViewStateSubscriber, 8
     * PromoRequest.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public TaskDispatcher6(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void runRefresh() {
        // Handles kinds 0, 1, 2 and 5. Kind 5 republishes the roster state without any condition
        // here, unlike runStop.
        switch (kind) {
            case 0:
                {
                    SheetPresenter sheetPresenter = (SheetPresenter) target;
                    // SheetPresenter.refresh takes the presenter's host as well as the presenter
                    // itself.
                    SheetPresenter.refresh(sheetPresenter.host, sheetPresenter);
                    return;
                }
            case 1:
                PanelPresenter.refresh((PanelPresenter) target);
                return;
            case 2:
                CallControlsPresenter.updateControls((CallControlsPresenter) target);
                return;
            case 5:
                Presenter2.publishRaisedHandQueue((Presenter2) target);
                return;
            default:
                return;
        }
    }

    @Override
    public void runUpdate() {
        switch (kind) {
            case 2:
                {
                    CallControlsPresenter controlsPresenter = (CallControlsPresenter) target;
                    CallControlsPresenter.refreshLayout(controlsPresenter);
                    // The pressed-button work runs only when the controller state is 0, a button
                    // id is pending (not -1) and a host view is present. pressedButtonId is reset
                    // to -1 before posting so one press posts only one runnable. For example, a
                    // pending id of 7 becomes -1, and LayoutRunnable(rootView, 7) is posted to the
                    // host view.
                    if (InternalHelpers.getCallController(controlsPresenter.callControllerProvider).getState() == 0) {
                        int i = controlsPresenter.pressedButtonId;
                        if (i != -1 && ViewHelpers3.hasOptionalValue(controlsPresenter)) {
                            controlsPresenter.pressedButtonId = -1;
                            View rootView = ((View) (HostView) ViewHelpers3.getOptionalValue(controlsPresenter)).getRootView();
                            LayoutRunnable layoutRunnable = new LayoutRunnable(rootView, i);
                            Optional optional = controlsPresenter.getOptionalHostView();
                            if (optional.isPresent()) {
                                ((View) (HostView) optional.get()).post(layoutRunnable);
                            }
                        }
                    }
                    return;
                }

            case 4:
                {
                    HaloDetailsPresenter detailsPresenter = (HaloDetailsPresenter) this.target;
                    ViewProvider primaryView = ((CallSettingsSnapshot) InternalHelpers.getCallController(detailsPresenter.threadPresenterProvider)).primaryView;
                    // A missing primary view counts as type 0. The impression is logged when the
                    // primary type is 0 and the controller state is 24. Otherwise the dismissal is
                    // logged only when the primary view's type is 24. For example, a null view
                    // with state 24 logs an impression, and a view of type 24 logs a dismissal.
                    if ((primaryView != null ? primaryView.getType() : 0) == 0
                            && InternalHelpers.getCallController(detailsPresenter.threadPresenterProvider).getState() == 24) {
                        CallEventLogger eventLogger = InternalHelpers.getEventLogger(detailsPresenter.loggerProvider);
                        FbUserSession session = eventLogger.session;
                        CallEventRecorder createEventLogger = CallEventRecorder.getInstance();
                        createEventLogger.logEvent(session, "CALL_SETTINGS_IMPRESSION");
                    }
                    else {
                        ViewProvider currentView = ((CallSettingsSnapshot) InternalHelpers.getCallController(detailsPresenter.threadPresenterProvider)).primaryView;
                        if (currentView != null && currentView.getType() == 24) {
                            CallEventLogger eventLogger = InternalHelpers.getEventLogger(detailsPresenter.loggerProvider);
                            FbUserSession session = eventLogger.session;
                            CallEventRecorder createEventLogger = CallEventRecorder.getInstance();
                            createEventLogger.logEvent(session, "CALL_SETTINGS_DISMISSED");
                        }
                    }
                    return;
                }

            case 7:
                {
                    ViewStateSubscriber subscriber = (ViewStateSubscriber) target;
                    ViewProvider secondaryView = ((CallSettingsSnapshot) InternalHelpers.getCallController(subscriber.callControllerProvider)).secondaryView;
                    // Only acts while the secondary view is visible. The state is pushed onto the
                    // shared history only when it differs from the current top, so repeated
                    // updates in the same state push nothing. Stack.peek throws on an empty stack,
                    // so the history must already hold an entry. runStop leaves it holding 24.
                    if (secondaryView != null && secondaryView.isVisible()) {
                        SubscriberRegistry registry = (SubscriberRegistry) ServiceLocator7.getService(subscriber.stackProvider);
                        int state = InternalHelpers.getCallController(subscriber.callControllerProvider).getState();
                        Stack stack = registry.history;
                        Number newState = (Number) stack.peek();
                        if (newState == null || newState.intValue() != state) {
                            stack.push(state);
                            // Each registered subscriber's controller is set to the top of that
                            // subscriber's own registry history, then refreshed with true.
                            for (SubscriberEntry entry : (Set<SubscriberEntry>) registry.subscribers) {
                                Boolean refresh = true;
                                ViewStateSubscriber entrySubscriber = entry.subscriber;
                                CallController callController = InternalHelpers.getCallController(entrySubscriber.callControllerProvider);
                                SubscriberRegistry entryRegistry = (SubscriberRegistry) ServiceLocator7.getService(entrySubscriber.stackProvider);
                                Object peek = entryRegistry.history.peek();
                                Preconditions2.checkNotNullResult(peek);
                                callController.setState(CollectionFactory.toIntValue(peek));
                                ViewStateSubscriber.updateSubscribers(entrySubscriber, refresh);
                            }
                        }
                    }
                    return;
                }

            // Kind 8 runs the same promo action here and in runStop.
            case 8:   PromoHelper.runPromo((PromoRequest) target); return;
            default: return;
        }
    }

    @Override
    public void runStop() {
        switch (kind) {
            case 4:
                {
                    HaloDetailsPresenter detailsPresenter = (HaloDetailsPresenter) target;
                    int displayState = ((CallSettingsSnapshot) InternalHelpers.getCallController(detailsPresenter.threadPresenterProvider)).displayState;
                    // When displayState is 0 or 3, the details navigation is reset: the selection
                    // is cleared and the model published, then the page stack is emptied and left
                    // holding only DETAILS. The presenter is dismissed in every case.
                    if (displayState == 0 || displayState == 3) {
                        DetailsNavigation navigation = HaloDetailsPresenter.getNavigation(detailsPresenter);
                        DetailsModel model = (DetailsModel) ServiceLocator7.getService(navigation.modelProvider);
                        FbUserSession session = navigation.session;
                        Preconditions2.checkNotNull(session);
                        model.selection = null;
                        DetailsModel.publish(session, model);
                        Stack stack = navigation.pageStack;
                        stack.clear();
                        stack.push(DetailsPage.DETAILS);
                    }
                    detailsPresenter.dismiss(null, null);
                    return;
                }
            case 5:
                {
                    Presenter2 presenter = (Presenter2) target;
                    // The roster is republished on stop only when displayState equals 2.
                    if (((CallSettingsSnapshot) (CallController) ServiceLocator4.getService(presenter.userSession, 147523)).displayState == 2) {
                        Presenter2.publishRaisedHandQueue(presenter);
                        return;
                    }
                    return;
                }
            case 7:
                {
                    ViewStateSubscriber subscriber = (ViewStateSubscriber) target;
                    int displayState = ((CallSettingsSnapshot) InternalHelpers.getCallController(subscriber.callControllerProvider)).displayState;
                    // When displayState is 0 or 3, the history is reset to the single entry 24
                    // before subscribers update. That keeps runUpdate's peek on a non-empty stack.
                    // Here updateSubscribers gets null instead of true.
                    if (displayState == 0 || displayState == 3) {
                        Stack stack = ((SubscriberRegistry) ServiceLocator7.getService(subscriber.stackProvider)).history;
                        stack.clear();
                        stack.push(24);
                    }
                    ViewStateSubscriber.updateSubscribers(subscriber, null);
                    return;
                }

            case 8: PromoHelper.runPromo((PromoRequest) target); return;

            default: return;
        }
    }

    @Override
    public void runReset() {
        // Handles kinds 3, 4 and 6. Kind 4 casts target to DismissiblePresenter here, but to
        // HaloDetailsPresenter in runUpdate and runStop.
        switch (kind) {
            case 3:
                {
                    FbUserSession session = ((SessionPresenter) target).userSession;
                    // The StateHandler under key 163953 runs only when the call controller's state
                    // is 11.
                    if (((CallController) ServiceLocator4.getService(session, 147523)).getState() == 11) {
                        ((StateHandler) ServiceLocator4.getService(session, 163953)).handle();
                        return;
                    }
                    return;
                }
            case 4:
                ((DismissiblePresenter) target).dismiss(null, null);
                return;
            case 6:
                {
                    OverlayPresenter overlayPresenter = (OverlayPresenter) target;
                    if (ViewHelpers3.hasOptionalValue(overlayPresenter)) {
                        CallController callController = (CallController) ServiceLocator4.getService(overlayPresenter.userSession, 147523);
                        // clearState runs before setState, so 2 is the state left behind. This
                        // happens only when the overlay has a host view value.
                        callController.clearState();
                        callController.setState(2);
                        return;
                    }
                    return;
                }
            default: return;
        }
    }
}
