/*
 * Stateless singleton; ProviderHolder29 passes INSTANCE into its dispatching function.
 */
package app.messaging;

public final class EmptyMarker8 {
    public static final EmptyMarker8 INSTANCE = new EmptyMarker8();
}
