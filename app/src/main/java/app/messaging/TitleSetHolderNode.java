/*
 * Reinterprets a child as TitleSetNode through getCachedReinterpret, continuing the chain from
 * TitleSetConnectionNode toward TitleListNode.
 */
package app.messaging;

public final class TitleSetHolderNode extends GraphQlTree implements MediaListOwner {
  public TitleSetHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public MediaListHolder5 getTitleSetHolder() {
    return (MediaListHolder5) getCachedReinterpret(-454623784, TitleSetNode.class, 342689623);
  }
}
