/*
 * Main body view with optional status, name, flags, label and meta children, plus several booleans
 * and an id. Each child getter builds a new wrapper per call and returns null when its node is
 * missing.
 */
package app.messaging;

public final class PersonaBodyWrapper extends BaseModel2 implements PersonaBodyFields {
  @Override
  public PersonaStatusFields getStatus() {
    // The status is fetched with resolveChild and a null first argument rather than with getChild.
    ElementNode statusTree = this.TreeReader.resolveChild(null, 1320093947);
    return statusTree != null ? new PersonaStatusWrapper(statusTree) : null;
  }

  @Override
  public PersonaNameDetailFields getName() {
    ElementNode nameTree = this.TreeReader.getChild(554498791);
    return nameTree != null ? new PersonaNameDetail(nameTree) : null;
  }

  @Override
  public PersonaFlagFields getFlags() {
    ElementNode flagsTree = this.TreeReader.getChild(-2019253621);
    return flagsTree != null ? new PersonaFlagWrapper(flagsTree) : null;
  }

  @Override
  public PersonaLabelFields getLabel() {
    // The label key is the same one that PersonaProfileWrapper reads as its name wrapper.
    ElementNode labelTree = this.TreeReader.getChild(-28707597);
    return labelTree != null ? new PersonaLabelWrapper(labelTree) : null;
  }

  @Override
  public PersonaMetaFields getMeta() {
    ElementNode metaTree = this.TreeReader.getChild(-2045132926);
    return metaTree != null ? new PersonaMetaWrapper(metaTree) : null;
  }

  // Whether the field is present at all, unlike hasField() which reads its value.
  @Override
  public boolean hasValue() {
    return this.TreeReader.hasFieldValue(-198775986);
  }

  @Override
  public boolean isEnabled() {
    return this.TreeReader.getBoolean(-2110720093);
  }

  @Override
  public boolean hasField() {
    // Reads the value at the key that hasValue tests, so when hasValue is false this returns
    // whatever getBoolean gives for an absent field.
    return this.TreeReader.getBoolean(-198775986);
  }

  @Override
  public boolean isDeleted() {
    return this.TreeReader.getBoolean(1565553213);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  public PersonaBodyWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
