/*
 * Exposes one boolean field of its tree node as the muted flag.
 */
package app.messaging;

public final class FlagHolder44 extends ReactionEntry implements MutedFlag {
  @Override
  public final boolean isMuted() {
    return this.treeReader.getBoolean(-1255180405);
  }
  
  public FlagHolder44(ElementNode node) {
    super(node);
  }
}
