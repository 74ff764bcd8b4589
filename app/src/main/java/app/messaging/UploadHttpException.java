package app.messaging;

/** An upload request that the server answered with an HTTP failure. */
public class UploadHttpException extends RuntimeException {
}
