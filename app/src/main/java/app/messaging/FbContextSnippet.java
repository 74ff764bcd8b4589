/*
 * A prepared context snippet for a jewel thread: its id, name and label, and the url, thumbnail
 * url and size of its primary image and of its second (icon) image. A size is null when no
 * bitmap was loaded for that image.
 */
package app.messaging;

public final class FbContextSnippet {
    public String id;
    public String name;
    public String label;
    public String imageUrl;
    public String thumbnailUrl;
    public Integer imageHeight;
    public Integer imageWidth;
    public String secondImageUrl;
    public String secondThumbnailUrl;
    public Integer secondImageHeight;
    public Integer secondImageWidth;
}
