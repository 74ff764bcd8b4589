/*
 * Abstract base with a mutable name and one shared LazyValue4 made from source 141.
 */
package app.messaging;

public abstract class StateNameHolder {
    public String name;
    public static final LazyValue4 holder =
            LazyValueFactory2.createValueSource(141);
}
