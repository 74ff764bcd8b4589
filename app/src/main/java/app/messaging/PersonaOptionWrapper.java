/*
 * Option view made of two value lists around a caption string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PersonaOptionWrapper extends BaseModel2 implements PersonaOptionFields {
  @Override
  public ImmutableList getOptions() {
    // Both lists go through getRequiredValueList, not the getValueList that PersonaTextBlock uses.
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

  public PersonaOptionWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
