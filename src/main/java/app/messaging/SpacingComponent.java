/*
 * Lays out a zero-by-zero node whose child uses a default-kind RenderSpec, built from a view
 * provider and a spec lambda that capture this component.
 */
package app.messaging;

public final class SpacingComponent extends NodeComponent {
   public final SourceKey key;
   public final ComponentBox box;

   public SpacingComponent(ComponentBox box, SourceKey key) {
      this.key = key;
      this.box = box;
   }

   @Override
   public LayoutResult buildLayout(LayoutContext context) {
      NullChecks.checkParameter(context, 0);
      SizePair size = new SizePair(0, 0);
      ViewProvider provider = ViewLambdas.of(this, 2);
      SpecLambda specLambda = SpecLambda.of(48);
      FunctionViewFactory viewFactory = new FunctionViewFactory(provider);
      SpecKind kind = SpecKind.DEFAULT;
      // The RenderSpec and its factory are created anew on every layout. Unlike SessionComponent's
      // spec, nothing here is remembered in the context.
      ChildSpec child = NodeFactory.create(context, new RenderSpec(kind, viewFactory, specLambda, 0, false), ComponentLambdas.of(this, 56));
      ComponentBox componentBox = box;
      return new LayoutResult(componentBox, size, child);
   }
}
