/*
 * Combines an optional name child, wrapped as NameItem or null when missing, with a long timestamp
 * read straight from the model.
 */
package app.messaging;

public final class TimedItem2 extends BaseModel implements TimedProvider2 {
  public TimedItem2(ElementNode node) {
    super(node);
  }

  @Override
  public NameSource3 getNameSource() {
    ElementNode node = model.getChild(446812962);
    return node != null ? new NameItem(node) : null;
  }

  @Override
  public long getTimestamp() {
    return model.getLongValue(-1526966919);
  }
}
