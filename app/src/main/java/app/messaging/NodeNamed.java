/*
 * getName and getUrl each return getCachedNullableString for their own numeric key, so each string
 * is looked up on its own.
 */
package app.messaging;

// Named node with two nullable string fields
public final class NodeNamed extends GraphQlTree implements NamedNodeType {
  public NodeNamed(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public String getName() {
    return getCachedNullableString(1789384778);
  }

  @Override
  public String getUrl() {
    return getCachedNullableString(1621884060);
  }
}
