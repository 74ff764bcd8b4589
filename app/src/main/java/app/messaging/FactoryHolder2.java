/*
 * Holds one ComponentFactory, a DefaultComponentFactory built with the holder.
 */
package app.messaging;

public final class FactoryHolder2 {
    public final ComponentFactory factory = new DefaultComponentFactory(0);
}
