/*
 * Two integer counts, current and total, each read through ModelRuntime by its own fixed key.
 */
package app.messaging;

public final class CountsNode extends ReactionEntry implements ProfileItemPicture {
  @Override
  public int getCurrentCount() {
    return ModelRuntime.getIntField(-365879286);
  }

  @Override
  public int getTotalCount() {
    return ModelRuntime.getIntField(419093924);
  }

  public CountsNode(ElementNode data) {
    super(data);
  }
}
