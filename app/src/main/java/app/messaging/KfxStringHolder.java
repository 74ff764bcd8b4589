/*
 * Holder of a string that LuHolder pairs with its text value.
 */
package app.messaging;

public final class KfxStringHolder {
}
