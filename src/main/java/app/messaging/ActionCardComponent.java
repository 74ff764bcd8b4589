/*
 * Renders one action card from an ActionCardItem. The item's icon and the color scheme become an
 * action icon, the item's title and subtitle resources fill a card builder, and the built model
 * goes with the user session to ActionCardRenderer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ActionCardComponent extends BaseComponent {
   public ActionCardItem item;
   public MigColorScheme colorScheme;
   public FbUserSession session;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      ActionCardItem item = this.item;
      IconType icon = item.icon;
      Preconditions2.checkParam(icon, 0);
      MigColorScheme scheme = this.colorScheme;
      Preconditions2.checkParam(scheme, 0);
      ActionIcon actionIcon = ActionIconFactory.create(icon, scheme);
      BuilderItem builder = DrawableFactory.newActionCardBuilder();
      builder.icon = actionIcon;
      ViewHelpers.setTitleText(builder, context, item.titleRes);
      // The subtitle is looked up from item.subtitleRes and wrapped in a TextModel here, while the
      // title goes through ViewHelpers.setTitleText instead.
      builder.subtitle = TextModel.create(StringResources2.getString(context, item.subtitleRes), 3);
      builder.setColorScheme(scheme);
      // The cast relies on newActionCardBuilder producing an ActionCardModel; any other model type
      // throws ClassCastException at this point.
      ActionCardModel model = (ActionCardModel) builder.build();
      ServiceRegistry.get(82930);
      return ActionCardRenderer.render(this.session, context.mContext, model);
   }
}
