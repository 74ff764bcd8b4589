/*
 * A request to upload media, from which SessionActionHandler2.createSession opens an UploadSession.
 */
package app.messaging;

public class UploadRequest {
}
