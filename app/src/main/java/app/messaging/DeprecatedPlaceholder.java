/*
 * An empty class marked deprecated, with no state or behaviour.
 */
package app.messaging;

@Deprecated
public final class DeprecatedPlaceholder {
}
