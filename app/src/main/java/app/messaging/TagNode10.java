/*
 * Window edge whose getCandidate returns whatever ElementNode.getCandidate gives, with no wrapping
 * or null handling here.
 */
package app.messaging;

public final class TagNode10 extends BaseModel2 implements AudienceWindowEdge {
  @Override
  public AudienceCandidate getCandidate() {
    return ElementNode.getCandidate(this);
  }

  public TagNode10(ElementNode elementNode) {
    super(elementNode);
  }
}
