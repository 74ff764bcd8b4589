/*
 * Three cleanups chosen by kind. The first notifies registrations when an item leaves a tracked
 * set and is no longer in the current list. The second finishes a request after unregistering a
 * dismiss listener. The third closes a task detail sheet and may log an analytics event.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TaskDetailDisposable implements ScopeDisposable {
    /** Selects which cleanup {@link #dispose()} performs. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Arguments map out of order: obj goes to fifth, obj2 to fourth, and obj3 to obj5 to first,
     * second and third.
     */
    public TaskDetailDisposable(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.kind = i;
        this.first = obj3;
        this.second = obj4;
        this.third = obj5;
        this.fifth = obj;
        this.fourth = obj2;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        switch (this.kind) {
            case 0:
                {
                    // The current list value is unwrapped into plain items. The RandomAccess path
                    // reads by index; other lists go through ListItemWrapper.collect on the
                    // iterator.
                    List wrappers = (List) ValueState.valueOf(this.fifth);
                    ArrayList arrayList;
                    if (wrappers instanceof RandomAccess) {
                        arrayList = ListFactory.newListFor(wrappers);
                        int size = wrappers.size();
                        for (int i = 0; i < size; i++) {
                            arrayList.add(((ListItemWrapper) wrappers.get(i)).item);
                        }
                    } else {
                        arrayList = ArrayLists.newListFor(wrappers);
                        Iterator it = wrappers.iterator();
                        while (it.hasNext()) {
                            ListItemWrapper.collect(arrayList, it);
                        }
                    }
                    Object obj = this.first;
                    // The checks short-circuit: if the item is still among the current items, it
                    // is not removed from second at all. Callbacks fire only when it is absent
                    // from the list, was removed from second, and is not in third.
                    if (!arrayList.contains(obj) && ((Set) this.second).remove(obj) && !((Set) this.third).contains(obj)) {
                        List registrations = (List) ValueState.valueOf(this.fourth);
                        // Same notification order as the set-removal case: reverse by index for
                        // RandomAccess lists, forward over a copy otherwise.
                        if (registrations instanceof RandomAccess) {
                            int index = ListIndices.lastIndex(registrations);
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
                    ((ChatNavigator) this.fifth).unregisterDismissListener((Function0) this.first);
                    ((RequestRunner) this.second).run();
                    // The dismiss listener is removed and the runner run before the result goes to
                    // the group, if there is one.
                    RequestGroup requestGroup = (RequestGroup) this.third;
                    if (requestGroup != null) {
                        requestGroup.accept((RequestResult) this.fourth);
                        return;
                    }
                    break;
                }
            default:
                {
                    ChatNavigator navigator = (ChatNavigator) this.fourth;
                    HatchTaskDetailSheetKey sheetKey = (HatchTaskDetailSheetKey) this.second;
                    // The task-close event needs a sheet the navigator does not report dismissed,
                    // a view model still showing this sheet's task id, and non-null task info.
                    if (!navigator.isDismissed(sheetKey) && CoroutineErrors.areEqual(((TaskDetailState) ((TaskDetailViewModel) this.third).uiState.getValue()).taskId, sheetKey.taskId)) {
                        TaskInfo taskInfo = (TaskInfo) this.fifth;
                        if (taskInfo != null) {
                            AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.first;
                            AnalyticsSurface surface = AnalyticsSurface.STATUS;
                            AnalyticsSubsurface subsurface = AnalyticsSubsurface.DEFAULT;
                            AnalyticsScreen screen = AnalyticsScreen.STATUS;
                            // The task id is formatted through IdFormatter and sent under the
                            // TASK_ID key.
                            analyticsLogger.logEvent(AnalyticsEventName.TASK_DETAIL_CLOSED, screen, subsurface, surface, MapFactory.of(ParamKey.TASK_ID.value, IdFormatter.format(taskInfo.id)));
                        }
                    }
                    ((TaskDetailViewModel) this.third).onSheetClosed();
                    break;
                }
        }
    }
}
