/*
 * A deprecated interface whose only member is a shared DefaultMediaListener instance.
 */
package app.messaging;

@Deprecated
public interface DeprecatedListener extends MediaListener {
    public static final DeprecatedListener INSTANCE = new DefaultMediaListener();
}
