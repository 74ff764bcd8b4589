package app.messaging;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * One view of a hierarchy as the accessibility checks see it: the view, the node of its parent,
 * its bounds on screen, and the properties that the checks recorded for it (keyed by
 * AccessibilityProperty).
 */
public final class AccessibilityNode {

    public final View view;
    private final AccessibilityNode parent;
    private final Map properties = new HashMap();

    public AccessibilityNode(View view, AccessibilityNode parent) {
        this.view = view;
        this.parent = parent;
    }

    public AccessibilityNode getParent() {
        return parent;
    }

    /** The part of the view that shows on screen, in screen coordinates. */
    public Rect getBounds() {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds;
    }

    public Map getProperties() {
        return properties;
    }
}
