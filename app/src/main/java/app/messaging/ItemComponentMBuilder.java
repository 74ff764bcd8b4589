/*
 * Builds an ItemComponentM: build runs checkRequiredCount over flags and names with a count of 12,
 * then calls finishBuild.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentMBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentM component;

  public BitSet flags;
  public String[] names;

  public ItemComponentMBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // If this check throws, build ends before finishBuild runs.
    checkRequiredCount(flags, names, 12);
    finishBuild();
    return component;
  }
}
