/*
 * Stacks a required header component and an optional body component as children of one section.
 * onCreateLayout adds each through its own builder under the fixed keys "header" and "body".
 * isEqual compares both with ComponentEquality rather than equals, and makeShallowCopy also
 * shallow-copies the two components on the copied section.
 */
package app.messaging;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class AppointmentDetailSection extends BaseSection {

  @com.facebook.litho.annotations.Comparable(type = 10)
  @Prop(resType = ResType.NONE)
  public Component2 body;

  @com.facebook.litho.annotations.Comparable(type = 10)
  @Prop(resType = ResType.NONE)
  public Component2 header;

  public AppointmentDetailSection() {
    super("AppointmentDetailSection");
  }

  @Override
  public boolean isEqual(BaseSection other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    AppointmentDetailSection appointmentDetailSection = (AppointmentDetailSection) other;
    Component2 component = this.body;
    // A null body matches only a null body; otherwise ComponentEquality.isEquivalent decides.
    if (component == null ? appointmentDetailSection.body != null : !ComponentEquality.isEquivalent(component, appointmentDetailSection.body)) {
      return false;
    }
    Component2 component2 = this.header;
    Component2 component3 = appointmentDetailSection.header;
    return component2 == null ? component3 == null : ComponentEquality.isEquivalent(component2, component3);
  }

  @Override
  public SectionChildren onCreateLayout(SectionScope sectionScope) {
    Component2 component = this.header;
    Component2 component2 = this.body;
    NullChecks.checkContext(sectionScope);
    // The header must be non-null; the body is only tested by the if below, so a null body leaves
    // the section with just the header child.
    NullChecks.checkNotNullValue(component);
    SectionChildrenBuilder sectionChildrenBuilder = new SectionChildrenBuilder();
    OmnipickerEntrypointBuilder newBuilder = OmnipickerEntrypoint.newBuilder(sectionScope);
    newBuilder.setComponent(component);
    // The fixed keys give the two children distinct identities within this section.
    newBuilder.setKey("header");
    sectionChildrenBuilder.addBuilder(newBuilder);
    if (component2 != null) {
      OmnipickerEntrypointBuilder newBuilder2 = OmnipickerEntrypoint.newBuilder(sectionScope);
      newBuilder2.setComponent(component2);
      newBuilder2.setKey("body");
      sectionChildrenBuilder.addBuilder(newBuilder2);
    }
    return sectionChildrenBuilder.sectionChildren;
  }

  @Override
  public BaseSection makeShallowCopy(boolean z) {
    // Each non-null component on the copy is replaced by its own makeShallowCopy() result; null
    // components stay null.
    AppointmentDetailSection appointmentDetailSection = (AppointmentDetailSection) super.makeShallowCopy(z);
    Component2 component = appointmentDetailSection.body;
    appointmentDetailSection.body = component != null ? component.makeShallowCopy() : null;
    Component2 component2 = appointmentDetailSection.header;
    appointmentDetailSection.header = component2 != null ? component2.makeShallowCopy() : null;
    return appointmentDetailSection;
  }
}
