/*
 * Holds twenty-one optional choice entries, each read from its own tree key and wrapped in a
 * matching ChoiceOption class, or null when the reader returns no node. All the option classes
 * behave identically and differ only in the interface each getter returns, so the key, wrapper
 * class and return type of each getter must stay aligned. Nothing is read until a getter is
 * called, and each call builds a new wrapper.
 */
package app.messaging;

public final class ChoiceOptionSet   extends BaseModel2 implements NestedSource  {
  @Override
  public final getLoggerService getOption01() {
    // Keys for options 01 to 04 run consecutively, 349477848 to 349477851; since every wrapper
    // reads alike, a key swapped between getters would not fail but would silently return another
    // option's node.
    final ElementNode node = treeReader.getTreeField(349477848);
    return node != null ? new ChoiceOption01(node) : null;
  }

  @Override
  public final getMobileConfigBoolean getOption02() {
    final ElementNode node = treeReader.getTreeField(349477849);
    return node != null ? new ChoiceOption02(node) : null;
  }

  @Override
  public final getClassLoaderOf getOption03() {
    final ElementNode node = treeReader.getTreeField(349477850);
    return node != null ? new ChoiceOption03(node) : null;
  }

  @Override
  public final illegalArgumentFormat getOption04() {
    final ElementNode node = treeReader.getTreeField(349477851);
    return node != null ? new ChoiceOption04(node) : null;
  }

  @Override
  public final illegalArgumentFormat3 getOption05() {
    // Options 05 to 07 also use consecutive keys, -404257102 to -404257100.
    final ElementNode node = treeReader.getTreeField(-404257102);
    return node != null ? new ChoiceOption05(node) : null;
  }

  @Override
  public final illegalArgumentFormat5 getOption06() {
    final ElementNode node = treeReader.getTreeField(-404257101);
    return node != null ? new ChoiceOption06(node) : null;
  }

  @Override
  public final illegalArgumentWithArgs getOption07() {
    final ElementNode node = treeReader.getTreeField(-404257100);
    return node != null ? new ChoiceOption07(node) : null;
  }

  @Override
  public final illegalArgumentLenient getOption08() {
    // 957831062 is also the key TextNode28.getText reads as a string; here it is read as a tree
    // field of this class's own node.
    final ElementNode node = treeReader.getTreeField(957831062);
    return node != null ? new ChoiceOption08(node) : null;
  }

  @Override
  public final illegalStateIndexed getOption09() {
    // Same key that ContentNode6.getDescription reads as a string, read here as a tree field.
    final ElementNode node = treeReader.getTreeField(1481386388);
    return node != null ? new ChoiceOption09(node) : null;
  }

  @Override
  public final illegalStateWithName getOption10() {
    final ElementNode node = treeReader.getTreeField(96619420);
    return node != null ? new ChoiceOption10(node) : null;
  }

  @Override
  public final illegalStateFormat3 getOption11() {
    final ElementNode node = treeReader.getTreeField(-998549882);
    return node != null ? new ChoiceOption11(node) : null;
  }

  @Override
  public final illegalStateWithArgs getOption12() {
    final ElementNode node = treeReader.getTreeField(-1688116723);
    return node != null ? new ChoiceOption12(node) : null;
  }

  @Override
  public final getThreadKeyId getOption13() {
    // Same key that ContentNode6.getCaption reads as a string.
    final ElementNode node = treeReader.getTreeField(-2053263135);
    return node != null ? new ChoiceOption13(node) : null;
  }

  @Override
  public final minusOneLong getOption14() {
    // Same key that ContentNode6.getPlaceholder reads as a string.
    final ElementNode node = treeReader.getTreeField(-1921392712);
    return node != null ? new ChoiceOption14(node) : null;
  }

  @Override
  public final zeroLong getOption15() {
    final ElementNode node = treeReader.getTreeField(114715);
    return node != null ? new ChoiceOption15(node) : null;
  }

  @Override
  public final readBoxedLong getOption16() {
    final ElementNode node = treeReader.getTreeField(-1909818565);
    return node != null ? new ChoiceOption16(node) : null;
  }

  @Override
  public final intToLong getOption17() {
    final ElementNode node = treeReader.getTreeField(-836679014);
    return node != null ? new ChoiceOption17(node) : null;
  }

  @Override
  public final nullPointerEndpoint getOption18() {
    final ElementNode node = treeReader.getTreeField(607928903);
    return node != null ? new ChoiceOption18(node) : null;
  }

  @Override
  public final nextEntryValue getOption19() {
    final ElementNode node = treeReader.getTreeField(609066890);
    return node != null ? new ChoiceOption19(node) : null;
  }

  @Override
  public final runtimeExceptionWithCause getOption20() {
    final ElementNode node = treeReader.getTreeField(697754697);
    return node != null ? new ChoiceOption20(node) : null;
  }

  @Override
  public final getStringFormatted getOption21() {
    final ElementNode node = treeReader.getTreeField(-922352298);
    return node != null ? new ChoiceOption21(node) : null;
  }

  /**
   * The node is only handed to BaseModel2; no option is read until its getter is called.
   */
  public ChoiceOptionSet(ElementNode node) {
    super(node);
  }
}
