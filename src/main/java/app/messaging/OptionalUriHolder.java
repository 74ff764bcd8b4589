/*
 * Wraps the node found by MessengerUtils.readUriNode in a UriNode25, and returns null when that
 * helper finds no node.
 */
package app.messaging;

public final class OptionalUriHolder extends BaseModel2 implements OptionalUriApi {
   @Override
   public UriApi getUriNode() {
      ElementNode node = MessengerUtils.readUriNode(this);
      UriApi result;
      if (node != null) {
         result = new UriNode25(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalUriHolder(ElementNode node) {
      super(node);
   }
}
