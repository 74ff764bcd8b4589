/*
 * The sender handle that ComposerDraftState keeps; its holders only store it.
 */
package app.messaging;

public interface SenderHandleB {
}
