/*
 * Wraps the flags child in Flags6 with no null check; the child comes from
 * MessagingHelpers2.getNonNullChild.
 */
package app.messaging;

public final class FlagHolder67 extends BaseModel2 implements FlagHolderModel4 {

  @Override
  public FlagsModel4 getFlags() {
    final ElementNode child = MessagingHelpers2.getNonNullChild(modelRuntime, -1230438216);
    return new Flags6(child);
  }

  public FlagHolder67(final ElementNode node) {
    super(node);
  }
}
