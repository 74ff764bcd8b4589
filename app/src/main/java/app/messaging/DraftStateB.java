/*
 * The draft that ComposerDraftState keeps; its users only check it for null.
 */
package app.messaging;

public interface DraftStateB {
}
