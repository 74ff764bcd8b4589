/*
 * Calls updateTree on the held Litho component tree each time the task runs; the surface manager
 * passed in alongside it plays no part in run.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "SurfaceManager$10";
    public final ComponentTree componentTree;
    public final SurfaceManager surfaceManager;

    public ComponentTreeUpdateRunnable(final ComponentTree componentTree, final SurfaceManager surfaceManager) {
        this.componentTree = componentTree;
        this.surfaceManager = surfaceManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.componentTree.updateTree();
    }
}
