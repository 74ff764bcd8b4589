/*
 * List element wrapper: BaseModel2.getChildNode supplies the node, which is wrapped as
 * AudioHolder3, or null is returned when it is missing.
 */
package app.messaging;

public final class AudioEntry extends BaseModel2 implements AudioEntryModel {

  @Override
  public AudioHolderModel getEntry() {
    final ElementNode child = BaseModel2.getChildNode(this);
    return child != null ? new AudioHolder3(child) : null;
  }

  public AudioEntry(final ElementNode node) {
    super(node);
  }
}
