/*
 * Reads twenty-four string fields and one integer from the wrapped tree, each getter looking up
 * its own fixed key through TreeReader. The class keeps no state of its own, so every call goes
 * back to the tree, and the getters can be called in any order. EntryListNode2 builds one of these
 * for each child in its entry list.
 */
package app.messaging;

public final class AttributeNode2 extends BaseModel2 implements AttributeSource {

  @Override
  public final String getValue01() {
    // Keys for values 01 to 04 are consecutive integers, so shifting one by one silently reads a
    // neighbouring field instead of failing.
    return this.TreeReader.getString(349477848);
  }

  @Override
  public final String getValue02() {
    return this.TreeReader.getString(349477849);
  }

  @Override
  public final String getValue03() {
    return this.TreeReader.getString(349477850);
  }

  @Override
  public final String getValue04() {
    return this.TreeReader.getString(349477851);
  }

  @Override
  public final String getValue05() {
    // Values 05 to 07 use a second run of three consecutive keys, separate from the run used by 01
    // to 04.
    return this.TreeReader.getString(-404257102);
  }

  @Override
  public final String getValue06() {
    return this.TreeReader.getString(-404257101);
  }

  @Override
  public final String getValue07() {
    return this.TreeReader.getString(-404257100);
  }

  @Override
  public final String getValue08() {
    // From here on the keys are unrelated to each other, so no key can be worked out from the
    // getter number.
    return this.TreeReader.getString(957831062);
  }

  @Override
  public final String getValue09() {
    return this.TreeReader.getString(96619420);
  }

  @Override
  public final String getValue10() {
    return this.TreeReader.getString(-177707278);
  }

  @Override
  public final String getValue11() {
    return this.TreeReader.getString(-1298285329);
  }

  @Override
  public final String getValue12() {
    return this.TreeReader.getString(-998549882);
  }

  @Override
  public final String getValue13() {
    return this.TreeReader.getString(-1688116723);
  }

  @Override
  public final String getValue14() {
    return this.TreeReader.getString(1048051598);
  }

  @Override
  public final String getValue15() {
    return this.TreeReader.getString(-876272416);
  }

  @Override
  public final String getValue16() {
    return this.TreeReader.getString(-2053263135);
  }

  @Override
  public final String getValue17() {
    return this.TreeReader.getString(-1921392712);
  }

  @Override
  public final String getValue18() {
    return this.TreeReader.getString(114715);
  }

  @Override
  public final String getValue19() {
    return this.TreeReader.getString(-1909818565);
  }

  @Override
  public final String getValue20() {
    return this.TreeReader.getString(-836679014);
  }

  @Override
  public final String getValue21() {
    return this.TreeReader.getString(607928903);
  }

  @Override
  public final String getValue22() {
    return this.TreeReader.getString(609066890);
  }

  @Override
  public final String getValue23() {
    return this.TreeReader.getString(697754697);
  }

  @Override
  public final String getValue24() {
    return this.TreeReader.getString(-922352298);
  }

  /**
   * This is the only numeric field, read with getInt rather than getString.
   */
  @Override
  public final int getSequenceNumber() {
    return this.TreeReader.getInt(1633101886);
  }

  /**
   * The constructor only forwards the node; all reading happens in the getters.
   */
  public AttributeNode2(ElementNode elementNode) {
    super(elementNode);
  }
}
