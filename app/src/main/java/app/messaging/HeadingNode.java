/*
 * Exposes one label text string read directly from the wrapped node.
 */
package app.messaging;

public final class HeadingNode extends BaseModel2 implements LabelHolderProvider {
  public HeadingNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getLabelText() {
    return modelRuntime.getStringField(816450959);
  }
}
