/*
 * Adds one level between a parent node and its settings. It wraps the settings child as
 * SettingsNode5 when one exists.
 */
package app.messaging;

public final class SettingsHolderNode extends BaseModel2
  implements SettingsHolderWrapper
{
  @Override
  public SettingsHolder getSettings()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-1025084533);
    // With no settings child this returns null, so RootNode8 callers must check two levels for
    // null.
    if (localElementNode != null) {
      return new SettingsNode5(localElementNode);
    }
    return null;
  }
  
  public SettingsHolderNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
