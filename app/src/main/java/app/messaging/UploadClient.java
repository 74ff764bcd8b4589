/*
 * The upload client that ContactUploadState keeps; its holders only store it.
 */
package app.messaging;

public interface UploadClient {
}
