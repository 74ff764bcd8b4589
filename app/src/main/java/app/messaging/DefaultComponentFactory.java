/*
 * The component factory that FactoryHolder2 makes; it keeps ComponentFactory's default behaviour.
 */
package app.messaging;

public class DefaultComponentFactory implements ComponentFactory {
    public final int variant;

    public DefaultComponentFactory(int variant) {
        this.variant = variant;
    }
}
