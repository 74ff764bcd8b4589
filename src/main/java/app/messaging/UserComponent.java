/*
 * Lays out an image-button row node with an EmptySize and the stored box; both the child factory
 * and the child lambda capture this component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class UserComponent extends NodeComponent {
   public final FbUserSession userSession;
   public final RowModel model;
   public final ComponentBox box;

   @NeverInline
   public UserComponent(FbUserSession userSession, ComponentBox box, RowModel model) {
      // Only userSession is null-checked. model and box are stored exactly as given and may be
      // null.
      NullChecks.checkNotNull(userSession);
      this.userSession = userSession;
      this.model = model;
      this.box = box;
   }

   @Override
   public LayoutResult buildLayout(LayoutContext context) {
      NullChecks.checkParameter(context, 0);
      EmptySize size = EmptySize.INSTANCE;
      ChildSpec child = NodeFactory.create(context, SpecBuilders.wrap(new ImageButtonRowFactory(this), false), ComponentLambdas.of(this, 131));
      ComponentBox componentBox = box;
      return new LayoutResult(componentBox, size, child);
   }
}
