/*
 * Sits at the top of a two-level nullable chain: it wraps a child as OptionalSubtitle or returns
 * null, so reaching the string takes two null checks.
 */
package app.messaging;

public final class SubtitleHolder3 extends BaseModel2 implements SubtitleHolderApi {
   @Override
   public OptionalSubtitleApi getDeepStringHolder() {
      ElementNode node = ModelRuntime.getNode(-1755069057);
      OptionalSubtitleApi result;
      if (node != null) {
         result = new OptionalSubtitle(node);
      } else {
         result = null;
      }

      return result;
   }

   public SubtitleHolder3(ElementNode node) {
      super(node);
   }
}
