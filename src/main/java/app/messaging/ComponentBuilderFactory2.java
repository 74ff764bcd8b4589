/*
 * Defines a section that wraps one child component plus recyclable, spanCount and fullSpan props,
 * and turns a previous/next pair of these sections into at most one change item. calculateDiff
 * resolves null props to defaults. It then emits a removal, an insertion or an update, or nothing
 * when both children are absent or when the props and children are equivalent. newBuilder pairs a
 * fresh section with a ComponentBuilder3 that fills its props.
 */
package app.messaging;

import com.facebook.litho.annotations.Prop;

import com.facebook.litho.annotations.ResType;

public final class ComponentBuilderFactory2 extends Component3 {
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 10)
  public Component2 component;
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean fullSpan;
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean recyclable;
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Integer spanCount;

  public ComponentBuilderFactory2() {
    super("SingleComponentSection");
  }

  @Override
  public Component3 makeCopy(boolean copyInterStage) {
    ComponentBuilderFactory2 copy = (ComponentBuilderFactory2) super.makeCopy(copyInterStage);
    // The copy's child is reassigned to the result of makeShallowCopy, and a null child stays
    // null.
    copy.component = copy.component != null ? copy.component.makeShallowCopy() : null;
    return copy;
  }

  @Override
  public boolean isDiffable() {
    return true;
  }

  @Override
  public void calculateDiff(Changeset changeset, Component3 previousComponent1, Component3 nextComponent1, ComponentContext2 c) {
    ComponentBuilderFactory2 previousComponent = (ComponentBuilderFactory2) previousComponent1;
    ComponentBuilderFactory2 nextComponent = (ComponentBuilderFactory2) nextComponent1;
    Component2 previousChild = previousComponent == null ? null : previousComponent.component;
    // nextComponent is dereferenced without a null check, so the next section must be non-null.
    Component2 nextChild = nextComponent.component;

    // Null props fall back to defaults: recyclable and fullSpan false, spanCount 1. A previous
    // null spanCount and a next explicit 1 therefore compare equal and trigger no update by
    // themselves. A null previous section resolves to the same defaults.
    boolean prevRecyclable = (previousComponent == null ? null : previousComponent.recyclable) != null
        ? previousComponent.recyclable
        : false;
    boolean recyclable = (nextComponent.recyclable != null
        ? nextComponent.recyclable
        : false);
    int prevSpanCount = (previousComponent == null ? null : previousComponent.spanCount) != null
        ? previousComponent.spanCount
        : 1;
    int spanCount = (nextComponent.spanCount != null
        ? nextComponent.spanCount
        : 1);
    boolean prevFullSpan = (previousComponent == null ? null : previousComponent.fullSpan) != null
        ? previousComponent.fullSpan
        : false;
    boolean fullSpan = (nextComponent.fullSpan != null
        ? nextComponent.fullSpan
        : false);

    if (previousChild == null && nextChild == null) {
      return;
    }

    ChangeItem item;
    // A removal carries an empty BoundWrapper and no scope. The third int passed to
    // ChangeItem.create is 3 here, 1 for an insertion and 2 for an update.
    if (previousChild != null && nextChild == null) {
      // Removal
      item = ChangeItem.create(
          BoundWrapper.createEmpty(),
          null,
          null,
          3,
          0);
    } else if (previousChild == null) {
      // Insertion
      WrapperBuilder wrapperBuilder = new WrapperBuilder(0);
      // Insertion and update build the wrapper the same way from the next section's resolved
      // props, with fullSpan stored under the "is_full_span" flag.
      wrapperBuilder.component = nextChild;
      wrapperBuilder.setRecyclable(recyclable);
      wrapperBuilder.setSpanCount(spanCount);
      wrapperBuilder.setFlag(fullSpan, "is_full_span");
      BoundWrapper boundWrapper = new BoundWrapper(wrapperBuilder);
      // The scope is passed through ComponentScope3.copyOf rather than handed on as the context's
      // own reference, and a null scope stays null.
      ComponentScope3 scope = c.scope;
      item = ChangeItem.create(
          new BoundChange(scope == null ? null : ComponentScope3.copyOf(scope),
              boundWrapper),
          null,
          null,
          1,
          0);
    } else {
      // Update, unless nothing changed
      if (!(prevRecyclable == recyclable
          && prevSpanCount == spanCount
          && prevFullSpan == fullSpan
          && ComponentEquality.isEquivalent(previousChild, nextChild))) {
        // Reached when any resolved prop differs or the children are not equivalent. The && chain
        // calls isEquivalent only after all three props match.
        WrapperBuilder wrapperBuilder = new WrapperBuilder(0);
        wrapperBuilder.component = nextChild;
        wrapperBuilder.setRecyclable(recyclable);
        wrapperBuilder.setSpanCount(spanCount);
        wrapperBuilder.setFlag(fullSpan, "is_full_span");
        BoundWrapper boundWrapper = new BoundWrapper(wrapperBuilder);
        ComponentScope3 scope = c.scope;
        item = ChangeItem.create(
            new BoundChange(scope == null ? null : ComponentScope3.copyOf(scope),
                boundWrapper),
            null,
            null,
            2,
            0);
      } else {
        return;
      }
    }

    // Every path that reaches here has assigned item, so each call adds at most one item.
    changeset.addItem(item);
  }

  /**
   * Returns the builder, not the section; the section comes from build(), which requires component
   * to have been set.
   */
  public static ComponentBuilder3 newBuilder(ComponentContext2 componentContext) {
    ComponentBuilderFactory2 section = new ComponentBuilderFactory2();
    return new ComponentBuilder3(componentContext, section);
  }
}
