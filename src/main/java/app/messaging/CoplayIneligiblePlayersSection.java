/*
 * Builds a list section of players who cannot take part, one row per player. onCreateLayout hands
 * the players list to a child list keyed with the same id that onEvent checks, so each item rebind
 * comes back to onEvent carrying one IneligiblePlayer. onEvent reads the session from the owning
 * section and turns each player into a column holding an avatar and a subtitle text. isEqual
 * compares players and session by value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class CoplayIneligiblePlayersSection extends BaseSection {

  /**
   * Session passed to each row's avatar and, together with the render context, used to compute the
   * enabled flag for that row.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;

  /**
   * Raw list of player items; a null list makes onCreateLayout return null children, so nothing is
   * shown.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  @Prop(resType = ResType.NONE)
  public List players;

  public CoplayIneligiblePlayersSection() {
    super("CoplayIneligiblePlayersSection");
  }

  @Override
  public SectionChildren onCreateLayout(SectionScope sectionScope) {
    List list = this.players;
    NullChecks.checkContext(sectionScope);
    if (list == null) {
      return null;
    }
    SectionChildrenBuilder sectionChildrenBuilder = new SectionChildrenBuilder();
    ChildrenBuilder create = ChildrenBuilderFactory.create(sectionScope);
    create.setChildren(list);
    // The id -1172416699 ties this child list's rebind events to the branch in onEvent that checks
    // the same id; changing one without the other leaves rows unrendered.
    create.setKey(ComponentUtils.getKeyWithId(sectionScope, CoplayIneligiblePlayersSection.class, "CoplayIneligiblePlayersSection", -1172416699));
    sectionChildrenBuilder.addSection(create.build());
    return sectionChildrenBuilder.sectionChildren;
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object obj) {
    // Renders the row of a single ineligible player.
    if (eventHandler.id != -1172416699) {
      return null;
    }
    // The rebind payload carries one list item and is cast to IneligiblePlayer without a check, so
    // a list holding another type throws ClassCastException here.
    RebindParams rebindParams = (RebindParams) obj;
    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
    Component2 componentRef = dispatchInfo.owner;
    RenderContext renderContext = dispatchInfo.context;
    IneligiblePlayer ineligiblePlayer = (IneligiblePlayer) rebindParams.value;
    // Props are read from the section that owns the handler, taken from dispatchInfo, not from the
    // receiver.
    FbUserSession fbUserSession = ((CoplayIneligiblePlayersSection) componentRef).userSession;
    // The result is kept as 0 or 1 because the avatar constructor takes it once as an int and
    // twice as booleans.
    int enabledFlag = RuntimeHelpers.isEnabledFor(renderContext, fbUserSession) ? 1 : 0;
    MigColorScheme localColorScheme = InternalHelpers.getMigColorScheme();
    if (ineligiblePlayer != null) {
      String str = ineligiblePlayer.name;
      // A player with a null or empty name produces no row; for example, name "" falls through to
      // the final return null.
      if (!(str == null || str.length() == 0)) {
        String str2 = ineligiblePlayer.subtitle;
        // A missing subtitle becomes the empty string, so setText always receives a non-null
        // value.
        if (str2 == null) {
          str2 = "";
        }
        BaseStyle baseStyle = ComponentBox.defaultStyle;
        ComponentBox containerStyle = SpacingFactory.withPadding(baseStyle, SpacingFactory.defaultPadding(), SizeValues.maxWidth());
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // The avatar's only provider is built from the player's name string.
        ImmutableList of = ImmutableList.of(ProviderFactory.fromString(str));
        AvatarSpec avatarSpec = ImageDefaults.defaultSpec;
        ComponentBox avatarStyle = SpacingFactory.withMargin(baseStyle, SizeValues.defaultSize());
        ImmutableList of2 = ImmutableList.of();
        OverflowMode overflowMode = OverflowMode.NONE;
        ImageShape imageShape = ImageShape.CIRCULAR;
        // The avatar is the first child of the column and the subtitle text is the second; both
        // image-shape slots get CIRCULAR and both overflow slots get NONE.
        newArrayList.add(new AvatarComponent(fbUserSession, null, avatarStyle, avatarSpec, imageShape, imageShape, overflowMode, overflowMode, localColorScheme, null, of, of2, null, enabledFlag, enabledFlag != 0, enabledFlag != 0));
        ButtonAccessibilityBuilder textBuilder = ToggleFactory.create(renderContext, enabledFlag);
        textBuilder.setDefaults();
        textBuilder.setColorScheme(localColorScheme);
        textBuilder.setText(str2);
        textBuilder.applyDefaultSize();
        textBuilder.applyDefaultTypography();
        ListUtils.addBuilt(textBuilder, newArrayList);
        return RenderInfoHelpers.createRenderInfo(new ColumnLayout(containerStyle, null, null, null, null, null, null, null, null, newArrayList, enabledFlag != 0), new ChildBuilder(0));
      }
    }
    return null;
  }

  @Override
  public boolean isEqual(BaseSection other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    CoplayIneligiblePlayersSection coplayIneligiblePlayersSection = (CoplayIneligiblePlayersSection) other;
    List list = this.players;
    // Lists compare by equals, so two distinct list objects with element-wise equal players count
    // as equal.
    if (list == null ? coplayIneligiblePlayersSection.players != null : !list.equals(coplayIneligiblePlayersSection.players)) {
      return false;
    }
    FbUserSession fbUserSession = this.userSession;
    FbUserSession fbUserSession2 = coplayIneligiblePlayersSection.userSession;
    return fbUserSession == null ? fbUserSession2 == null : fbUserSession.equals(fbUserSession2);
  }
}
