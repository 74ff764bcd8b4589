/*
 * What a protobuf-lite message and its builder both are (protobuf's MessageLiteOrBuilder): the type
 * that the generated messages and builders name. It declares nothing, as no caller reads through it.
 */
package app.messaging;

public interface MessageOrBuilder {
}
