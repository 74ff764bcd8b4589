/*
 * Builds a single GenericRowModel from the public fields, places it in a box of weight 0.50, and
 * scales the result to a remembered frame size. A remembered boolean then decides whether the
 * scaled row is returned as is or wrapped in a clickable box. Both remembered values are computed
 * inside keyed render groups before any field is checked. Every throwable leaves through
 * sneakyThrow unchecked.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ChatComposerComponent extends BaseComponent {

  /**
   * Used as a remember key for both the frame size and the boolean, and as the row's session; it
   * must be non-null.
   */
  public FbUserSession userSession;
  public ItemTracker2 viewModel;
  public ItemEventListener actions;
  public FriendsActiveNowItem layoutConfig;
  public EventListener3 listener;
  public ListenerConfig dataProvider;
  public MediaSource2 bindings;
  public ActionLogger2 logger;
  public MigColorScheme colorScheme;
  public InboxExperiments settings;
  /**
   * These three flags are copied straight into the row, where showHeader is fixed true and hidden
   * and collapsible are fixed false.
   */
  public boolean compact;
  public boolean expanded;
  public boolean showDivider;

  @Override
  public Component render(RenderScope caliper) {
    try {
      Preconditions.requireNonNullAt(caliper, 0);
      Context l_0 = caliper.viewContext.androidContext;
      // Remembered values are computed inside keyed groups; a failing group is closed before rethrowing.
      caliper.startGroup(-898377876, 0);
      FbUserSession session;
      FrameSize heroFrameDimension;
      Throwable e;
      try {
        session = userSession;
        // The key array lists session, context and settings, the inputs the frame size is tied to.
        heroFrameDimension =
            Component.rememberSize(caliper, l_0, this, new Object[] {session, l_0, settings}, 45);
      } catch (Throwable e1) {
        e = e1;
        caliper.endGroup();
        throw e;
      }

      ServiceLocator7 isHeroLoaded = LazyProviders.get(147633);
      caliper.startGroup(-898377875, 0);
      boolean booleanValue;
      try {
        Object[] os = {session};
        // Only the session is a key here, so the boolean is tied to the session and not to the
        // settings.
        booleanValue =
            CollectionUtils2.asBoolean(
                SpacingFactory.remember(
                    caliper, new ProviderCheckLambda(isHeroLoaded, this, 44), os));
      } catch (Throwable e1) {
        e = e1;
        caliper.endGroup();
        throw e;
      }
      caliper.endGroup();

      FriendsActiveNowItem l_4 = this.layoutConfig;
      MigColorScheme l_5 = this.colorScheme;
      ActionLogger2 l_8 = this.logger;
      ItemTracker2 l_9 = this.viewModel;
      ItemEventListener l_6 = this.actions;
      EventListener3 l_7 = this.listener;
      MediaSource2 l_10 = this.bindings;
      boolean l_11 = this.compact;
      boolean l_12 = this.expanded;
      ListenerConfig l_13 = this.dataProvider;
      final boolean l_14 = this.showDivider;
      // Layout config, scheme, session, logger and view model must be non-null; actions, listener,
      // bindings and dataProvider are not checked and are copied as given.
      Preconditions.requireNonNullAt(l_4, 0);
      Preconditions.requireNonNullAt(l_5, 1);
      Preconditions.requireNonNullAt(session, 2);
      Preconditions.requireNonNullArg(l_8);
      Preconditions.requireNonNullValue(l_9);

      // Every row field is set before the volatile write below, so the model is complete before it
      // goes into the list.
      final GenericRowModel GMSRowModel = new GenericRowModel();
      GMSRowModel.item = l_4;
      GMSRowModel.scheme = l_5;
      GMSRowModel.session = session;
      GMSRowModel.logger = l_8;
      GMSRowModel.tracker = l_9;
      GMSRowModel.mediaSource = l_10;
      GMSRowModel.compact = l_11;
      GMSRowModel.showHeader = true;
      GMSRowModel.expanded = l_12;
      GMSRowModel.eventListener = l_6;
      GMSRowModel.listener = l_7;
      GMSRowModel.hidden = false;
      GMSRowModel.collapsible = false;
      GMSRowModel.listenerConfig = l_13;
      GMSRowModel.showDivider = l_14;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Dimension dim = ComponentBox.EMPTY;
      ComponentBox bind =
          BackgroundBuilder.withBackgroundBox(BoxUtils.withWidth(dim, Component.weightOf(0.50F)), false);
      ArrayList newlist = ProviderFactory.listOf(GMSRowModel);

      final ComponentResult component =
          new ComponentResult(bind, null, null, null, null, null, null, null, newlist, false);

      // The frame's height is passed before its width.
      final ScaledComponent l_14_1 =
          new ScaledComponent(component, l_5, heroFrameDimension.height, heroFrameDimension.width);
      // True wraps the scaled row as the only child of a clickable empty box; false returns it
      // directly.
      return booleanValue
          ? new ComponentResult(
              BackgroundBuilder.withClickAction(dim, new DispatchFunction7(74)),
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              ProviderFactory.listOf(l_14_1),
              false)
          : l_14_1;
    } catch (Throwable t) {
      // sneakyThrow lets checked throwables pass unchanged, so callers see the original exception
      // type.
      throw sneakyThrow(t);
    }
  }

  public ChatComposerComponent() {
    super(0);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
