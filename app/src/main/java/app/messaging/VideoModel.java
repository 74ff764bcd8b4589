/*
 * Wraps one optional child node in a MessageSourcesNode, typed as MessageSources, or returns null
 * if missing.
 */
package app.messaging;

public final class VideoModel extends BaseModel2 implements VideoModelType {
   @Override
   public MessageSources getVideoModel() {
      ElementNode child = this.node.getChildNode(-997810495);
      return (MessageSources)(child != null?new MessageSourcesWrapper(child):null);
   }

   public VideoModel(ElementNode node) {
      super(node);
   }
}
