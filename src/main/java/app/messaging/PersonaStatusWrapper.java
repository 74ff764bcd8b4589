/*
 * Status view holding an optional child, wrapped as EdgeHolder2 but returned through the
 * PairHolder8 type, plus an integer code.
 */
package app.messaging;

public final class PersonaStatusWrapper extends BaseModel2 implements PersonaStatusFields {
  @Override
  public PairHolder8 getStatus() {
    ElementNode payloadTree = this.TreeReader.getChild(-2045132926);
    return payloadTree != null ? new EdgeHolder2(payloadTree) : null;
  }

  @Override
  public int getCode() {
    return this.TreeReader.getInt(-1559058670);
  }

  public PersonaStatusWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
