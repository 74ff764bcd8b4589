/*
 * Exposes a stamp read as a string-def from the GraphQLUnifiedStoriesAudienceMode set, under its
 * own field key.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AudienceModeName extends ReactionEntry implements StampSource {
  @Override
  public final String getStamp() {
    return this.treeReader.getStringDefValue(GraphQLStringDefUtil.A00(), "GraphQLUnifiedStoriesAudienceMode", -2015581442);
  }
  
  public AudienceModeName(ElementNode node) {
    super(node);
  }
}
