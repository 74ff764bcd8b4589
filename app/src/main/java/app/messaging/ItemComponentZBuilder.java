/*
 * Builds an ItemComponentZ: build runs checkRequiredCount over flags and names with a count of 5,
 * then calls finishBuild.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentZBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentZ component;

  public BitSet flags;
  public String[] names;

  public ItemComponentZBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // If this check throws, build ends before finishBuild runs.
    checkRequiredCount(flags, names, 5);
    finishBuild();
    return component;
  }
}
