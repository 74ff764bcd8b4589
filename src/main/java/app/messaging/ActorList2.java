/*
 * Wraps an actor node and exposes a raw tag list, a display-name string and an optional nested
 * actor text wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActorList2 extends BaseModel2 implements ActorList4 {
  @Override
  public final ImmutableList getTags() {
    return this.ModelRuntime.getObjectList(-1756085948);
  }

  @Override
  public final AltTextValue getActor() {
    // Returns null when the child is absent; otherwise every call builds a new TextValueAlt over
    // it.
    var node = this.ModelRuntime.getChildNode(3556653);
    return node != null ? new TextValueAlt(node) : null;
  }

  @Override
  public final String getDisplayName() {
    return this.ModelRuntime.getStringField(3575610);
  }

  public ActorList2(ElementNode node) {
    super(node);
  }
}
