/*
 * Deferred step of an ActivityChoreographer: run clears the choreographer's pendingTask and then
 * calls runFor with the held activity class.
 */
package app.messaging;

public final class ActivityChoreographerRunnable implements Runnable {
    public final Class activityClass;
    public final ActivityChoreographer choreographer;

    public ActivityChoreographerRunnable(ActivityChoreographer activityChoreographer, Class cls) {
        this.activityClass = cls;
        this.choreographer = activityChoreographer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityChoreographer activityChoreographer = this.choreographer;
        // pendingTask is cleared before runFor, so a task set during runFor is not overwritten
        // afterwards by this Runnable.
        activityChoreographer.pendingTask = null;
        activityChoreographer.runFor(this.activityClass);
    }
}
