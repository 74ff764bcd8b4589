/*
 * Loads an album's items through a child data service section and lists them once loading
 * completes. onCreateLayout creates an AlbumDataServiceSection whose state updater is a key with
 * id 1935729872. Events with that id return to onEvent carrying the items and the loading state,
 * and onEvent then builds a child list keyed with id -1176411366. Rebinds of that list ask
 * renderHandler for each item's component and attach a rebind key with id -1351902487, whose
 * events forward clicks to clickHandler. The two handlers are plain fields, not props, so isEqual
 * ignores them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

public final class AlbumGroupSection extends BaseSection {

  /**
   * Passed to the data service as its album key; it must be non-null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public ShowCondition album;

  /**
   * Optional; when it is null, clicks are dropped with no notice.
   */
  public SectionEventHandler clickHandler;

  /**
   * Passed to the data service as its albumId; it must be non-null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public String title;

  /**
   * Optional; when it is null, each item renders as an empty component and a warning is logged.
   */
  public SectionEventHandler renderHandler;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;

  public AlbumGroupSection() {
    super("AlbumGroupSection");
  }

  @Override
  public boolean isEqual(BaseSection other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    AlbumGroupSection albumGroupSection = (AlbumGroupSection) other;
    String str = this.title;
    if (str == null ? albumGroupSection.title != null : !str.equals(albumGroupSection.title)) {
      return false;
    }
    ShowCondition showCondition = this.album;
    if (showCondition == null ? albumGroupSection.album != null : !showCondition.equals(albumGroupSection.album)) {
      return false;
    }
    FbUserSession fbUserSession = this.userSession;
    FbUserSession fbUserSession2 = albumGroupSection.userSession;
    return fbUserSession == null ? fbUserSession2 == null : fbUserSession.equals(fbUserSession2);
  }

  @Override
  public SectionChildren onCreateLayout(SectionScope sectionScope) {
    FbUserSession fbUserSession = this.userSession;
    ShowCondition showCondition = this.album;
    String str = this.title;
    // Scope, session, album and title must all be non-null before the service section is created.
    NullCheckHelpers.checkFourNotNull(sectionScope, fbUserSession, showCondition, str);
    SectionChildrenBuilder sectionChildrenBuilder = new SectionChildrenBuilder();
    AlbumDataServiceSection albumDataServiceSection = new AlbumDataServiceSection();
    albumDataServiceSection.albumKey = showCondition;
    // The key id 1935729872 routes the service's results to the loading branch at the end of
    // onEvent.
    albumDataServiceSection.stateUpdater = ComponentUtils.getKeyWithId(sectionScope, AlbumGroupSection.class, "AlbumGroupSection", 1935729872);
    albumDataServiceSection.albumId = str;
    albumDataServiceSection.session = fbUserSession;
    sectionChildrenBuilder.addSection(albumDataServiceSection);
    return sectionChildrenBuilder.sectionChildren;
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object obj) {
    int i = eventHandler.id;
    if (i == -1351902487) {
      // Forwards a click on an album to the click handler.
      SectionScope sectionScope = (SectionScope) eventHandler.dispatchInfo.context;
      // The album comes from the handler's first stored parameter, which the rebind key below
      // sets, not from obj.
      AlbumInfoEvent albumInfoEvent = (AlbumInfoEvent) eventHandler.params[0];
      NullChecks.checkIndex(sectionScope, 0);
      // Handlers are read from the scope's current section at dispatch time, not from the
      // receiver.
      if (sectionScope.getCurrentSection() != null) {
        SectionEventHandler clickEventHandler = ((AlbumGroupSection) sectionScope.getCurrentSection()).clickHandler;
        if (clickEventHandler != null) {
          AlbumClickEvent albumClickEvent = new AlbumClickEvent(0);
          albumClickEvent.value = albumInfoEvent;
          clickEventHandler.dispatch(albumClickEvent);
        }
      }
      return null;
    } else if (i == -1176411366) {
      RebindParams rebindParams = (RebindParams) obj;
      SectionScope sectionScope2 = (SectionScope) eventHandler.dispatchInfo.context;
      AlbumInfoEvent albumInfoEvent2 = (AlbumInfoEvent) rebindParams.value;
      NullChecks.checkIndex(sectionScope2, 0);
      SectionEventHandler renderEventHandler;
      ChildBuilder childBuilder;
      Component2 component;
      // Rendering needs both a current section and a non-null renderHandler; otherwise the
      // fallback below produces an empty item.
      if (sectionScope2.getCurrentSection() != null && (renderEventHandler = ((AlbumGroupSection) sectionScope2.getCurrentSection()).renderHandler) != null) {
        childBuilder = new ChildBuilder(0);
        WrapperComponentBuilder create = ComponentBuilderFactory.create(sectionScope2);
        AlbumRenderEvent albumRenderEvent = new AlbumRenderEvent(0);
        albumRenderEvent.value = albumInfoEvent2;
        // The render event's result is cast to Component2 and handed to the wrapper.
        create.setClickHandler((Component2) renderEventHandler.dispatch(albumRenderEvent));
        // The rebind key stores the album as its only parameter under id -1351902487, which routes
        // to the click branch above.
        create.setRebindHandler(ComponentUtils.getRebindKey(EventType.REBIND, sectionScope2, AlbumGroupSection.class, "AlbumGroupSection", new Object[]{albumInfoEvent2}, -1351902487));
        component = create.build();
      } else {
        DebugLogger.logWarning("AlbumGroupSectionSpec", "EventHandler<RenderAlbumInfoEvent> was null.");
        childBuilder = new ChildBuilder(0);
        component = DrawableFactory.createEmpty();
      }
      childBuilder.component = component;
      return new ChildResult(childBuilder);
    } else if (i != 1935729872) {
      return null;
    } else {
      // Album data arrived: show the items once loading has finished.
      SearchRenderState searchRenderState = (SearchRenderState) obj;
      SectionScope sectionScope3 = (SectionScope) eventHandler.dispatchInfo.context;
      ImmutableList immutableList = (ImmutableList) searchRenderState.items;
      LoadingState loadingState = searchRenderState.loadingState;
      NullChecks.checkContext(sectionScope3);
      SectionChildrenBuilder sectionChildrenBuilder;
      // Items are shown only when the loading state's checked ordinal equals 2; any other state
      // returns empty children.
      if (MessagingHelpers.ordinalChecked(loadingState, 2) == 2) {
        sectionChildrenBuilder = new SectionChildrenBuilder();
        ChildrenBuilder create2 = ChildrenBuilderFactory.create(sectionScope3);
        create2.setChildren(immutableList);
        // The key id -1176411366 sends this list's rebinds to the rendering branch above.
        create2.setKey(ComponentUtils.getKeyWithId(sectionScope3, AlbumGroupSection.class, "AlbumGroupSection", -1176411366));
        sectionChildrenBuilder.addSection(create2.build());
      } else {
        sectionChildrenBuilder = new SectionChildrenBuilder();
      }
      return sectionChildrenBuilder.sectionChildren;
    }
  }
}
