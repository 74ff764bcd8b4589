package app.messaging;

/** A picked file is over the upload size limit. */
public class FileTooLargeException extends java.io.IOException {
}
