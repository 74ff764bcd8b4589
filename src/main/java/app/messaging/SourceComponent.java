/*
 * Lays out a wrap-content node whose child view factory is built from the layout context, and
 * takes its box from the source provider.
 */
package app.messaging;

public final class SourceComponent extends NodeComponent {
   public final SourceProvider source;

   public SourceComponent(SourceProvider source) {
      // buildLayout reads source.box, so a null provider is rejected here rather than at layout
      // time.
      NullChecks.checkNotNull(source);
      this.source = source;
   }

   @Override
   public LayoutResult buildLayout(LayoutContext context) {
      NullChecks.checkNotNull(context);
      WrapContentSize size = WrapContentSize.INSTANCE;
      ChildSpec child = NodeFactory.create(context, NodeFactory.createSpec(new SourceViewFactory(context), null, true), ComponentLambdas.of(this, 149));
      ComponentBox componentBox = source.box;
      return new LayoutResult(componentBox, size, child);
   }
}
