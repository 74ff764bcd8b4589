/*
 * A value that a message's send context holds under a key (caption, footer, send metadata, an XMA that an adder builds, ...).
 */
package app.messaging;

public interface SendMetadataResult {
}
