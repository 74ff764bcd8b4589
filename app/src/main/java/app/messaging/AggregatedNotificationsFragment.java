/*
 * The thread view's aggregated notifications screen, the fragment that
 * AggregatedNotificationsFactory makes for ExtensionType.AGGREGATED_THREAD_VIEW_NOTIFICATIONS.
 */
package app.messaging;

public final class AggregatedNotificationsFragment extends BaseFragment4 {
}
