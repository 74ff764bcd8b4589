/*
 * Keeps a fixed reference to one StoriesComposerController, supplied at construction and read
 * through the field.
 */
package app.messaging;

public final class StoriesComposerControllerHolder {
  public final StoriesComposerController controller;

  public StoriesComposerControllerHolder(StoriesComposerController controller) {
    this.controller = controller;
  }
}
