/*
 * Gathers view creation, binding, change checks and metric hooks, each with a default body, so an
 * implementer overrides only its own members. bind hands off to bindView; every other member
 * returns null, false or nothing until overridden.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public interface ViewFactory
{
    default void applyMetrics(LayoutMetrics2 metrics) {
    }
    /**
     * Null by default, so a caller reaching an implementer that skips it gets no view.
     */
    default View create(Context context, LifecycleOwner owner, ViewConfig config) {
        return null;
    }
    default void attach(Context context, LifecycleOwner owner) {
    }

    /**
     * This and the three change checks below all answer false by default, so without an override
     * every comparison reports no difference.
     */
    default boolean shouldUpdate(Object oldContent, Object newContent, Object oldLayoutData, Object newLayoutData) {
        return false;
    }

    /** The binders implement it as bindView; bind falls through to that. */
    default MountResult bind(ViewContext2 viewContext, Object content, Object layoutData) {
        return bindView(viewContext, content, layoutData);
    }

    /**
     * Null by default, so bind also yields null when neither it nor bind is overridden.
     */
    default MountResult bindView(ViewContext2 viewContext, Object content, Object layoutData) {
        return null;
    }

    default boolean hasChanged(Object obj, Object obj2, Object obj3, Object obj4) {
        return false;
    }

    default boolean differs(Object first, Object second, Object third, Object fourth) {
        return false;
    }

    default boolean areDifferent(Object old, Object obj, Object oldProps, Object newProps) {
        return false;
    }

    /**
     * A separate overload from the three-argument create; the call's argument count picks which
     * runs.
     */
    default Object create(Context context) {
        return null;
    }

    /** The modifiers apply themselves to the mounted view and hand back what undoes it. */
    default Object apply(ViewContext2 viewContext, Object content, Object layoutData) {
        return null;
    }
}
