/*
 * Adds one level between an author list entry and an AuthorNode3. The child comes from a
 * CommonHelpers accessor and is wrapped only when present.
 */
package app.messaging;

public final class AuthorHolderNode extends BaseModel2
  implements AuthorHolderWrapper
{
  @Override
  public AuthorHolder4 getAuthorHolder()
  {
    ElementNode localElementNode = CommonHelpers.getObjectFieldOne(this);
    // Absent authors come back as null rather than a wrapper around nothing.
    if (localElementNode != null) {
      return new AuthorNode3(localElementNode);
    }
    return null;
  }
  
  public AuthorHolderNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
