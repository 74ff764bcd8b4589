/*
 * Exposes a single child reference as ChildRef2, obtained through GraphQlTree's cached nullable
 * tree lookup with a field constant and a model constant.
 */
package app.messaging;

public final class ChildRefModel extends GraphQlTree implements ChildRefHolder {
  public ChildRefModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ChildRef2 getChildRef() {
    return (ChildRef2) getCachedNullableTree(
      0x1A23E1F2,
      ItemAltContainerListHolder.class,
      0x777FD197);
  }
}
