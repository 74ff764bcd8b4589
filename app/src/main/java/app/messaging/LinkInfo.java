/*
 * Final-field record for a link: URL, title, description, image URL and an Integer type. The
 * constructor takes the type before the image URL, unlike the field order.
 */
package app.messaging;

public final class LinkInfo {
   public final String url;
   public final String title;
   public final String description;
   public final String imageUrl;
   public final Integer type;

   public LinkInfo(String linkUrl, String linkTitle, String linkDescription, Integer linkType, String linkImageUrl) {
      this.url = linkUrl;
      this.title = linkTitle;
      this.description = linkDescription;
      this.imageUrl = linkImageUrl;
      this.type = linkType;
   }
}
