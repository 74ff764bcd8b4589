/*
 * A value kept in a holder (ValueHolder.value, ViewHolderRef.value) and made by a delayed factory.
 */
package app.messaging;

public interface HeldValue {
}
