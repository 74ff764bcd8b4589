/*
 * Reads the same child key as Owner7 but wraps the node as FlagHolder67, which gives access to
 * Flags6.
 */
package app.messaging;

public final class Settings7 extends BaseModel2 implements SettingsModel3 {

  @Override
  public FlagHolderModel4 getSettings() {
    final ElementNode child = modelRuntime.getChildNode(1862143381);
    return child != null ? new FlagHolder67(child) : null;
  }

  public Settings7(final ElementNode node) {
    super(node);
  }
}
