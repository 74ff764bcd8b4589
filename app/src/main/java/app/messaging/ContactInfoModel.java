/*
 * Exposes twenty-four string fields and one integer count of a contact entry, and each getter
 * reads its own key from the node on every call, with no caching.
 */
package app.messaging;

public final class ContactInfoModel extends BaseModel2 implements ContactInfoView {
  @Override
  public String getFieldOne() {
    // Fields one to four read the consecutive keys 349477848 through 349477851, so a copy-paste
    // slip here shifts each value into the wrong field.
    return this.runtime.getString(349477848);
  }

  @Override
  public String getFieldTwo() {
    return this.runtime.getString(349477849);
  }

  @Override
  public String getFieldThree() {
    return this.runtime.getString(349477850);
  }

  @Override
  public String getFieldFour() {
    return this.runtime.getString(349477851);
  }

  @Override
  public String getFieldFive() {
    // Fields five to seven likewise read consecutive keys, -404257102 through -404257100.
    return this.runtime.getString(-404257102);
  }

  @Override
  public String getFieldSix() {
    return this.runtime.getString(-404257101);
  }

  @Override
  public String getFieldSeven() {
    return this.runtime.getString(-404257100);
  }

  @Override
  public String getFieldEight() {
    // From field eight on the keys follow no pattern, so each key has to be checked on its own.
    return this.runtime.getString(957831062);
  }

  @Override
  public String getFieldNine() {
    return this.runtime.getString(96619420);
  }

  @Override
  public String getFieldTen() {
    return this.runtime.getString(-177707278);
  }

  @Override
  public String getFieldEleven() {
    return this.runtime.getString(-1298285329);
  }

  @Override
  public String getFieldTwelve() {
    return this.runtime.getString(-998549882);
  }

  @Override
  public String getFieldThirteen() {
    return this.runtime.getString(-1688116723);
  }

  @Override
  public String getFieldFourteen() {
    return this.runtime.getString(1048051598);
  }

  @Override
  public String getFieldFifteen() {
    return this.runtime.getString(-876272416);
  }

  @Override
  public String getFieldSixteen() {
    return this.runtime.getString(-2053263135);
  }

  @Override
  public String getFieldSeventeen() {
    return this.runtime.getString(-1921392712);
  }

  @Override
  public String getFieldEighteen() {
    return this.runtime.getString(114715);
  }

  @Override
  public String getFieldNineteen() {
    return this.runtime.getString(-1909818565);
  }

  @Override
  public String getFieldTwenty() {
    return this.runtime.getString(-836679014);
  }

  @Override
  public String getFieldTwentyOne() {
    return this.runtime.getString(607928903);
  }

  @Override
  public String getFieldTwentyTwo() {
    return this.runtime.getString(609066890);
  }

  @Override
  public String getFieldTwentyThree() {
    return this.runtime.getString(697754697);
  }

  @Override
  public String getFieldTwentyFour() {
    return this.runtime.getString(-922352298);
  }

  @Override
  public int getCount() {
    // Unlike LocationModel's latitude there is no presence check here, so the returned int alone
    // can't show whether the count was set.
    return this.runtime.getInt(1633101886);
  }

  /**
   * ContactInfoListModel.getItemsB builds one instance of this class for each node in its list.
   */
  public ContactInfoModel(ElementNode node) {
    super(node);
  }
}
