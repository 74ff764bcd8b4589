/*
 * Handles a navigation result: it reads the top entry's analytics tag and the stack size, records
 * them as performance annotations in APP mode, then either dismisses the stack on the close code
 * or sets a transition from the code and commits. The return value is false only on the close
 * path.
 */
package app.messaging;

import android.content.Context;

import java.util.Deque;

public final class NavStackCallback implements ResultHandler {
    public final NavigationStack navigationStack;
    public final Context context;

    public NavStackCallback(Context context, NavigationStack navigationStack) {
        this.navigationStack = navigationStack;
        this.context = context;
    }

    @Override
    public final boolean onResult(Integer num) {
        NavigationStack stack = this.navigationStack;
        NavigationOpsPolicy policy = NavigationOpsPolicyHolder.POLICY;
        // Falls back to an empty tag when the stack is empty or the top screen reports no tag.
        String str = "";
        NavEntry top = (NavEntry) stack.entries.peek();
        if (top != null) {
            str = top.screen.getAnalyticsTag();
            if (str == null) {
                str = "";
            }
        }
        Deque deque = stack.entries;
        int size = deque.size();
        String mode = NavigationOpsPolicy.getMode();
        // Performance markers are only recorded in "APP" mode; any other mode than "DEFAULT" is rejected
        if (!mode.equals("DEFAULT")) {
            if (!mode.equals("APP")) {
                throw ExceptionHelpers.unexpectedValue(mode);
            } else {
                LoggerProvider loggerProvider = PerfLoggers.LOGGER_PROVIDER;
                ProviderHelpers.getQuickPerformanceLogger(loggerProvider).markerStart(1000544865);
                ProviderHelpers.getQuickPerformanceLogger(loggerProvider).markerAnnotate(1000544865, NavMarkerKey.ANALYTICS_TAG.key, str);
                // With three entries and a top screen reporting no tag, the annotations are an
                // empty tag and 3.
                ProviderHelpers.getQuickPerformanceLogger(loggerProvider).markerAnnotate(1000544865, NavMarkerKey.NAV_STACK_SIZE.key, size);
            }
        }
        if (num == ResultCodes.CLOSE) {
            stack.dismiss(this.context);
            stack.transition = 2;
            NavigationStack.commit(stack);
            return false;
        }
        // Codes 0, 2 and 3 map to transitions 3, 4 and 5; any other code, 1 included, keeps the
        // current transition but still commits and returns true.
        switch (num.intValue()) {
            case 0:
                stack.transition = 3;
                break;
            case 2:
                stack.transition = 4;
                break;
            case 3:
                stack.transition = 5;
                break;
        }
        NavigationStack.commit(stack);
        return true;
    }
}
