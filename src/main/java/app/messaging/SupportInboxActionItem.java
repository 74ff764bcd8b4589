/*
 * Wraps one tree node as an item-details view for a support inbox action. Each getter reads one
 * keyed field from the shared treeReader. For child objects, the getter wraps the child node in
 * its own view class, or returns null when the child is absent. Nothing is cached, so every call
 * reads the tree again and builds a new wrapper.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class SupportInboxActionItem extends ReactionEntry implements ItemDetails2 {
  @Override
  public final String getDetailText() {
    // The value is read as a string-def from the GraphQLSupportInboxItemActionNameID set rather
    // than as a plain string.
    return this.treeReader.getStringDefValue(GraphQLStringDefUtil.A00(), "GraphQLSupportInboxItemActionNameID", -193759674);
  }
  
  @Override
  public final FooterText getOwnerInfo() {
    ElementNode ElementNode = this.treeReader.getNode(1286582333);
    return (ElementNode != null) ? new SpanTextItem(ElementNode) : null;
  }
  
  @Override
  public final ButtonLabel getExtras() {
    ElementNode ElementNode = this.treeReader.getNode(1296560853);
    return (ElementNode != null) ? new DisplayTextItemC(ElementNode) : null;
  }
  
  @Override
  public final HeadingProvider getRating() {
    ElementNode ElementNode = this.treeReader.getNode(-2026427773);
    return (ElementNode != null) ? new HeadingBlock(ElementNode) : null;
  }
  
  @Override
  public final LinkSpanProvider getRatingSource() {
    ElementNode ElementNode = this.treeReader.getNode(-223877911);
    return (ElementNode != null) ? new LinkSpanItem(ElementNode) : null;
  }
  
  @Override
  public final HelpText getMetrics() {
    ElementNode ElementNode = this.treeReader.getNode(-1198256609);
    return (ElementNode != null) ? new CaptionItem2(ElementNode) : null;
  }
  
  @Override
  public final BadgeLabel getStatus() {
    ElementNode ElementNode = this.treeReader.getNode(110371416);
    return (ElementNode != null) ? new DisplayTextItemD(ElementNode) : null;
  }
  
  public SupportInboxActionItem(ElementNode node) {
    super(node);
  }
}
