/*
 * Immutable request parameters: audience and content type plus id, name and token strings.
 */
package app.messaging;

public final class RequestParams3 {
   public final ContentType2 contentType;
   public final AudienceType3 audienceType;
   public final String name;
   public final String id;
   public final String token;

   public RequestParams3(AudienceType3 audienceType, ContentType2 contentType, String id, String name, String token) {
      // Only audienceType is checked; contentType and all three strings are stored as passed and
      // may be null.
      Preconditions2.checkNotNullArgument(audienceType);
      this.id = id;
      this.name = name;
      this.token = token;
      this.audienceType = audienceType;
      this.contentType = contentType;
   }
}
