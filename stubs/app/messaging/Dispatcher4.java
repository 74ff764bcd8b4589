/*
 * Stand-in for the maker's UI component framework (not available): the scope that a primitive
 * component (BaseComponent2.createComponent) builds its output in. It is the render scope of the
 * component context the component renders under: pixels are resolved and sections (keyed groups)
 * are kept as there.
 */
package app.messaging;

public class Dispatcher4 extends RenderScope {
    public Dispatcher4(ComponentContext parent) {
        super(parent);
    }

    /** Opens a section under the given key (closed by endSection). */
    public void startSectionKeyed(int key) {
        startKeyedGroup(key);
    }
}
