/*
 * Read-only typed view over an ElementNode; each getter reads modelRuntime by an integer field key
 * on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StoryBundle extends BaseModel2 implements StoryBundleModel {

  @Override
  public TrackEntryApi getOwner() {
    final ElementNode child = modelRuntime.getChildNode(92645877);
    // A missing child yields null; otherwise a fresh TrackEntry2 wraps it on each call.
    return child != null ? new TrackEntry2(child) : null;
  }

  @Override
  public String getLabel() {
    return modelRuntime.getStringField(-1429046782);
  }

  @Override
  public ImmutableList getItems() {
    return modelRuntime.getListField(-1350777167);
  }

  public StoryBundle(final ElementNode node) {
    super(node);
  }
}
