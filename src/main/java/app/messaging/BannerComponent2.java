/*
 * Renders a banner as an outer column that holds one keyed child column when the observed state
 * has a value, and no children otherwise. Render observes a flow into collectionState and stores a
 * BannerState wrapping it on the shared BannerHolder. It then registers an appear-from-0
 * transition for "banner" before building the tree.
 */
package app.messaging;

import java.util.ArrayList;

public final class BannerComponent2  extends BaseComponent {
  public final BannerHolder bannerHolder;

  public BannerComponent2(BannerHolder bannerHolder) {
    super(0);
    Preconditions2.checkParameterNotNull(bannerHolder, 0);
    this.bannerHolder = bannerHolder;
  }

  @Override
  public Component2 render(ComponentContext3 c) {
    Preconditions2.checkParameterNotNull(c, 0);
    CollectionState collectionState;
    c.startGroup(1134595695, 0);
    try {
      collectionState = BannerComponentKt.observe(c, new LazyFlowSource(this, 62), ArgsHolder.defaultArgs);
    } catch (Throwable th) {
      c.endGroup();
      throw th;
    }
    c.endGroup();
    // A side effect of render: every render replaces bannerState on the holder passed to the
    // constructor.
    bannerHolder.bannerState = new BannerState(collectionState);
    c.startGroup(1134595696, 0);
    try {
      InterpolatorHolder interpolated7 = AnimationFactory.createTransition(AnimationFactory.defaultType, "banner");
      interpolated7.animate(TransitionTargets.DEFAULT);
      interpolated7.appearFrom(0.0f);
      interpolated7.animator = new AnimationConfig2(AnimationFactory.interpolator, 300);
      EventLogger13.register(c, interpolated7);
    } catch (Throwable th) {
      c.endGroup();
      throw th;
    }
    c.endGroup();
    ComponentBoxStyle componentBoxStyle = ComponentBox.defaultStyle;
    ArrayList childrenList = new ArrayList();
    Object value = collectionState.getValue();
    // A null value leaves childrenList empty, so the outer column has no children.
    if (value != null) {
      childrenList.add(new ColumnComponent(ContainerUtils.withKey(c.baseContext, componentBoxStyle, "banner"), null, null, null,
          null, null, null, null, null, ProviderFactory.newArrayList(value), false));
    }
    return new ColumnComponent(componentBoxStyle, null, null, null, null, null, null, null, null, childrenList, false);
  }
}
