/*
 * The mutable model of a sub-message: the base model of a message and the id of the message it
 * belongs to, which the sub-message keeps when it is built.
 */
package app.messaging;

public class AdminMessageBuilder extends StickerBaseModel {
    public String parentMessageId;
}
