/*
 * Text block view made of three value lists and seven strings, each read directly from its own key
 * with no wrapping or checks.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PersonaTextBlock extends BaseModel2 implements PersonaTextBlockFields {
  @Override
  public ImmutableList getFirstBlock() {
    // These use getValueList, not the getRequiredValueList that the option wrappers use.
    return this.TreeReader.getValueList(-843752488);
  }

  @Override
  public ImmutableList getSecondBlock() {
    return this.TreeReader.getValueList(-1381555172);
  }

  @Override
  public ImmutableList getThirdBlock() {
    return this.TreeReader.getValueList(473390171);
  }

  @Override
  public String getTitle() {
    // This title key differs from the title key in PersonaDetailWrapper, PersonaDetailInfo and
    // PersonaMetaWrapper.
    return this.TreeReader.getString(1643038491);
  }

  @Override
  public String getBodyOne() {
    return this.TreeReader.getString(-1972524216);
  }

  @Override
  public String getBodyTwo() {
    return this.TreeReader.getString(-1426285210);
  }

  @Override
  public String getBodyThree() {
    return this.TreeReader.getString(-1431802398);
  }

  @Override
  public String getFooter() {
    return this.TreeReader.getString(1916060590);
  }

  @Override
  public String getHeader() {
    // Header and footer have separate keys, and none of these strings is derived from another.
    return this.TreeReader.getString(-107013055);
  }

  @Override
  public String getNote() {
    return this.TreeReader.getString(1956821056);
  }

  public PersonaTextBlock(ElementNode treeNode) {
    super(treeNode);
  }
}
