/*
 * What ModelPair keeps as the controller beside an item's model. Callers only hold it.
 */
package app.messaging;

public final class ThreadItem2 {
}
