/*
 * A section that renders one Garvoria group component from the group node in its user data. When the
 * node or its variant child is missing, it returns an empty tree. The user session is passed
 * through to the child component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;
import java.util.Map;

public final class GarvoriaGroupSection extends Component3 {
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FbUserSession userSession;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentAction userData;

  public GarvoriaGroupSection() {
    super("FBNTGarvoriaGroupSection");
  }

  /**
   * Sections are the same when both userSession and userData are equal, each compared null-safely.
   */
  @Override
  public boolean isSameComponent(Component3 o) {
    if (this == o)
      return true; 
    if (o == null || getClass() != o.getClass())
      return false; 
    GarvoriaGroupSection other = (GarvoriaGroupSection)o;
    if ((this.userSession != null) ? !this.userSession.equals(other.userSession) : (other.userSession != null))
      return false; 
    return (this.userData != null) ? this.userData.equals(other.userData) : ((other.userData == null));
  }

  /**
   * userData must be non-null, because getGroupNode is called on it unconditionally.
   */
  @Override
  public SectionTree render(ComponentContext2 c) {
    FbUserSession session = this.userSession;
    TreeNode137 groupNode = this.userData.getGroupNode();
    GraphQlTree variantChild;
    SectionTreeBuilder treeBuilder;
    // Both the group node and its variant child must be present. Otherwise the section renders an
    // empty tree with no child.
    if (groupNode != null && (variantChild = groupNode.getVariantChild()) != null) {
      GroupData groupData = (GroupData) variantChild.getCachedNullableReinterpret(642956335, GroupDataImpl.class, -1286178737);
      // Builds the extras map from the group node alone, passing null as the second argument.
      Map map = GroupMapBuilder.buildMap(groupNode, null);
      GarvoriaGroupComponentBuilder componentBuilder = GarvoriaGroupComponent.create(c);
      GarvoriaGroupComponent component = componentBuilder.component;
      component.session = session;
      // Bit 0 records that the session was set. Bit 1 is set only after userData, extras and
      // componentName are filled. checkRequiredProps then verifies both bits before prepareBuild
      // runs.
      BitSet requiredProps = componentBuilder.requiredProps;
      requiredProps.set(0);
      component.userData = groupData;
      component.extras = map;
      component.componentName = "FBNTGarvoriaGroupSection";
      requiredProps.set(1);
      Preconditions2.checkRequiredProps(requiredProps, componentBuilder.requiredPropNames);
      componentBuilder.prepareBuild();
      GarvoriaGroupComponent builtComponent = componentBuilder.component;
      treeBuilder = new SectionTreeBuilder();
      // The built component is added as the single child, keyed by a key created from the context.
      SectionHelpers.addChildSection(builtComponent, treeBuilder, SectionKeyFactory.create(c));
    } else {
      treeBuilder = new SectionTreeBuilder();
    }
    return treeBuilder.tree;
  }
}
