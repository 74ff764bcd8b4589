/*
 * When executed, enqueues a stored ActionTask4 on a BrowserController's action queue. The strong
 * owner reference is preferred, and the weak reference is the fallback.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class DeferredActionRunner4 implements Executable2 {
    public ActionTask4 action;
    public BrowserController owner;
    public WeakReference ownerRef;

    @Override // app.messaging.Executable2
    public void execute() {
        BrowserController target = this.owner;
        // With no strong owner, no weak reference, or a cleared referent, the method returns and
        // the action is never enqueued.
        if (target == null) {
            if (this.ownerRef == null || (target = (BrowserController)this.ownerRef.get()) == null) {
                return;
            }
        }
        target.getActionQueue().enqueue(this.action);
    }
}
