/*
 * Adds one level between RootNode8 and a TitledNode5. The child is wrapped only when the runtime
 * returns it.
 */
package app.messaging;

public final class TitledHolderNode extends BaseModel2
  implements TitledWrapper
{
  @Override
  public TitledHolder getTitled()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-163755499);
    // A null child passes through as null rather than an empty wrapper.
    if (localElementNode != null) {
      return new TitledNode5(localElementNode);
    }
    return null;
  }
  
  public TitledHolderNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
