/*
 * Exposes a note read as a string-def from the GraphQLUnifiedStoriesAudienceMode set, not as a
 * plain string.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AudienceModeItem extends ReactionEntry implements NoteSource2 {
  @Override
  public final String getNote() {
    return this.treeReader.getStringDefValue(GraphQLStringDefUtil.A00(), "GraphQLUnifiedStoriesAudienceMode", 1148123429);
  }
  
  public AudienceModeItem(ElementNode node) {
    super(node);
  }
}
