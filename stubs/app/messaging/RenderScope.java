/*
 * Stand-in for the maker's UI component framework (not available): the render scope under the
 * name that most components' render methods take. It is the most specific context of the chain
 * that BaseComponent hands on (RenderScope, ComponentContext4, ComponentContext3, ...); in a
 * render scope, context and viewContext name the component context it renders under, and its
 * groups are the same stack as the other names of ComponentContext2.
 */
package app.messaging;

import android.os.SystemClock;

public class RenderScope extends ComponentContext4 {
    public final ComponentContext context;
    public final ComponentContext viewContext;

    public RenderScope(ComponentContext parent) {
        super(parent);
        this.context = parent;
        this.viewContext = parent;
    }

    public ComponentContext3 getComponentContext() {
        return this;
    }

    public RenderContext getRenderContext() {
        return renderContext;
    }

    public void enterGroup(int key, int flags) {
        startGroup(key, flags);
    }

    public void exitGroup() {
        endGroup();
    }

    /** The time of this render, read once by the components that animate from it. */
    public long getTimeMs() {
        return SystemClock.uptimeMillis();
    }
}
