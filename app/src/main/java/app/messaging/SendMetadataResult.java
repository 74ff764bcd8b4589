/*
 * A value that a message's send context holds under a key (caption, footer, send metadata, an XMA that an adder builds, ...);
 * as message metadata, a MessageMetadataProvider gives it.
 */
package app.messaging;

public interface SendMetadataResult extends MessageMetadata3 {
}
