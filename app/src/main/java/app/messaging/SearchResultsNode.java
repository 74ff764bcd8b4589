/*
 * Search results view: a paginable list of ReactionConnectionNode entries plus a ReactionCountNode
 * count.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class SearchResultsNode extends GraphQlTree implements PaginatedHolderModel {
  public SearchResultsNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public PaginableList getPaginableList() {
    // Unlike the other readers, this one takes a string name, messenger_search_results_paginating,
    // ahead of the class.
    return getCachedPaginableTreeList("messenger_search_results_paginating",
        ReactionConnectionNode.class, -344341639);
  }

  @Override
  public CountAccessor getCountAccessor() {
    return (CountAccessor) getCachedNullableTree(1835204386, ReactionCountNode.class, 2128317454);
  }
}
