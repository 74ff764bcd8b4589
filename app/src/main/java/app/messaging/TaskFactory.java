/*
 * Task creation: fixed and per-RowModel long durations, a ResolvedSection plan from a List and a
 * LauncherFactory, and a Component2 task from a BubbleWrapper; DEFAULT_FORMAT holds
 * FormatLevels.INSTANCE.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public interface TaskFactory {
    public static final FormatLevels DEFAULT_FORMAT = FormatLevels.INSTANCE;

    long getDuration();

    long getDurationFor(RowModel rowModel);

    ResolvedSection createPlan(Context context, List list, ClassIterables classIterables, LauncherFactory launcherFactory, int n, boolean bl);

    Component2 createTask(BubbleWrapper bubbleWrapper, Integer n, long duration, boolean bl, boolean bl2, boolean bl3, boolean bl4, boolean bl5);
}
