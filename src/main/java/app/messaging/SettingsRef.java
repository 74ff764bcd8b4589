/*
 * Mirrors OwnerRef5: ElementNode.getNode supplies the child, which is wrapped as Settings7, or
 * null is returned when it is absent.
 */
package app.messaging;

public final class SettingsRef extends BaseModel2 implements SettingsRefModel {

  @Override
  public SettingsModel3 getRef() {
    final ElementNode child = ElementNode.getNode(this);
    return child != null ? new Settings7(child) : null;
  }

  public SettingsRef(final ElementNode node) {
    super(node);
  }
}
