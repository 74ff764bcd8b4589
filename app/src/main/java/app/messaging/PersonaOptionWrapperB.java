/*
 * Has the same fields and keys as PersonaOptionWrapper but implements PersonaOptionBFields, so
 * PersonaOptionListB can hand it out.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PersonaOptionWrapperB extends BaseModel2 implements PersonaOptionBFields {
  @Override
  public ImmutableList getOptions() {
    // Both lists go through getRequiredValueList.
    return this.TreeReader.getRequiredValueList(-260025852);
  }

  @Override
  public String getCaption() {
    return this.TreeReader.getString(-1796133669);
  }

  @Override
  public ImmutableList getExtras() {
    return this.TreeReader.getRequiredValueList(734223682);
  }

  public PersonaOptionWrapperB(ElementNode treeNode) {
    super(treeNode);
  }
}
