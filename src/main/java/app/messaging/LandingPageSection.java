/*
 * Renders a landing page as a list of typed rows. onCreateLayout gives the rows to one child list.
 * For each rebind, onEvent reads the row's numeric type from getCount() and builds the matching
 * component: cover photo, profile, section header, info row, text section or actions panel.
 * Components take the owning section's colour scheme, most also take its session, and only the
 * info row receives pageInfo. isEqual compares all four props by equals.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class LandingPageSection extends BaseSection {

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public MigColorScheme colorScheme;

  /**
   * Used only by info rows, but it must be non-null for every rebind because of the four-value
   * check in onEvent.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public GroupViewBundle pageInfo;

  /**
   * Required: onCreateLayout checks it before building the child list.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  @Prop(resType = ResType.NONE)
  public List rows;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;

  public LandingPageSection() {
    super("LandingPageSection");
  }

  @Override
  public boolean isEqual(BaseSection other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    LandingPageSection landingPageSection = (LandingPageSection) other;
    MigColorScheme migColorScheme = this.colorScheme;
    if (migColorScheme == null ? landingPageSection.colorScheme != null : !migColorScheme.equals(landingPageSection.colorScheme)) {
      return false;
    }
    FbUserSession fbUserSession = this.userSession;
    if (fbUserSession == null ? landingPageSection.userSession != null : !fbUserSession.equals(landingPageSection.userSession)) {
      return false;
    }
    GroupViewBundle groupViewBundle = this.pageInfo;
    if (groupViewBundle == null ? landingPageSection.pageInfo != null : !groupViewBundle.equals(landingPageSection.pageInfo)) {
      return false;
    }
    List list = this.rows;
    List list2 = landingPageSection.rows;
    return list == null ? list2 == null : list.equals(list2);
  }

  @Override
  public SectionChildren onCreateLayout(SectionScope sectionScope) {
    List list = this.rows;
    NullChecks.checkNotNull(list);
    SectionChildrenBuilder sectionChildrenBuilder = new SectionChildrenBuilder();
    ChildrenBuilder create = ChildrenBuilderFactory.create(sectionScope);
    create.setChildren(list);
    create.setKey(ComponentUtils.getKey(sectionScope, LandingPageSection.class, "LandingPageSection"));
    sectionChildrenBuilder.addBuilder(create);
    return sectionChildrenBuilder.sectionChildren;
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object obj) {
    // Only the rebind id is handled; all other events return null.
    if (eventHandler.id != 1463818325) {
      return null;
    }
    RebindParams rebindParams = (RebindParams) obj;
    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
    Component2 componentRef = dispatchInfo.owner;
    RenderContext renderContext = dispatchInfo.context;
    RowItem rowItem = (RowItem) rebindParams.value;
    LandingPageSection landingPageSection = (LandingPageSection) componentRef;
    FbUserSession fbUserSession = landingPageSection.userSession;
    GroupViewBundle groupViewBundle = landingPageSection.pageInfo;
    MigColorScheme migColorScheme = landingPageSection.colorScheme;
    // Context, session, pageInfo and colour scheme are all checked before any row is built, so a
    // missing pageInfo fails every row type, not just info rows.
    NullCheckHelpers.checkFourNotNull(renderContext, fbUserSession, groupViewBundle, migColorScheme);
    NullChecks.checkNotNullArgument(rowItem);
    ChildBuilder childBuilder = new ChildBuilder(0);
    BaseComponent baseComponent;
    // Each code from 0 to 5 is paired with a cast to one row class, so a row whose code and class
    // do not match throws ClassCastException.
    int intValue = rowItem.getCount().intValue();
    if (intValue == 0) {
      // Code 0 gives the cover photo component, which receives only the row model, with no session
      // or scheme.
      CoverPhotoRow coverPhotoRow = (CoverPhotoRow) rowItem;
      LandingPageCoverPhotoComponent landingPageCoverPhotoComponent = new LandingPageCoverPhotoComponent();
      baseComponent = landingPageCoverPhotoComponent;
      landingPageCoverPhotoComponent.model = coverPhotoRow;
    } else if (intValue == 1) {
      ProfileRow profileRow = (ProfileRow) rowItem;
      BaseStyle baseStyle = ComponentBox.defaultStyle;
      ProfileRowComponent profileRowComponent = new ProfileRowComponent();
      baseComponent = profileRowComponent;
      profileRowComponent.userSession = fbUserSession;
      profileRowComponent.profile = profileRow;
      profileRowComponent.colorScheme = migColorScheme;
      profileRowComponent.style = baseStyle;
    } else if (intValue == 2) {
      SectionHeaderRow sectionHeaderRow = (SectionHeaderRow) rowItem;
      BaseStyle baseStyle2 = ComponentBox.defaultStyle;
      SectionHeaderComponent sectionHeaderComponent = new SectionHeaderComponent();
      baseComponent = sectionHeaderComponent;
      sectionHeaderComponent.userSession = fbUserSession;
      sectionHeaderComponent.header = sectionHeaderRow;
      sectionHeaderComponent.colorScheme = migColorScheme;
      sectionHeaderComponent.style = baseStyle2;
    } else if (intValue == 3) {
      InfoRowItem infoRowItem = (InfoRowItem) rowItem;
      InfoRowComponent infoRowComponent = new InfoRowComponent();
      baseComponent = infoRowComponent;
      infoRowComponent.userSession = fbUserSession;
      infoRowComponent.info = infoRowItem;
      // The info row is the only component that receives pageInfo, set as its handler.
      infoRowComponent.handler = groupViewBundle;
      infoRowComponent.colorScheme = migColorScheme;
    } else if (intValue == 4) {
      TextRow textRow = (TextRow) rowItem;
      BaseStyle baseStyle3 = ComponentBox.defaultStyle;
      TextSectionComponent textSectionComponent = new TextSectionComponent();
      baseComponent = textSectionComponent;
      textSectionComponent.userSession = fbUserSession;
      textSectionComponent.text = textRow;
      textSectionComponent.colorScheme = migColorScheme;
      textSectionComponent.padding = baseStyle3;
    } else if (intValue == 5) {
      // Code 5 gives a dual panel that takes the view model, scheme and default style but no
      // session.
      ActionsRow actionsRow = (ActionsRow) rowItem;
      BaseStyle baseStyle4 = ComponentBox.defaultStyle;
      DualPanelComponent dualPanelComponent = new DualPanelComponent();
      baseComponent = dualPanelComponent;
      dualPanelComponent.viewModel = actionsRow;
      dualPanelComponent.colorScheme = migColorScheme;
      dualPanelComponent.style = baseStyle4;
    } else {
      // Row types without a renderer are rejected.
      String str;
      // Builds the row name used in the error message. For example, code 6 yields "CTA", and code
      // 7 or any negative code falls to the default "COVER_PHOTO".
      switch (intValue) {
        case 1:
          str = "HEADER";
          break;
        case 2:
          str = "SECTION_HEADER";
          break;
        case 3:
          str = "ICE_BREAKER";
          break;
        case 4:
          str = "SECTION_CONTENT";
          break;
        case 5:
          str = "INNER_SECTION";
          break;
        case 6:
          str = "CTA";
          break;
        default:
          str = "COVER_PHOTO";
          break;
      }
      // The message joins "Row type ", that name and a suffix from the string table; the
      // IllegalStateException aborts this rebind.
      throw CollectionFactory.newIllegalStateException(StringHelpers.concatThreeStrings("Row type ", str, StringTable.getString(132)));
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // Every successful branch ends here, with the chosen component wrapped in render info.
    return RenderInfoHelpers.createRenderInfo(baseComponent, childBuilder);
  }
}
