/*
 * Cursor view built from helper reads, with text from ConfigReaders and the pinned flag from
 * MessagingUiHelpers.hasFlag, plus a direct presence check on the tree for hasText.
 */
package app.messaging;

public final class CaptionNode4 extends BaseModel2 implements AudienceWindowCursor {
  @Override
  public String getText() {
    return UiHelpers3.getConfigString(this);
  }

  @Override
  public boolean isPinned() {
    return MessagingUiHelpers.hasFlag(this);
  }

  @Override
  public boolean hasText() {
    return tree.hasFieldValue(-1575811850);
  }

  public CaptionNode4(ElementNode elementNode) {
    super(elementNode);
  }
}
