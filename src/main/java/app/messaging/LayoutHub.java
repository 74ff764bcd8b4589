/*
 * Holds a container ViewGroup, its width, height, left and top, a label, and sixteen layout,
 * camera, pool and session collaborators. It contains no layout logic of its own. The dimensions
 * are plain ints that nothing validates or derives from the container, so callers must keep them
 * in step with it. Nothing here adds views to the container.
 */
package app.messaging;

import android.view.ViewGroup;

public final class LayoutHub {
    public int width;
    public int height;
    public int left;
    public int top;
    public ViewGroup container;
    public LayoutRoot first;
    public LayoutMeasurer second;
    public CameraViewBinder third;
    public CameraController fourth;
    public LayoutBinder fifth;
    public PoolController sixth;
    public LayoutAnimator seventh;
    public LayoutInflaterHelper eighth;
    public LayoutOverlay ninth;
    public LayoutDecorator tenth;
    public LayoutPositioner eleventh;
    public LayoutRenderer twelfth;
    public LayoutUploader thirteenth;
    public LayoutListener fourteenth;
    public SessionController fifteenth;
    public CallbackDispatcher10 sixteenth;
    public String label;
}
