/*
 * Exposes one string field of its tree node as alias text, read on each call.
 */
package app.messaging;

public final class ActionLabel2 extends ReactionEntry implements AliasText {
  @Override
  public final String getAliasText() {
    return this.treeReader.getString(-2048602096);
  }
  
  public ActionLabel2(ElementNode node) {
    super(node);
  }
}
