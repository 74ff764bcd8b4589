/*
 * Holds one shared DefaultValue built with argument 0.
 */
package app.messaging;

public abstract class DefaultHolder {
    public static final DefaultValue instance = new DefaultValue(0);
}
