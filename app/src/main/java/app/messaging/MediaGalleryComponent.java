/*
 * The media gallery component that MediaGalleryComponentBuilder builds.
 */
package app.messaging;

public class MediaGalleryComponent extends Component2 {
}
