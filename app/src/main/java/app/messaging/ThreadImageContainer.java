/*
 * Holds a single image child and returns it as a ThreadImage, or null when the child node is
 * missing.
 */
package app.messaging;

public final class ThreadImageContainer extends BaseModel2 implements ThreadImageHolder {
  @Override
  public final ImageInfo6 getImage() {
    ElementNode so = ModelRuntime.getNodeField(3433103);
    return so != null ? new ThreadImage(so) : null;
  }

  public ThreadImageContainer(ElementNode so) {
    super(so);
  }
}
