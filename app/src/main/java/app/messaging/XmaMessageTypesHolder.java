/*
 * Holds the set of message types treated as XMA: XMA_MESSAGE and NT_XMA_MESSAGE.
 */
package app.messaging;

public abstract class XmaMessageTypesHolder {
    public static final java.util.Set xmaMessageTypes = SetFactory2.newSet(new MessageType3[]{MessageType3.XMA_MESSAGE, MessageType3.NT_XMA_MESSAGE});
}
