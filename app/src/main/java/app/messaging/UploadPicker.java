/*
 * The upload picker that MontageUploadViewHolder keeps in its holder slot. Its callers read no
 * member of it.
 */
package app.messaging;

public interface UploadPicker {
}
