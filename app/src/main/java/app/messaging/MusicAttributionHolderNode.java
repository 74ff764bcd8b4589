/*
 * Adds one level that looks up a child by type name and key. It wraps the child as TitledNode6
 * only when the lookup returns one.
 */
package app.messaging;

public final class MusicAttributionHolderNode extends BaseModel2
  implements MusicAttributionHolder
{
  @Override
  public MusicAttribution getMusicAttribution()
  {
    ElementNode localElementNode = modelRuntime.getNamedNode("MusicMediaAttributionElement", 482265276);
    // A null from getNamedNode is returned as null, so callers must check before reading the title
    // strings.
    if (localElementNode != null) {
      return new TitledNode6(localElementNode);
    }
    return null;
  }
  
  public MusicAttributionHolderNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
