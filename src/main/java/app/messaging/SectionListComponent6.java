/*
 * Hosts a scrollable section list that fills the remaining space. The caller's container style is
 * extended with flex grow 1, and a list built from the render context receives a section carrying
 * the session, colour scheme and list item data.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

final public class SectionListComponent6 extends BaseComponent {
  public FbUserSession userSession;
  public MigColorScheme colorScheme;
  public ListItemState2 listItemData;
  public ComponentBox contentContainer;

  @Override
  public Component2 render(ComponentContext3 c) {
    Preconditions2.checkParameter(c, 0);

    BaseStyle containerStyle = ComponentBox.DEFAULT;
    ComponentBox flexGrowContainer = BoxBuilder.flex(containerStyle, null, 1.0f, null, null);
    // contentContainer is dereferenced here, so it must be set before render; its style comes
    // first and the flex grow is chained after it.
    ComponentBox finalContainer = contentContainer.then(flexGrowContainer);

    ArrayList children = CollectionFactory.newArrayList();

    RenderContext componentContext = c.context;
    ItemSourceK itemSourceK = ComponentTreeBuilder2.create(componentContext);

    ItemBinder itemBinder = new ItemBinder();
    CrossAxisWrapMode crossAxisWrapMode = CrossAxisWrapMode.MatchFirstChild;
    // The binding config sets the cross-axis wrap mode to MatchFirstChild.
    ChildLayoutSpec childLayoutSpec = new ChildLayoutSpec(null, null, null, crossAxisWrapMode, null, null, 2.0f, 0, 0, 0, false, false, false, false, false, false);
    ItemBindingConfig bindingConfig = new ItemBindingConfig(childLayoutSpec, null, null, false, false);
    UiHelpers.bindListener(itemBinder, bindingConfig, itemSourceK);

    itemSourceK.nestedScrolling(true);
    itemSourceK.flexGrow(1.0f);
    DrawableFactory.ensureInitialized(componentContext);

    SectionListContent state2 = new SectionListContent();
    state2.userSession = userSession;
    state2.colorScheme = colorScheme;
    // listItemData is passed on under the field deviceKeys.
    state2.deviceKeys = listItemData;

    itemSourceK.section(state2);
    ViewHelpers.addBuiltItemK(itemSourceK, children);

    return new ComponentResult(finalContainer, null, null, null, null, null, null, null, children, false);
  }
}
