/*
 * Builds an ItemComponentK by passing itself, flags and names to SpacingFactory.setFlagsAndBuild,
 * then returning the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentKBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentK component;

  public BitSet flags;
  public String[] names;

  public ItemComponentKBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // Unlike the checkRequired builders, build makes no direct finishBuild call here.
    SpacingFactory.setFlagsAndBuild(this, flags, names);
    return component;
  }
}
