/*
 * Finishes a component build by running the inherited finishBuild step, then hands back the
 * component field as the resulting Component2.
 */
package app.messaging;

public final class ItemComponentCBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentC component;

  public ItemComponentCBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    finishBuild();
    return component;
  }
}
