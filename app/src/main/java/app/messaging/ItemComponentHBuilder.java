/*
 * Builds an ItemComponentH: build checks flags and names with checkRequiredCount and a count of 1,
 * fills animatedAlphas, then calls finishBuild.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentHBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentH component;

  public BitSet flags;
  public String[] names;

  public ItemComponentHBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    checkRequiredCount(flags, names, 1);

    // A new one-element array is made on every build call, holding whatever animatedAlpha
    // currently is, including null.
    component.animatedAlphas = new AnimatedAlpha[1];
    component.animatedAlphas[0] = component.animatedAlpha;
    finishBuild();
    return component;
  }
}
