/*
 * Holds the completion handlers of one await-all call and disposes all of them. This happens
 * either directly through disposeAll or as a cancel listener whose onCancel ignores the cause.
 */
package app.messaging;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandlersOnCancel implements CancelListener {
    public final AwaitAllJoiner joiner;
    public final AwaitChild[] children;

    public DisposeHandlersOnCancel(AwaitAllJoiner joiner, AwaitChild[] jobs) {
        this.joiner = joiner;
        children = jobs;
    }

    public final void disposeAll() {
        AwaitChild[] children = this.children;
        int i = 0;
        int count = children.length;
        while (i < count) {
            int current = i;
            i++;
            AwaitChild child = children[current];
            // Each child must already hold its handle; AwaitAllJoiner.await sets every handle
            // before this object is created.
            DisposableHandle handle = child.handle;
            handle.dispose();
        }
    }

    @Override
    public void onCancel(Throwable throwable) {
        disposeAll();
    }

    @Override
    public String toString() {
        return StringBuilders.finish(CollectionFactory.newStringBuilder("DisposeHandlersOnCancel[").append(this.children));
    }
}
