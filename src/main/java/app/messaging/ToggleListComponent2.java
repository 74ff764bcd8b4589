/*
 * Starts an audience request for the session, then renders a centered list of two toggle rows and
 * one settings row. The request is set up and executed on each render, and its result is not read
 * here. Both toggle rows use the theme from InternalHelpers, not from a field. The settings row
 * uses onClick when it is set, otherwise a default handler built from this component and the
 * context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ToggleListComponent2 extends BaseComponent {
   public FbUserSession userSession;
   public EventHandler6 onClick;
   public RecyclerEventsController callback;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      AudienceStore store = AudienceStoreAccessor.getAudienceStore();
      MigColorScheme theme = InternalHelpers.getMigColorScheme();
      FbUserSession session = this.userSession;
      // containerType and source are set on the request before execute, so the call runs with both
      // filled in.
      AudienceRequest request = store.createRequest(session);
      request.containerType = ListContainerType.COPLAY_GAMES_LIST_CONTAINER;
      request.source = SourceType.DEFAULT_SOURCE;
      request.execute();
      Alignment3 alignment = Alignment3.CENTER;
      // 76 is converted by Clock4.toDimension and used as the vertical padding, with the outer
      // spacing as the horizontal padding.
      long dimension = Clock4.toDimension((float)76);
      ComponentBox root = BoxUtils.paddingHorizontalVertical(ComponentBox.ROOT_STYLE, SpacingFactory.getOuterSpacing(), Dimension2.ofLong(dimension));
      ArrayList list = CollectionFactory.newArrayList();
      ComponentContext componentContext = c.componentContext;
      // The two toggle rows are set up with the same calls except for their string id and one
      // call: the first calls setHidden, the second setDefaultHint.
      RecyclerViewClickController row1 = ToggleFactory.create(componentContext, 0);
      row1.setClickable(false);
      row1.setDefaults();
      ViewHelpers.setIndexedBuilder(row1, c, 2132035934);
      row1.setHidden();
      row1.setIconHidden();
      row1.setSubtitleHidden();
      row1.setFocusable(true);
      row1.setColorScheme(theme);
      AppointmentEventHelper.addRow(row1, list);
      RecyclerViewClickController row2 = ToggleFactory.create(componentContext, 0);
      row2.setClickable(false);
      row2.setDefaults();
      ViewHelpers.setIndexedBuilder(row2, c, 2132035939);
      row2.setDefaultHint();
      row2.setIconHidden();
      row2.setSubtitleHidden();
      row2.setFocusable(true);
      row2.setColorScheme(theme);
      AppointmentEventHelper.addRow(row2, list);
      String title = StringResolver.getString(c, 2132035941);
      EventHandler6 handler = this.onClick;
      // A null onClick falls back to a ButtonActionSpec wrapping DispatchLambda7 index 89 on this
      // component and the context, so the row always has a handler.
      if (handler == null) {
         DispatchLambda7 action = DispatchLambda7.create(this, c, 89);
         handler = new ButtonActionSpec(null, null, action);
      }

      SettingsRowComponent row = new SettingsRowComponent(
         session,
         null,
         handler,
         SpacingFactory.withSpacing(ComponentBox.ROOT_STYLE, Clock4.getSpacing()),
         EntryStyle.NORMAL,
         ToggleStyle.DEFAULT,
         theme,
         title,
         null,
         true
      );
      // The settings row is added after both toggle rows, so it shows last.
      list.add(row);
      return new ComponentResult(root, null, null, null, alignment, null, null, null, list, false);
   }
}
