/*
 * Wraps one MediaRefModel4 built with getTree, so its profile is reached through
 * getMediaRef().getNodeInfo().
 */
package app.messaging;

public final class MediaRefListModel2 extends GraphQlTree implements MediaRefList2 {
  public MediaRefListModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public MediaRef7 getMediaRef() {
    return (MediaRef7) getTree(
      MediaRefModel4.class,
      0xC32E654F);
  }
}
