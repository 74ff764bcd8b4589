package app.messaging;

/** An asset could not be downloaded. */
public class AssetDownloadException extends RuntimeException {
}
