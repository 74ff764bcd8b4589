/*
 * An item of the contact picker: what the item factories create, the filters return and the
 * listeners and row visitors receive.
 */
package app.messaging;

public interface ItemKind2 {
}
