/*
 * Lists composer menu entries. onCreateLayout places the items list in one child list, and onEvent
 * renders each item as an ActionRowListComponent built from the owning section's menu and the
 * item's config. The same onEvent also answers two pair events by testing the pair's values with
 * equals. isEqual compares items, session and menu by equals.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.List;

public final class ComposerMenuListSection extends BaseSection {

  /**
   * Required: onCreateLayout checks it for null and hands the same list object to the child list
   * without copying it.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  @Prop(resType = ResType.NONE)
  public List items;

  /**
   * Shared by every rendered row; it is read from the section that owns the event, not from the
   * receiver.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public ComposerMenu menu;

  /**
   * Compared in isEqual but not read by the layout or rendering code here.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;

  public ComposerMenuListSection() {
    super("ComposerMenuListSection");
  }

  @Override
  public boolean isEqual(BaseSection other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    ComposerMenuListSection composerMenuListSection = (ComposerMenuListSection) other;
    List list = this.items;
    if (list == null ? composerMenuListSection.items != null : !list.equals(composerMenuListSection.items)) {
      return false;
    }
    FbUserSession fbUserSession = this.userSession;
    if (fbUserSession == null ? composerMenuListSection.userSession != null : !fbUserSession.equals(composerMenuListSection.userSession)) {
      return false;
    }
    ComposerMenu composerMenu = this.menu;
    ComposerMenu composerMenu2 = composerMenuListSection.menu;
    return composerMenu == null ? composerMenu2 == null : composerMenu.equals(composerMenu2);
  }

  @Override
  public SectionChildren onCreateLayout(SectionScope sectionScope) {
    List list = this.items;
    NullChecks.checkContext(sectionScope);
    NullChecks.checkNotNull(list);
    SectionChildren sectionChildren = new SectionChildren();
    ChildrenBuilderFactory childrenBuilderFactory = new ChildrenBuilderFactory();
    childrenBuilderFactory.children = list;
    childrenBuilderFactory.key = ComponentUtils.getKey(sectionScope, ComposerMenuListSection.class, "ComposerMenuListSection");
    childrenBuilderFactory.stateKey = ComponentUtils.getStateKey(sectionScope, ComposerMenuListSection.class, "ComposerMenuListSection");
    childrenBuilderFactory.identityKey = ComponentUtils.getIdentityKey(sectionScope, ComposerMenuListSection.class, "ComposerMenuListSection");
    sectionChildren.children.add(childrenBuilderFactory);
    return sectionChildren;
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object obj) {
    Object obj2;
    Object obj3;
    // Two pair event ids share the equality test at the end, the rebind id returns a row, and
    // every other id gets null.
    int i = eventHandler.id;
    if (i == 851046848) {
      ObjectPair objectPair = (ObjectPair) obj;
      obj2 = objectPair.first;
      obj3 = objectPair.second;
    } else if (i == 947264300) {
      ValuePair valuePair = (ValuePair) obj;
      obj2 = valuePair.first;
      obj3 = valuePair.second;
    } else if (i != 1463818325) {
      return null;
    } else {
      RebindParams rebindParams = (RebindParams) obj;
      Component2 componentRef = eventHandler.dispatchInfo.owner;
      // The rebind value is the item's ComposerMenuConfig, cast without a type check.
      ComposerMenuConfig composerMenuConfig = (ComposerMenuConfig) rebindParams.value;
      ComposerMenu composerMenu = ((ComposerMenuListSection) componentRef).menu;
      // Both the menu and the config must be non-null before the row component is built.
      NullChecks.checkNotNull(composerMenu);
      NullChecks.checkNotNullArgument(composerMenuConfig);
      ChildBuilder childBuilder = new ChildBuilder(0);
      return RenderInfoHelpers.createRenderInfo(new ActionRowListComponent(composerMenu, composerMenuConfig), childBuilder);
    }
    // Reached only from the two pair branches; obj2.equals(obj3) is the answer, so two equal
    // strings give true.
    NullChecks.checkNotNullValue(obj2);
    NullChecks.checkNotNull(obj3);
    return obj2.equals(obj3);
  }
}
