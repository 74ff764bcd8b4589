/*
 * Lays out a node with a WeightSpec of 0 and the stored box; its child uses a RenderSpec
 * remembered in the layout context. All four fields are public and are set from outside, since the
 * class has no constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionComponent extends NodeComponent {
   public FbUserSession userSession;
   public ComponentBox box;
   public SessionDelegate delegate;
   public SessionConfig config;

   @Override
   public LayoutResult buildLayout(LayoutContext context) {
      NullChecks.checkParameter(context, 0);
      context.startGroup(-1506594139, 0);

      RenderSpec spec;
      try {
         Object[] keys = new Object[0];
         spec = (RenderSpec) SpacingFactory.remember(context, new SpecFactory(130), keys);
      } finally {
         // endGroup is in finally so the group opened above is closed even when remember throws,
         // which keeps the start and end calls paired.
         context.endGroup();
      }

      WeightSpec size = new WeightSpec(0);
      ChildSpec child = NodeFactory.create(context, spec, ComponentLambdas.of(this, 77));
      ComponentBox componentBox = box;
      return new LayoutResult(componentBox, size, child);
   }
}
