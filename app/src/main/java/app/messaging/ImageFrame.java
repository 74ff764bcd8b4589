/*
 * The latest frame that an ImageReaderState read from its ImageReader.
 */
package app.messaging;

public interface ImageFrame {
}
