/*
 * Static helpers that the tree models share: each reads a GraphQL tree as another model class
 * (the same JSON, wrapped in that class), as its name says; the state sets of the themed
 * color lists; small reads of a bitmap's size, a rect's width and a lifecycle's state; a view's
 * fade-in; and small edits of a layout height, corner radii and a key list.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Set;

public final class CardUpdater {
    private CardUpdater() {
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType createTreeType(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType toOperationModel(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The tree read as the generic operation model. */
    public static GraphQLOperationModel getOperationModel(GraphQlTree tree) {
        return tree.reinterpret(GraphQLOperationModel.class, 0);
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType getTreeType(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType toTreeType(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }

    /** The page info of the connection the tree was read from: its page_info child. */
    public static PageInfo buildPageInfo(GraphQlTree tree) {
        return tree.getCachedNullableTree("page_info".hashCode(), TimeNodeBase.PageInfoNode.class, 0);
    }

    /**
     * The four state sets of a themed list, matched first to last: activated, enabled, activated
     * while disabled, and anything else (disabled). ColorStateListUtils pairs its colors with these
     * rows by index.
     */
    public static int[][] createStateSets() {
        return new int[][]{
                {android.R.attr.state_activated, android.R.attr.state_enabled},
                {android.R.attr.state_enabled},
                {android.R.attr.state_activated},
                {}};
    }

    /** The shorter side of the bitmap, the side of its largest centred square. */
    public static int minDimension(Bitmap bitmap) {
        return Math.min(bitmap.getWidth(), bitmap.getHeight());
    }

    public static int getRectWidth(Rect rect) {
        return rect.width();
    }

    public static boolean isStarted(Lifecycle lifecycle) {
        return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public static boolean isLifecycleResumed(Lifecycle lifecycle) {
        return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** The view's animator, set to fade it in. */
    public static ViewPropertyAnimator fadeIn(View view) {
        return view.animate().alpha(1.0f);
    }

    /** Gives the view the height, when there is a view (callers pass null for a missing one). */
    public static void setLayoutHeight(View view, int height) {
        if (view != null) {
            ProviderFactory.setLayoutHeight(view, height);
        }
    }

    /** Whether the touch lies inside the rect, in the event's own coordinates. */
    public static boolean containsEvent(Rect rect, MotionEvent event) {
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * Fills the bottom-right and bottom-left pairs (indices 4-7) of a GradientDrawable's eight
     * corner radii.
     */
    public static void setBottomCorners(float[] radii, float bottomRight, float bottomLeft) {
        radii[4] = bottomRight;
        radii[5] = bottomRight;
        radii[6] = bottomLeft;
        radii[7] = bottomLeft;
    }

    /** Adds the key to the list unless the set already holds it. */
    public static void addIfAbsent(Object key, ArrayList list, Set set) {
        if (!set.contains(key)) {
            list.add(key);
        }
    }
}
