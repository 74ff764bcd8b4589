/*
 * The common type of ByteArrayHolder and FileHolder.
 */
package app.messaging;

public interface ImageBlob {
}
