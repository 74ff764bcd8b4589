/*
 * Builds an ItemComponentF by passing itself, flags and names to SpacingFactory.setFlagsAndBuild,
 * then returning the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentFBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentF component;

  public BitSet flags;
  public String[] names;

  public ItemComponentFBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // Unlike the checkRequired builders, build makes no direct finishBuild call here.
    SpacingFactory.setFlagsAndBuild(this, flags, names);
    return component;
  }
}
