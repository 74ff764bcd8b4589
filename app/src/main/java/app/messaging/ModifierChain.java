/*
 * The chain of modifier nodes attached to a UI layout node, which the focus walk steps through
 * from one layout node up to its parent's.
 */
package app.messaging;

public final class ModifierChain {
}
