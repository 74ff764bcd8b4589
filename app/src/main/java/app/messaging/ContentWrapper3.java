/*
 * Reads three string fields of the wrapped node, the content text, URL and label, plus a
 * ContentType enum, each on every call.
 */
package app.messaging;

public final class ContentWrapper3 extends BaseModel2 implements HasContent {
   @Override
   public ContentType getContentType() {
      ContentType type = (ContentType)this.modelRuntime.getEnum(1661264168, ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      return type;
   }

   @Override
   public String getContentText() {
      return this.modelRuntime.getString(-702310895);
   }

   @Override
   public String getContentUrl() {
      return this.modelRuntime.getString(-1972524216);
   }

   @Override
   public String getContentLabel() {
      return this.modelRuntime.getString(-1515044488);
   }

   public ContentWrapper3(ElementNode node) {
      super(node);
   }
}
