/*
 * Finishes a component build by running the inherited finishBuild step, then hands back the
 * builderA field as the resulting Component2.
 */
package app.messaging;

public final class ItemComponentABuilder extends ComponentBuilder4 {

  public ComponentContext contextA;
  public ItemComponentA builderA;

  public ItemComponentABuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    finishBuild();
    return builderA;
  }
}
