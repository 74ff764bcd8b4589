/*
 * Exposes one getter returning an ItemHolder; how it is created or reused is left to the
 * implementer.
 */
package app.messaging;

/** Supplies an item holder. */
public interface HolderProvider {

  ItemHolder getHolder();
}
