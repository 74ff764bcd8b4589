/*
 * Where a Meta AI task was started from: the source that a task's launch arguments carry and that
 * a queued task is paired with. TaskManagementFragment copies every field into the source of the
 * container it launches.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class TaskSource {
    public String taskId;
    public String taskTitle;
    public String subtitleText;
    public String taskSubtitle;
    public boolean isPinned;
    public String iconName;
    public String iconUrl;
    public String surfaceName;
    public ImagineFlavor threadType;
    public String footerText;
    public boolean isEnabled;
    public boolean isDismissible;
    public TaskListener listener;
    public Function1 onAction;
    public Function0 onDismiss;
    public boolean isLoading;
    public String actionLabel;
    public boolean isVisible;
}
