/*
 * Reads a ModeNum2 mode, falling back to its unset value, and an integer count from the wrapped
 * tree.
 */
package app.messaging;

public final class ModeNode extends BaseModel2 implements ModeSource {

  @Override
  public final ModeEnum2 getMode() {
    return
        (ModeEnum2)
            this.TreeReader.getEnum(-892481550, ModeEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final int getCount() {
    return this.TreeReader.getInt(94851343);
  }

  public ModeNode(ElementNode elementNode) {
    super(elementNode);
  }
}
