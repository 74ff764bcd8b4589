/*
 * Reads five string fields from the wrapped tree, one per LabelSource3 getter, each looked up by
 * its own fixed integer key.
 */
package app.messaging;

public final class LabelNode21 extends BaseModel2 implements LabelSource3 {

  /**
   * Every call reads the tree again; this class caches nothing.
   */
  @Override
  public final String getLabelA() {
    return this.TreeReader.getString(115008749);
  }

  @Override
  public final String getLabelB() {
    return this.TreeReader.getString(1618645916);
  }

  @Override
  public final String getLabelC() {
    return this.TreeReader.getString(-1387574817);
  }

  @Override
  public final String getLabelD() {
    return this.TreeReader.getString(351769917);
  }

  @Override
  public final String getLabelE() {
    return this.TreeReader.getString(-344955738);
  }

  public LabelNode21(ElementNode elementNode) {
    super(elementNode);
  }
}
