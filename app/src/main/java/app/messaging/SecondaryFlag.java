/*
 * Exposes one boolean field of its tree node as the hidden flag.
 */
package app.messaging;

public final class SecondaryFlag extends ReactionEntry implements HiddenFlag {
  @Override
  public final boolean isHidden() {
    return this.treeReader.getBoolean(-411897774);
  }
  
  public SecondaryFlag(ElementNode node) {
    super(node);
  }
}
