/*
 * Entry point of the settings chain: SettingsHolder8 to SettingsRef to Settings7 to FlagHolder67
 * to Flags6, with each hop null-checked except the last.
 */
package app.messaging;

public final class SettingsHolder8 extends BaseModel2 implements SettingsHolderModel3 {

  @Override
  public SettingsRefModel getNested() {
    final ElementNode child = ContinuationHelper.getNestedNode(this);
    return child != null ? new SettingsRef(child) : null;
  }

  public SettingsHolder8(final ElementNode node) {
    super(node);
  }
}
