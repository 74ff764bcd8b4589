/*
 * The camera output whose header an UploadProgressListener receives with its name and value; no
 * member of it is read there.
 */
package app.messaging;

public class CameraOutput {
}
