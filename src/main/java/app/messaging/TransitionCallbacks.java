/*
 * A view that ReflowTransition implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.graphics.Rect;
import com.facebook.rendercore.RenderTreeNode;

/**
 * Every method here except createContent takes a PremountRequest, so each callback is tied to one
 * request.
 */
public interface TransitionCallbacks {
    /**
     * createContent returns a plain Object, and onDraw and the five LayoutNode callbacks below
     * take an Object as their last argument.
     */
    Object createContent();

    void onDraw(Rect clipBounds, PremountRequest request, Object obj);

    void onMount(PremountRequest request);

    void onNodeBound(RenderTreeNode node, PremountRequest request);

    void onBoundsDefined(PremountRequest request);

    /**
     * The start, end, cancel, removed and changed callbacks share one shape: a LayoutNode, the
     * request and an Object.
     */
    void onTransitionStart(LayoutNode node, PremountRequest request, Object obj);

    void onTransitionEnd(LayoutNode node, PremountRequest request, Object obj);

    void onTransitionCancel(LayoutNode node, PremountRequest request, Object obj);

    void onNodeRemoved(LayoutNode node, PremountRequest request, Object obj);

    void onNodeChanged(LayoutNode node, PremountRequest request, Object obj);

    /**
     * The only method here that returns boolean; it takes two LayoutNode values for one request.
     */
    boolean hasTransition(LayoutNode node, LayoutNode node2, PremountRequest request);
}
