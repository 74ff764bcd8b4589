/*
 * Sets the read state on a mutation's input (MessageReadInput puts it under "is_read").
 */
package app.messaging;

public interface ReadStateInputSetter {
    void setIsRead(Boolean isRead);
}
