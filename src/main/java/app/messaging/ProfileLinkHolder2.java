/*
 * View of one link entry: a kind string, a string-def type name and an optional child wrapped as
 * ProfileLink2.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ProfileLinkHolder2 extends ReactionEntry implements ProfileLinkHolderSource {
  @Override
  public final String getLinkKind() {
    return this.treeReader.getString(-1819551619);
  }
  
  @Override
  public final String getLinkTypeName() {
    // The string-def set name passed here comes from StringTable12 at index 49, not from a
    // literal.
    return this.treeReader.getStringDefValue(GraphQLStringDefUtil.A00(), StringTable12.lookupString(49), -537064932);
  }
  
  @Override
  public final FormatSource getProfileLink() {
    ElementNode ElementNode = this.treeReader.getNode(-896505829);
    // Returns null when the link child is missing.
    return (ElementNode != null) ? new ProfileLink2(ElementNode) : null;
  }
  
  public ProfileLinkHolder2(ElementNode node) {
    super(node);
  }
}
