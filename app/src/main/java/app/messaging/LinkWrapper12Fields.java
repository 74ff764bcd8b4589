/*
 * A link read for its image.
 */
package app.messaging;

public interface LinkWrapper12Fields {
    LinkImageFields getLinkImage();
}
