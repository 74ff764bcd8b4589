/*
 * Finishes a FrescoTapToRetryImageComponent build by running the inherited finishBuild step, then
 * hands back the component field as the resulting Component2.
 */
package app.messaging;

public final class FrescoTapToRetryImageComponentBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public FrescoTapToRetryImageComponent component;

  public FrescoTapToRetryImageComponentBuilder(
      Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    finishBuild();
    return component;
  }
}
