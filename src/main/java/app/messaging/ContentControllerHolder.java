/*
 * Pairs a content controller with a content handle; both are final and set once.
 */
package app.messaging;

public final class ContentControllerHolder {
  public final ContentController controller;
  public final ContentHandle handle;

  public ContentControllerHolder(ContentController controller, ContentHandle handle) {
    this.controller = controller;
    this.handle = handle;
  }
}
