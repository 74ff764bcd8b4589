/*
 * What an image request carried, as UriUploader.uploadUri and the image request listeners get it with the uri.
 */
package app.messaging;

public interface ImageRequestInfo {
}
