/*
 * The attachments that AttachmentsStateHolder keeps; it starts with the shared empty list.
 */
package app.messaging;

import java.util.List;

public final class AttachmentsState {
    public List items;
}
