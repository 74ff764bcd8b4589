/*
 * Wraps a single TooltipsFactory given at construction.
 */
package app.messaging;

public final class TooltipsFactoryHolder {
    public final TooltipsFactory factory;

    public TooltipsFactoryHolder(TooltipsFactory tooltipsFactory) {
        this.factory = tooltipsFactory;
    }
}
