/*
 * View of one counter node with a label string, a kind string and an int count.
 */
package app.messaging;

public final class MediaCounter extends ReactionEntry implements MediaCountEntry {
  @Override
  public final String getCounterLabel() {
    return this.treeReader.getString(-756415033);
  }
  
  @Override
  public final String getCounterKind() {
    return this.treeReader.getString(-1111127043);
  }
  
  @Override
  public final boolean hasCount() {
    // This tests a field directly, while getCount delegates to MessengerUtils.readIntSettingB.
    return this.treeReader.hasFieldValue(94851343);
  }
  
  @Override
  public final int getCount() {
    return MessengerUtils.readIntSettingB(this);
  }
  
  public MediaCounter(ElementNode node) {
    super(node);
  }
}
