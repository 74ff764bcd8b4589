/*
 * Exposes one string field of its tree node as a key, read again on each call.
 */
package app.messaging;

public final class TitledItem3 extends ReactionEntry implements KeySource {
  @Override
  public final String getKey() {
    return this.treeReader.getString(-1503905936);
  }
  
  public TitledItem3(ElementNode node) {
    super(node);
  }
}
