/*
 * Keeps the composer's drawer tray state in step with composer events. The constructor reads the
 * tray items from the drawer store, keeps them in a holder and syncs the tray once against the
 * thread capabilities. handleEvent then sends each event type either to a DrawerActions helper or
 * to an inline rebuild of DrawerTrayState, where each change constructs a new (items, index, open)
 * instance and puts it into a store. Every branch reads the current state from drawerEventStore at
 * call time instead of caching it. Events that match no case, or whose hash matches but whose name
 * differs, end in internalEventError.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.drawer.event.ActivateDrawerEvent;
import com.facebook.xapp.messaging.composer.drawer.event.FlipDrawerGlyphEvent;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DrawerPluginComposerEventHandler
    extends AbstractThreadEventHandler {

  public final CapabilitiesProvider capabilitiesProvider;
  public final ComposerContext2 composerContext;
  /**
   * Source of the current DrawerTrayState in every branch; it receives the rebuilt state in the
   * thread-closed and flip-started branches and is handed to onFlipGlyph and onDataSource.
   */
  public final CapabilityRegistry drawerEventStore;
  public final FbUserSession userSession;
  public final ThreadGateBinding drawerRenderer;
  /**
   * Holds the tray item list captured at construction; the data-source branch passes it to
   * onDataSource as a List.
   */
  public final ValueHolder12 drawerVisibility;
  /**
   * Receives the rebuilt state in the ActivateEvent and BackPressEvent branches and is passed to
   * onActivate.
   */
  public final CapabilityRegistry threadEventStore;
  public final DrawerPluginParams pluginParams;

  public DrawerPluginComposerEventHandler(
      CapabilityRegistry drawerEventStore,
      CapabilityRegistry threadEventStore,
      ComposerContext2 composerContext,
      CapabilitiesProvider capabilitiesProvider,
      DrawerPluginParams pluginParams) {
    // Stops construction when a required dependency is null; pluginParams is not part of this
    // check, but it is dereferenced just below, so a null there throws a NullPointerException.
    MessagingUtils2.checkFourNotNull(
        composerContext,
        drawerEventStore,
        threadEventStore,
        capabilitiesProvider);
    this.composerContext = composerContext;
    this.drawerEventStore = drawerEventStore;
    this.threadEventStore = threadEventStore;
    this.capabilitiesProvider = capabilitiesProvider;
    this.pluginParams = pluginParams;
    this.userSession = pluginParams.userSession;
    this.drawerRenderer = pluginParams.drawerRenderer;
    // Starts as a new empty list and is overwritten with the tray's items a few lines down, once
    // they pass the null check.
    this.drawerVisibility = ValueHolder12.of(CollectionFactory.newList());
    DrawerTrayState drawerTrayState =
        (DrawerTrayState) drawerEventStore.getService(DrawerTrayState.class);
    Capabilities threadCapabilities = capabilitiesProvider.getCapabilities();
    ImmutableList drawerItems = drawerTrayState.items;
    Preconditions2.checkNotNull(drawerItems);
    this.drawerVisibility.value = drawerItems;
    // Runs once before any event is handled, passing the store, the current tray state and a state
    // built from the capabilities and items to syncTray.
    DrawerActions.syncTray(
        drawerEventStore,
        drawerTrayState,
        DrawerActions.buildState(threadCapabilities, drawerItems));
  }

  @Override
  public String getHandlerName() {
    return "DrawerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent3 composerEvent,
      String eventType) {
    // Dispatch on the hash of the event class name, then confirm the exact name.
    switch (StateUtils.eventHash(composerEvent, eventType)) {
      case 1631881042:
        if (eventType.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
          CapabilityRegistry store = this.threadEventStore;
          DrawerTrayState drawerTrayState =
              (DrawerTrayState) this.drawerEventStore.getService(DrawerTrayState.class);
          Preconditions2.checkNotNullAt(store, 0);
          int drawerIndex = drawerTrayState.index;
          // Keeps items and index but sets open to false; the state is read from the drawer store
          // and the new one is put into the thread store.
          DrawerTrayState newState = new DrawerTrayState(
              drawerTrayState.items,
              drawerIndex,
              false);
          store.put(newState);
          return;
        }
        break;
      case -2055310369:
        if (eventType.equals("com.facebook.xapp.messaging.composer.drawer.event.ActivateDrawerEvent")) {
          ActivateDrawerEvent drawerEvent = (ActivateDrawerEvent) composerEvent;
          ComposerContext2 context = this.composerContext;
          FbUserSession session = this.userSession;
          CapabilityRegistry threadStore = this.threadEventStore;
          // Capabilities are fetched at event time, so activation sees any change made since
          // construction.
          Capabilities capabilities = this.capabilitiesProvider.getCapabilities();
          DrawerTrayState drawerState =
              (DrawerTrayState) this.drawerEventStore.getService(DrawerTrayState.class);
          DrawerActions.onActivate(
              session,
              this.drawerRenderer,
              capabilities,
              threadStore,
              context,
              drawerEvent,
              drawerState);
          return;
        }
        break;
      case 378730098:
        if (AnimationUtils2.isDataSourceEvent(eventType)) {
          Object extra = ((DataSourceComposerEvent) composerEvent).data;
          // Payloads that are not Capabilities are skipped, yet the event still counts as handled
          // and no error is thrown.
          if (extra instanceof Capabilities) {
            Capabilities capabilities = (Capabilities) extra;
            FbUserSession session = this.userSession;
            CapabilityRegistry drawerStore = this.drawerEventStore;
            DrawerTrayState drawerState =
                (DrawerTrayState) drawerStore.getService(DrawerTrayState.class);
            DrawerActions.onDataSource(
                session,
                capabilities,
                drawerStore,
                drawerState,
                (List) this.drawerVisibility.getValue());
          }
          return;
        }
        break;
      case -1431312761:
        if (eventType.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent")) {
          CapabilityRegistry drawerStore = this.drawerEventStore;
          DrawerTrayState drawerState =
              (DrawerTrayState) drawerStore.getService(DrawerTrayState.class);
          // Skips the write when the index is already 0, so no redundant state is put; e.g. index
          // 3 with open true becomes (items, 0, true).
          if (drawerState.index == 0) {
            return;
          }
          boolean threadOpen = drawerState.open;
          int drawerIndex = 0;
          DrawerTrayState newState = new DrawerTrayState(
              drawerState.items,
              drawerIndex,
              threadOpen);
          drawerStore.put(newState);
          return;
        }
        break;
      case 1426459043:
        if (eventType.equals("com.facebook.xapp.messaging.composer.drawer.event.FlipDrawerGlyphEvent")) {
          FlipDrawerGlyphEvent flipEvent = (FlipDrawerGlyphEvent) composerEvent;
          CapabilityRegistry drawerStore = this.drawerEventStore;
          DrawerTrayState drawerState =
              (DrawerTrayState) drawerStore.getService(DrawerTrayState.class);
          DrawerActions.onFlipGlyph(
              drawerStore,
              flipEvent,
              drawerState);
          return;
        }
        break;
      case 147872414:
        if (eventType.equals("com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent")) {
          ComposerContext2 context = this.composerContext;
          CapabilityRegistry threadStore = this.threadEventStore;
          DrawerTrayState drawerState =
              (DrawerTrayState) this.drawerEventStore.getService(DrawerTrayState.class);
          // The helper's result becomes the open flag of the rebuilt state.
          boolean threadOpen =
              AnimationUtils2.hasVisibleDrawer(
                  context,
                  threadStore);
          // Only an open tray is rewritten, and the store is updated before EventBus.post is
          // called with the context; for a closed tray, back press does nothing here.
          if (drawerState.open) {
            int drawerIndex = drawerState.index;
            DrawerTrayState newState = new DrawerTrayState(
                drawerState.items,
                drawerIndex,
                threadOpen);
            threadStore.put(newState);
            EventBus.post(context);
          }
          return;
        }
        break;
      case 1337478698:
        if (!eventType.equals("com.facebook.xapp.messaging.composer.drawer.event.DrawerGlyphFlipStartedEvent")) {
          break;
        }
        DrawerTrayState drawerState =
            (DrawerTrayState) this.drawerEventStore.getService(DrawerTrayState.class);
        // Same reset as on thread close: the index returns to 0, items and open are kept, and
        // nothing is written when the index is already 0.
        if (drawerState.index == 0) {
          return;
        }
        boolean threadOpen = drawerState.open;
        int drawerIndex = 0;
        DrawerTrayState newState = new DrawerTrayState(
            drawerState.items,
            drawerIndex,
            threadOpen);
        this.drawerEventStore.put(newState);
        return;
    }
    // Reached by unknown types and, through the break statements, by hash matches whose name check
    // fails.
    throw MessagingUtils2.internalEventError(eventType);
  }
}
