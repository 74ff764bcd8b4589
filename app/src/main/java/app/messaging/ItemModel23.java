/*
 * The item model that an ItemModelHolder creates with itself.
 */
package app.messaging;

public final class ItemModel23 {
}
