/*
 * Removes every child except the primary surface from the container a SurfaceContainer gives for a
 * player origin. With the experiment on and more than one SurfaceView or TextureView child, it
 * removes from the last index down and returns; every other case reaches the forward pass at the
 * end.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class SurfaceViewCleaner {
    /**
     * WeakHashMap holds keys weakly, so an entry goes away once its key is otherwise unreachable.
     */
    public static final Map weakViewRegistry = new WeakHashMap();
    /**
     * Looked up once, when the class initializes.
     */
    public static final EventLoggerProvider experimentSettings = (EventLoggerProvider) ServiceLocator5.getService(98315);

    public static final void removeExtraSurfaces(ConfigContext configContext, PlayerOrigin playerOrigin, SurfaceContainer surfaceContainer) {
        if (CoroutineUtils.isExperimentEnabled(configContext, 36312127465788012L)) {
            ViewGroup container = surfaceContainer.getContainer(playerOrigin);
            int i = 0;
            IntRange indices = MathUtils.indices(container.getChildCount());
            // With no children the range is empty, counting is skipped, and control reaches the
            // forward pass, which then has nothing to remove.
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    View childAt = container.getChildAt(CoroutineUtils.nextIndex(it));
                    if ((childAt instanceof SurfaceView) || (childAt instanceof TextureView)) {
                        i++;
                        // Guards the counter against int wraparound by throwing instead of going
                        // on with a negative count.
                        if (i < 0) {
                            IterationGuard.reportOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
                // E.g. [primary, SurfaceView X, TextureView Y] counts 3, so Y and then X are
                // removed and primary stays; one surface child or fewer skips this.
                if (i > 1) {
                    ViewGroup container2 = surfaceContainer.getContainer(playerOrigin);
                    // Walking backward means removing the child at k never shifts the lower
                    // indices still to be visited.
                    for (int childCount = container2.getChildCount() - 1; -1 < childCount; childCount--) {
                        View childAt2 = container2.getChildAt(childCount);
                        if (childAt2 != surfaceContainer.primarySurface) {
                            container2.removeView(childAt2);
                        }
                    }
                    return;
                }
            }
        }
        // Reached when the experiment is off, the container is empty, or at most one surface child
        // was counted.
        ViewGroup container3 = surfaceContainer.getContainer(playerOrigin);
        int childCount2 = container3.getChildCount();
        for (int i2 = 0; i2 < childCount2; i2++) {
            View childAt3 = container3.getChildAt(i2);
            if (childAt3 != surfaceContainer.primarySurface) {
                container3.removeView(childAt3);
            }
        }
    }
}
