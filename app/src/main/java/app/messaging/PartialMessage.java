/*
 * A message whose parsing stopped part way, as a ProtoIoException carries it in unfinishedMessage.
 */
package app.messaging;

public interface PartialMessage {
}
