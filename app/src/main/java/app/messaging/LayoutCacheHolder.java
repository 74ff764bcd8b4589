/*
 * The layout cache of a TextSubstitution; its identity takes part in the substitution's equality.
 */
package app.messaging;

public final class LayoutCacheHolder {
}
