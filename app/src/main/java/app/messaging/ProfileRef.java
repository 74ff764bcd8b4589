/*
 * Returns a cached reinterpretation of the tree as a GraphQlTreeType, and the cast fails if
 * treeReader is not a GraphQlTree.
 */
package app.messaging;

public final class ProfileRef extends ReactionEntry implements ProfileSource {
  @Override
  public final GraphQlTreeType getProfile() {
    return (GraphQlTreeType)((GraphQlTree)this.treeReader).getCachedReinterpret(348449226, GraphQlTreeType.class, 427103447);
  }
  
  public ProfileRef(ElementNode node) {
    super(node);
  }
}
