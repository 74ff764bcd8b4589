/*
 * Holds an attachment mode and two providers, all fetched once in the constructor, with
 * firstProvider fetched first.
 */
package app.messaging;

public final class AppStateHolder {
  public final AttachmentMode attachmentMode;
  public final Provider4 secondProvider;
  public final Provider4 firstProvider;

  public AppStateHolder() {
    this.firstProvider = ColorSchemeProvider2.of(98416);
    this.attachmentMode = (AttachmentMode) ProviderHelpers.getAttachmentMode();
    this.secondProvider = ComponentLocator.of(114876);
  }
}
