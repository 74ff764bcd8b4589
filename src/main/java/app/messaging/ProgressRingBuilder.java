/*
 * Builds a ProgressRingComponent2: build runs checkRequiredCount over flags and names with a count
 * of 7, then calls finishBuild.
 */
package app.messaging;

import java.util.BitSet;

public final class ProgressRingBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ProgressRingComponent2 component;

  public BitSet flags;
  public String[] names;

  public ProgressRingBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // If this check throws, build ends before finishBuild runs.
    checkRequiredCount(flags, names, 7);
    finishBuild();
    return component;
  }
}
