/*
 * What ImageLoader is to upload: the parameters of one image or file upload.
 */
package app.messaging;

public class UploadParams {
}
