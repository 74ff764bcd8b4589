/*
 * Views a page node as an optional named child, a kind string, a tag list and a name. Child nodes
 * are wrapped only when the runtime returns one.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PageNode11 extends BaseModel2
  implements PageHolder4
{
  @Override
  public NamedHolder9 getNamed()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(3053931);
    // With no named child this returns null instead of a NamedNode14 around nothing.
    if (localElementNode != null) {
      return new NamedNode14(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getKind()
  {
    return modelRuntime.getStringField(119252031);
  }
  
  @Override
  public ImmutableList getTags()
  {
    // Tags come straight from the runtime as a value list, with no per-element wrapping.
    return modelRuntime.getValueList(1909244103);
  }
  
  @Override
  public String getName()
  {
    return ContinuationHelper.getName(this);
  }
  
  public PageNode11(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
