/*
 * The primary half of a PairedHandle (beside its AudioState2). Its callers only store and hand it
 * on, so it carries no members of its own.
 */
package app.messaging;

public final class PrimaryHandle {
}
