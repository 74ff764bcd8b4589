/*
 * Wraps the nested tree field at one key as a StateNode7; a null node from the reader gives a null
 * result.
 */
package app.messaging;

public final class StateHolderNode   extends BaseModel2 implements StateHolderApi  {
  @Override
  public final StateNodeApi getStateNode() {
    final ElementNode node = treeReader.getTreeField(667061593);
    return node != null ? new StateNode7(node) : null;
  }

  public StateHolderNode(ElementNode node) {
    super(node);
  }
}
