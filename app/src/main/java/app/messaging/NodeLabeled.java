package app.messaging;

// Implementation of a labeled node with dual string properties
public final class NodeLabeled extends GraphQlTree implements LabeledNodeType {
  public NodeLabeled(final int offset, final int[] data) {
    super(offset, data);
  }

  @Override
  public String getLabel() {
    // Both getters use the nullable cached lookup, so either string may be null.
    return getCachedNullableString(1886157650);
  }

  @Override
  public String getDescription() {
    // Kept separate from the label read; callers must check this one for null too.
    return getCachedNullableString(1522122312);
  }
}
