/*
 * Reports a mount to the native binding for each surface waiting for a mount notification. It
 * clears the scheduled flag and swaps in a fresh pending list first, so surfaces added after the
 * swap go into a new batch that can be scheduled again.
 */
package app.messaging;

import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.FabricUIManagerBinding;

import java.util.Iterator;
import java.util.List;

import X.axB;

public final class MountNotificationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FabricUIManager$MountItemDispatchListener$$ExternalSyntheticLambda0";
    public final axB listener;

    public MountNotificationRunnable(axB dispatchListener) {
        this.listener = dispatchListener;
    }

    @Override
    public final void run() {
        FabricUIManager fabricUIManager = this.listener.manager;
        boolean isDevelopmentEnvironment = FabricUIManager.IS_DEVELOPMENT_ENVIRONMENT;
        fabricUIManager.mMountNotificationScheduled = false;
        List list = fabricUIManager.mSurfaceIdsWithPendingMountNotification;
        // The old list is kept in a local variable, so the loop below reads a batch that later
        // additions do not reach.
        fabricUIManager.mSurfaceIdsWithPendingMountNotification = CollectionFactory.newArrayList();
        FabricUIManagerBinding fabricUIManagerBinding = fabricUIManager.mBinding;
        // With no binding or a destroyed manager, the batch is dropped, not kept for a later run.
        if (fabricUIManagerBinding != null) {
            if (!fabricUIManager.mDestroyed) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    int nextInt = RuntimeHelpers.nextInt(it);
                    fabricUIManagerBinding.reportMount(nextInt);
                }
            }
        }
    }
}
