/*
 * How an upload is made (compression and the like), as ImageLoader, ImageUploader and
 * SessionActionHandler2 take it beside the upload's parameters or request.
 */
package app.messaging;

public class UploadOptions {
}
