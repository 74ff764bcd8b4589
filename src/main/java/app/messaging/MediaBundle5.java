/*
 * Media bundle that may carry an image, a video, or both; each getter independently wraps its
 * child or returns null.
 */
package app.messaging;

public final class MediaBundle5 extends BaseModel2 implements MediaBundleModel {

  @Override
  public PhotoModel8 getImage() {
    final ElementNode child = NodeEdgeReader.getEdgeNode(this);
    return child != null ? new Photo4(child) : null;
  }

  @Override
  public VideoClipModel getVideo() {
    // The video child is found by the name "Video" together with a key.
    final ElementNode child = modelRuntime.getNamedChildNode("Video", 82650203);
    return child != null ? new VideoClip(child) : null;
  }

  public MediaBundle5(final ElementNode node) {
    super(node);
  }
}
