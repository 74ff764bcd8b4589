/*
 * Wraps one profile entry; getProfileHolder reinterprets a child as ActorNode4 via
 * getCachedReinterpret and casts it to ArchiveNode.
 */
package app.messaging;

public final class ProfileNode5 extends GraphQlTree implements HeaderSourceProvider {
  public ProfileNode5(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public ArchiveNode getProfileHolder() {
    return (ArchiveNode) getCachedReinterpret(731434814, ActorNode4.class, -435972847);
  }
}
