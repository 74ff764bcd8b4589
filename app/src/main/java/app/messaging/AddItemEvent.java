/*
 * Marks the audios content builder (AudiosContentBuilder) that ItemActionListener3.onAddItem hands
 * on; MessageContentBuilder merges its writer as the message's audios content. It declares no
 * members.
 */
package app.messaging;

public interface AddItemEvent {
}
