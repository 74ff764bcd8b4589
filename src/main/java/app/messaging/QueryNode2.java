/*
 * Gives the body as a WrapperNode32 around the child from getNonNullChild; it is wrapped without a
 * null check, unlike optional children.
 */
package app.messaging;

public final class QueryNode2 extends BaseModel2 implements BodyHolder6 {
   @Override
   public BodyItemHolder getBody() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -120901596);
      return new WrapperNode32(child);
   }

   public QueryNode2(ElementNode node) {
      super(node);
   }
}
