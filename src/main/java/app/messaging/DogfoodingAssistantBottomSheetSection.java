/*
 * Shows a bottom sheet whose content comes from one static renderer, fed with the session, the
 * Garvoria data, the tab index prop and two offsets held in a BottomSheetState2 container.
 * initTabState seeds that state from the data: the tab offset comes from the first selected item
 * and the scroll offset starts at 0. createChildren and the matching event both render from props
 * plus the current offsets. transferStateContainer and makeShallowCopy decide whether those
 * offsets follow the section into a new instance or start over.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

public final class DogfoodingAssistantBottomSheetSection extends BaseSection {
  /**
   * Static, so every instance renders through the same renderer; isEquivalentTo never compares it.
   */
  public static final DogfoodingAssistantRenderer renderer = new DogfoodingAssistantRenderer(0);
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  public FbUserSession userSession;
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  public GarvoriaModel garvoriaData;
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  public Integer tabIndex;

  public DogfoodingAssistantBottomSheetSection() {
    super("DogfoodingAssistantBottomSheetSection");
  }

  @Override
  public SectionChildren createChildren(ComponentContext2 c) {
    BottomSheetState2 state = (BottomSheetState2) super.stateContainer;
    DogfoodingAssistantRenderer outerRenderer = renderer;
    FbUserSession outerUserSession = this.userSession;
    GarvoriaModel outerGarvoriaData = this.garvoriaData;
    Integer outerTabIndex = this.tabIndex;
    int tabOffset = state.tabOffset;
    int scrollOffset = state.scrollOffset;
    // userSession, garvoriaData and tabIndex must all be non-null before rendering.
    NullCheckHelpers.checkAllNotNull(c, outerUserSession, outerGarvoriaData, outerTabIndex);
    return outerRenderer.render(c, outerUserSession, outerGarvoriaData, outerTabIndex, tabOffset, scrollOffset);
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object event) {
    // Only the event with this id rebuilds the children.
    if (eventHandler.id != 1935729872) {
      return null;
    }
    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
    EventOwner owner = dispatchInfo.owner;
    ComponentContext2 c = (ComponentContext2) dispatchInfo.context;
    DogfoodingAssistantBottomSheetSection section = (DogfoodingAssistantBottomSheetSection) owner;
    BottomSheetState2 state = (BottomSheetState2) super.stateContainer;
    // Props come from the event's owner section, while both offsets are read from this section's
    // own state container.
    return renderer.render(c, section.userSession, section.garvoriaData, section.tabIndex, state.tabOffset, state.scrollOffset);
  }

  @Override
  public void transferStateContainer(SectionStateContainer currentStateContainer, SectionStateContainer nextStateContainer) {
    // Both offsets are copied into the next container, so the chosen tab and scroll position
    // survive when the section is rebuilt.
    int tabOffset = ((BottomSheetState2) currentStateContainer).tabOffset;
    int scrollOffset = ((BottomSheetState2) currentStateContainer).scrollOffset;
    ((BottomSheetState2) nextStateContainer).tabOffset = tabOffset;
    ((BottomSheetState2) nextStateContainer).scrollOffset = scrollOffset;
  }

  @Override
  public void initTabState(ComponentContext2 c) {
    // Walks the optional chain of summary holder, root, screen, section and items; any null link
    // leaves tabIndex at 0. Both offsets are then written, with the scroll offset reset to 0.
    Preconditions2.checkNotNull(this.garvoriaData);
      int tabIndex = 0;
      SummaryHolder responseHolder = this.garvoriaData.summaryHolder;
      if (null != responseHolder) {
        GarvoriaRoot root = (GarvoriaRoot) responseHolder.value;
        if (null != root) {
          GarvoriaScreen screen = root.getScreen();
          if (null != screen) {
            GarvoriaSection garvoriaSection = screen.getContent().getSection();
            if (null != garvoriaSection) {
              ImmutableList items = garvoriaSection.getItems();
              if (null != items) {
                int N = items.size();
                // Each item is cast to DogfoodingData and the break keeps the first selected
                // index. Example: items unselected, selected, selected give 1. No selected item
                // leaves 0.
                for (int i = 0; i < N; i++) {
                  DogfoodingData reactionData = (DogfoodingData) items.get(i);
                  if (reactionData.isSelected()) {
                    tabIndex = i;
                    break;
                  }
                }
              }
            }
          }
        }
      }
    ((BottomSheetState2) this.stateContainer).tabOffset = ResultWrapper.boxInt(tabIndex);
    ((BottomSheetState2) this.stateContainer).scrollOffset = 0;
  }

  @Override
  public SectionStateContainer createState() {
    return new BottomSheetState2(0);
  }

  @Override
  public BaseSection makeShallowCopy(boolean useCached) {
    BaseSection copy = super.makeShallowCopy(useCached);
    
    // Without a cached state the copy gets a fresh container, so its offsets start over instead of
    // being shared with this section.
    if (!useCached) {
      copy.stateContainer = new BottomSheetState2(0);
    }
    
    return copy;
  }

  @Override
  public boolean isEquivalentTo(BaseSection component) {
    if (this == component) {
      return true;
    }
    if (component == null || getClass() != component.getClass()) {
      return false;
    }
    DogfoodingAssistantBottomSheetSection dogfoodingAssistantBottomSheetSection2 = (DogfoodingAssistantBottomSheetSection) component;
    // Only the three props are compared, each with null-safe equals; the offsets in state are not,
    // so a change of offsets alone does not make two sections differ.
    return ((this.tabIndex == null ? dogfoodingAssistantBottomSheetSection2.tabIndex == null : this.tabIndex.equals(dogfoodingAssistantBottomSheetSection2.tabIndex)) && ((this.userSession != null ? this.userSession.equals(dogfoodingAssistantBottomSheetSection2.userSession) : dogfoodingAssistantBottomSheetSection2.userSession == null) && (this.garvoriaData == null ? dogfoodingAssistantBottomSheetSection2.garvoriaData == null : this.garvoriaData.equals(dogfoodingAssistantBottomSheetSection2.garvoriaData))));
  }
}
