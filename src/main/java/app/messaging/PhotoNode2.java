/*
 * Exposes one keyed child as a ThreadList, returning null when that child node is absent.
 */
package app.messaging;

public final class PhotoNode2 extends BaseModel2 implements PhotoSource {
  @Override
  public final ThreadListInfo getThreadList() {
    ElementNode so = ModelRuntime.getNodeField(-1311285127);
    return so != null ? new ThreadList(so) : null;
  }

  public PhotoNode2(ElementNode so) {
    super(so);
  }
}
