/*
 * Uses NodeEdgeReader.getEdgeNode, as MediaBundle5 does for its image, but wraps the node as
 * AudioRef2.
 */
package app.messaging;

public final class AudioHolder3 extends BaseModel2 implements AudioHolderModel {

  @Override
  public AudioRefModel getHolder() {
    final ElementNode child = NodeEdgeReader.getEdgeNode(this);
    return child != null ? new AudioRef2(child) : null;
  }

  public AudioHolder3(final ElementNode node) {
    super(node);
  }
}
