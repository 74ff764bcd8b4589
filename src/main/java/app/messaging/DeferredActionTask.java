/*
 * A Finisher that holds one of several small UI actions until finish is called. create wraps a new
 * task with a handle in a BadgeComponent, and finish later casts target according to kind and runs
 * the matching action. The target's class must match the kind, or the cast throws
 * ClassCastException. Kinds 1 and 9, and any value above 9, get a PendingAction and dispatch it
 * with null after the switch; the other kinds act and return.
 */
package app.messaging;

public final class DeferredActionTask implements Finisher {
    public final int kind;
    public final Object target;

    public DeferredActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The kind given here fixes which branch finish takes later.
     */
    public static BadgeComponent create(MWLHandle handle, Object target, int kind) {
        DeferredActionTask deferredActionTask = new DeferredActionTask(target, kind);
        return new BadgeComponent(handle, deferredActionTask);
    }

    // Runs the action selected by kind on the target.
    @Override
    public void finish() {
        PendingAction pendingAction;
        PendingAction action;
        switch (this.kind) {
            case 0:
                ScreenProps props = ((ThreadSettingsComponent) this.target).props;
                ImagineAnalyticsLogger analytics = props.navigation.analytics;
                // The screen parameter is put into the analytics map before the tap is logged and
                // before navigation is handed off.
                ImagineAnalyticsLogger.getParamMap(analytics).put("current_screen", "inspiration");
                ImagineAnalyticsLogger.logSuggestedEvent(analytics, "nav_button_tap");
                props.actionHandler.handle(NavigationAction.INSTANCE);
                return;
            case 1:
                pendingAction = ScreenHolder.getPendingAction((ScreenHolder) this.target);
                // Breaks out to the shared dispatch(null) after the switch.
                break;
            case 2:
                ProviderHelpers.getScheduleMessageViewModel(((ScreenHolder) this.target).lazyValue).reset();
                return;
            case 3:
                FutureMomentsFragment.handleResult((FutureMomentsFragment) this.target, ResultEvent.INSTANCE);
                return;
            case 4:
                ProviderHelpers.getScheduleMessageViewModel(((FutureMomentsFragment) this.target).viewModel).clear();
                return;
            case 5:
                ProviderHelpers.getScheduleMessageViewModel(((FutureMomentsFragment) this.target).viewModel).reset();
                return;
            case 6:
                BaseMetaFragment baseMetaFragment = (BaseMetaFragment) this.target;
                WidgetHost host = baseMetaFragment.getHost();
                // The two host checks are separate, so a host that is both a PendingAction and a
                // WidgetSheet is run first and then has its sheet hidden.
                if ((host instanceof PendingAction) && host != null) {
                    ((PendingAction) host).run();
                }
                WidgetHost host2 = baseMetaFragment.getHost();
                if ((host2 instanceof WidgetSheet) && host2 != null) {
                    ((WidgetSheet) host2).hideSheet(null);
                    return;
                }
                return;
            case 7:
                action = ImagineChatFragment.getPendingAction((ImagineChatFragment) this.target);
                action.run();
                return;
            case 8:
                TaskManagementFragment taskManagementFragment = (TaskManagementFragment) this.target;
                // If the host is a PendingAction, the fragment's helper builds the action.
                // Otherwise a non-null host is wrapped in a new PendingAction, and a missing host
                // throws from CollectionFactory.throwNullIllegalState.
                if (taskManagementFragment.getHost() instanceof PendingAction) {
                    action = BaseMetaFragment.createPendingAction(taskManagementFragment);
                    action.run();
                    return;
                }
                WidgetHost host3 = taskManagementFragment.getHost();
                if (host3 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                action = new PendingAction(host3);
                action.run();
                return;
            case 9:
                pendingAction = TaskHolder3.getPendingAction((TaskHolder3) this.target);
                break;
            // Any kind outside 0 to 9, e.g. 10 or -1, lands here, so target must then be an
            // EditTopicFragment.
            default:
                pendingAction = EditTopicFragment.getPendingAction((EditTopicFragment) this.target);
                break;
        }
        pendingAction.dispatch(null);
    }
}
