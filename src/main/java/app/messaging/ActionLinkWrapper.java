/*
 * Wraps a required child, fetched with getNonNullChild, as ListNode32 and returns it through the
 * TypeRefData type.
 */
package app.messaging;

public final class ActionLinkWrapper extends BaseModel2 implements HasActionLink {
   @Override
   public TypeRefData getActionLink() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.modelRuntime, -2040325063);
      return new ListNode32(node);
   }

   public ActionLinkWrapper(ElementNode node) {
      super(node);
   }
}
