/*
 * The reference that a CountedRef pairs with its count. Callers only hold it.
 */
package app.messaging;

public final class ReferenceCounter2 {
}
