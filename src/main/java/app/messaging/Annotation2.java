/*
 * Typed view of an annotation node that combines three keyed child lists (scenes, layers, spans),
 * optional holder, decor and entity children, two enums and an optional position. List getters
 * copy the runtime node list into fresh wrappers on every call and freeze the result. Enum getters
 * always return a value because each passes its UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Annotation2 extends BaseModel2 implements AnnotationBase {
  @Override
  public final ImmutableList getScenes() {
    // getNodeList's result is iterated without a null check, so this code relies on the runtime
    // returning a list even when the field is empty.
    var items = this.ModelRuntime.getNodeList(-1411310768);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      // Each node is wrapped in order; for example, three scene nodes give a three-element list of
      // Scene objects.
      out.add(new Scene(MessagingHelpers2.nextElement(iterator)));
    }

    return ImmutableList.copyOf(out);
  }

  @Override
  public final ImmutableList getLayers() {
    var items = this.ModelRuntime.getNodeList(607538044);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      out.add(new TypedLayer(MessagingHelpers2.nextElement(iterator)));
    }

    return ImmutableList.copyOf(out);
  }

  @Override
  public final TextHolderBase getHolder() {
    var node = this.ModelRuntime.getChildNode(-350527610);
    return node != null ? new TextHolder17(node) : null;
  }

  @Override
  public final RenderStyle getAlignment() {
    return (RenderStyle) this.ModelRuntime.getEnumField(1084537288, RenderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final TypedDecorBase getDecor() {
    var node = this.ModelRuntime.getChildNode(985920449);
    return node != null ? new TypedDecor(node) : null;
  }

  @Override
  public final SurfaceType2 getPlacement() {
    return (SurfaceType2) this.ModelRuntime.getEnumField(-529449076, SurfaceType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final TextNodeGBase getEntity() {
    // It uses the same getObjectFieldThree lookup as Span.getEntity, but wraps the node as a
    // TextNodeG.
    var node = CommonHelpers.getObjectFieldThree(this);
    return node != null ? new TextNodeG(node) : null;
  }

  @Override
  public final ImmutableList getSpans() {
    var items = this.ModelRuntime.getNodeList(835450525);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      out.add(new Span(MessagingHelpers2.nextElement(iterator)));
    }

    return ImmutableList.copyOf(out);
  }

  /**
   * Checks the same key that getPosition reads; call it first to tell a stored position from one
   * that was never set.
   */
  @Override
  public final boolean hasPosition() {
    return this.ModelRuntime.hasFieldValue(747804969);
  }

  @Override
  public final int getPosition() {
    return this.ModelRuntime.getIntField(747804969);
  }

  public Annotation2(ElementNode node) {
    super(node);
  }
}
