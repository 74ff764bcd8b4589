/*
 * Reads one string field from its wrapped node and returns it from getValueString.
 */
package app.messaging;

public final class Subtitle3 extends BaseModel2 implements SubtitleApi {
   @Override
   public String getValueString() {
      return ModelRuntime.getString(17149931);
   }

   public Subtitle3(ElementNode node) {
      super(node);
   }
}
