/*
 * Context list item with title and subtitle strings and a type string resolved against the
 * GraphQLTimelineContextListItemType string-def set.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ContextItemNode extends GraphQlTree implements ContactItemModel {
  public ContextItemNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public String getContextTitle() {
    return getCachedNullableString(1116694660);
  }

  @Override
  public String getContextType() {
    // Delegates to getEnumString with the string-def table, this node and that type name.
    return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this,
        "GraphQLTimelineContextListItemType", 1568838165);
  }

  @Override
  public String getContextSubtitle() {
    return getCachedNullableString(-147132913);
  }
}
