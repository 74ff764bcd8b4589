/*
 * Update task bound to an item list, a component and a layout delegate. execute does its work only
 * for async tasks: it stores the component on the delegate and applies it, inside a trace section
 * when tracing is on. dispatchUpdate lays out the list with the component unless the delegate has
 * been released. Both methods skip their work when the component is null.
 */
package app.messaging;

import com.facebook.litho.ComponentsSystrace;

public final class DataBoundTask implements UpdateTask {
    public final ItemList7 itemList;
    public final boolean isAsync;
    public final boolean tracing;
    public final Component3 state;
    public final LayoutDelegate controller;

    public DataBoundTask(ItemList7 itemList, Component3 component, LayoutDelegate controller, boolean z, boolean z1) {
        this.itemList = itemList;
        this.isAsync = z;
        this.tracing = z1;
        this.state = component;
        this.controller = controller;
    }

    @Override
    public void dispatchUpdate(boolean z, long v) {
        LayoutDelegate layoutDelegate = this.controller;
        // A released delegate receives no further layout.
        if (!layoutDelegate.released) {
            Component3 component = this.state;
            boolean async = this.isAsync;
            ItemList7 list = this.itemList;
            CoroutineUtils.ensureInitialized();
            if (component != null) {
                // Passes a fixed 0 alongside the caller's long value, this task's async flag and
                // the caller's flag.
                LayoutDelegate.layoutItems(list, component, layoutDelegate, 0, v, async, z);
            }
        }
    }

    @Override
    public void execute() {
        // Tasks that are not async do nothing here.
        if (this.isAsync) {
            boolean z = this.tracing;
            LayoutDelegate layoutDelegate = this.controller;
            if (z) {
                ComponentsSystrace.beginSection("sections.dataBound");
            }
            try {
                Component3 component = this.state;
                CoroutineUtils.ensureInitialized();
                if (component != null) {
                    layoutDelegate.component = component;
                    LayoutDelegate.applyComponent(component, layoutDelegate);
                }
            } catch (Throwable throwable) {
                // Ends the trace section on failure before rethrowing, so begin and end stay
                // paired on every path.
                if (z) {
                    ComponentsSystrace.endSection();
                }
                throw throwable;
            }
            if (z) {
                ComponentsSystrace.endSection();
            }
        }
    }
}
