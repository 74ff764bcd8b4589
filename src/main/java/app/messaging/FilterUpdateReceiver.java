/*
 * Broadcast handler with two behaviours picked by kind, with both untyped fields cast according to
 * that kind. Kind 0 re-evaluates foreground location updates for a session while holding the
 * controller's lock, and may schedule an update. Any other kind re-selects the current filter in a
 * segmented control when that filter's type is in the given list.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.location.foreground.ForegroundLocationFrameworkController;
import com.facebook.messaging.nativepagereply.plugins.filters.filtersegmentedcontrolviewbinder.FilterSegmentedControlViewBinderImplementation;

import java.util.List;

public final class FilterUpdateReceiver implements BroadcastHandler {
    public final int kind;
    public final Object list;
    public final Object target;

    /**
     * The first argument is stored as list and the second as target, the reverse of the field
     * order used in onReceive's casts.
     */
    public FilterUpdateReceiver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj2;
        this.list = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        switch (this.kind) {
            case 0:
                int begin2 = TraceLogger2.begin(-848296866);
                NullChecks.checkNotNull(context);
                ForegroundLocationFrameworkController foregroundLocationFrameworkController = (ForegroundLocationFrameworkController) this.target;
                FbUserSession fbUserSession = (FbUserSession) this.list;
                // All of refresh, marking and scheduling run while holding the controller's
                // monitor, so they see one consistent state.
                synchronized (foregroundLocationFrameworkController) {
                    ForegroundLocationFrameworkController.refresh(foregroundLocationFrameworkController);
                    // Only the refresh happens when the mobile-config flag is on or the controller
                    // is not armed. Otherwise the controller is marked foreground and, if it can
                    // request, an update is scheduled with a delay argument of 500.
                    if (!CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36310538287907886L) && foregroundLocationFrameworkController.armed) {
                        ForegroundLocationFrameworkController.markForeground(foregroundLocationFrameworkController);
                        if (ForegroundLocationFrameworkController.canRequest(foregroundLocationFrameworkController)) {
                            ForegroundLocationFrameworkController.scheduleUpdate(context, fbUserSession, foregroundLocationFrameworkController, 500L);
                        }
                    }
                }
                TraceLogger2.end(1479677853, begin2);
                return;
            default:
                int begin3 = TraceLogger2.begin(-764575559);
                List list = (List) this.list;
                FilterSegmentedControlViewBinderImplementation filterSegmentedControlViewBinderImplementation = (FilterSegmentedControlViewBinderImplementation) this.target;
                // The current filter state is fetched from the locator twice. The control moves
                // only when the list holds that state's type, and it then selects the type's
                // position in the binder's filter types: the third type selects index 2.
                if (list.contains(((FilterState) LazyServices.get(filterSegmentedControlViewBinderImplementation.locator)).type)) {
                    SegmentedControlSelection.select(filterSegmentedControlViewBinderImplementation.componentContext, filterSegmentedControlViewBinderImplementation.componentHandle, FilterSegmentedControlViewBinderImplementation.filterTypes(filterSegmentedControlViewBinderImplementation).indexOf(((FilterState) LazyServices.get(filterSegmentedControlViewBinderImplementation.locator)).type));
                }
                TraceLogger2.end(-2143499267, begin3);
                return;
        }
    }
}
