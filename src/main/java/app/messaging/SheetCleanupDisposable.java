/*
 * Cleanups for sheets, chosen by kind over four untyped slots. One kind notifies registered
 * callbacks when an item leaves a set. Another cancels a pending task and resets related states.
 * The remaining kinds log close or view events, or end a perf marker, only for sheets the
 * navigator does not report as dismissed.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;

import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class SheetCleanupDisposable implements ScopeDisposable {
    /** Selects which cleanup {@link #dispose()} performs. */
    public final int kind;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first object argument goes to fourth, and the remaining three fill first, second and
     * third in order.
     */
    public SheetCleanupDisposable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.fourth = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        switch (this.kind) {
            case 0:
                {
                    Set set = (Set) this.third;
                    Object obj = this.first;
                    // The item is removed from the third set first. Callbacks fire only if it was
                    // actually there and is not also in the second set.
                    boolean remove = set.remove(obj);
                    if (!((Set) this.second).contains(obj) && remove) {
                        List registrations = (List) ValueState.valueOf(this.fourth);
                        // RandomAccess lists are notified by index from last to first; any other
                        // list is copied and notified in forward order. With three registrations
                        // the indexes run 2, 1, 0, and the loop stops after index 0 because next
                        // becomes -1.
                        if (registrations instanceof RandomAccess) {
                            int index = ListIndices.lastIndex(registrations);
                            // An empty list gives a last index below zero, so no callback runs.
                            if (index >= 0) {
                                // Notify in reverse registration order.
                                while (true) {
                                    int next = index - 1;
                                    ((Registration) registrations.get(index)).callback.invoke(obj);
                                    if (next < 0) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                            break;
                        }
                        for (Registration registration : (List<Registration>) ListUtils.copyOf(registrations)) {
                            registration.callback.invoke(obj);
                        }
                    }
                    break;
                }
            case 1:
                {
                    MutableState mutableState = (MutableState) this.fourth;
                    // A running task held in the state is cancelled, then the state is cleared, so
                    // a later dispose finds null.
                    MailboxFutureImpl task = (MailboxFutureImpl) mutableState.getValue();
                    if (task != null) {
                        task.cancel(null);
                    }
                    mutableState.setValue(null);
                    MutableState mutableState2 = (MutableState) this.first;
                    // One reset value is obtained and reused for all three remaining targets.
                    Boolean resetValue = Booleans.resetValue();
                    mutableState2.setValue(resetValue);
                    MutableStates.A0W(this.second, resetValue);
                    MutableStates.A0W(this.third, resetValue);
                    return;
                }
            case 2:
                // A file review close is logged only when the sheet was not dismissed through the
                // navigator and the boolean state is true.
                if (!((ChatNavigator) this.fourth).isDismissed((HatchFileReviewSheetKey) this.third)) {
                    ValueState valueState = (ValueState) this.second;
                    long timeout = ReviewConfig.TIMEOUT;
                    if (ValueState.booleanValue(valueState)) {
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.first;
                        AnalyticsLogger.logScreenEvent(AnalyticsEventName.FILE_REVIEW_CLOSED, analyticsLogger);
                        return;
                    }
                }
                break;
            case 3:
                if (!((ChatNavigator) this.third).isDismissed((HatchConnectorDisconnectSheetKey) this.fourth)) {
                    ConnectorsViewModel connectorsViewModel = (ConnectorsViewModel) this.second;
                    ConnectorFlow connectorFlow = (ConnectorFlow) this.first;
                    // The perf marker is ended only if the connectors screen is not busy, a flow
                    // is present, a marker is found for it, and the atomic update through
                    // FlowTracker.MARKER_UPDATER succeeds.
                    if (!((ConnectorsState) connectorsViewModel.uiState.getValue()).busy && connectorFlow != null) {
                        PerfMarker marker = FlowTracker.findMarker(connectorFlow);
                        if (marker != null && AtomicUpdates.compareAndClear(FlowTracker.MARKER_UPDATER, marker, null)) {
                            marker.logger.markerEnd(734861647, marker.instanceKey, (short) 4);
                            return;
                        }
                    }
                }
                break;
            default:
                // Every kind other than 0 to 3 logs a status-viewed event when the sheet is not
                // reported dismissed and first's boolean value is true.
                if (!((ChatNavigator) this.fourth).isDismissed((SheetKey) this.third) && ValueState.booleanValueOf(this.first)) {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.second;
                    AnalyticsSurface surface = AnalyticsSurface.STATUS;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.DEFAULT;
                    AnalyticsScreen screen = AnalyticsScreen.STATUS;
                    analyticsLogger.logEvent(AnalyticsEventName.EVENT_STATUS_VIEWED, screen, subsurface, surface, null);
                }
                break;
        }
    }
}
