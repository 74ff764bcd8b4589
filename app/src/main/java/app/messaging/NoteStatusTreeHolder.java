/*
 * Wraps an element node and exposes its group child tree as GroupActions, returning null when that
 * child is absent.
 */
package app.messaging;

public final class NoteStatusTreeHolder extends BaseModel2 implements GroupHolder3 {
  public NoteStatusTreeHolder(ElementNode element) {
    super(element);
  }

  @Override
  public GroupActions getGroup() {
    ElementNode result = element.getChildTree(-787953502);
    if (result == null) return null;
    return new GroupActionsTreeHolder(result);
  }
}
