/*
 * Reads three int counts, minimum, maximum and current, plus a completion flag from four separate
 * keys; none are checked against each other, so current may fall outside the range.
 */
package app.messaging;

public final class CountNode21   extends BaseModel2 implements CountApi  {
  @Override
  public final int getMinCount() {
    return treeReader.getIntField(-1600228485);
  }

  @Override
  public final int getMaxCount() {
    return treeReader.getIntField(1915486030);
  }

  @Override
  public final int getCurrentCount() {
    return treeReader.getIntField(1913474732);
  }

  @Override
  public final boolean isComplete() {
    return treeReader.getBooleanField(-886780945) ;
  }

  public CountNode21(ElementNode node) {
    super(node);
  }
}
