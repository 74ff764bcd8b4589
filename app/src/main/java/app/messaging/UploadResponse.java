/*
 * What the server answers for an upload session (SessionActionHandler2.getSessionInfo), kept beside
 * its text by UploadResponseStringHolder.
 */
package app.messaging;

public class UploadResponse {
}
