/*
 * Metadata view for a persona: a version child matched by type, an optional option list, three
 * enums, and several strings and flags. Child getters return null when their node is absent, while
 * enum getters fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public final class PersonaMetaWrapper extends BaseModel2 implements PersonaMetaFields {
  @Override
  public PersonaVersionFields getVersionInfo() {
    // Unlike the other children, the version is looked up with a type name passed alongside its
    // key, as PersonaFieldWrapper does.
    ElementNode versionTree = this.TreeReader.getChildOfType("XFBGenAIPersonaVersion", 42196336);
    return versionTree != null ? new PersonaVersionWrapper(versionTree) : null;
  }

  @Override
  public String getLocale() {
    return this.TreeReader.getString(678104022);
  }

  @Override
  public String getRegion() {
    return this.TreeReader.getString(-1496004181);
  }

  @Override
  public PersonaOptionListBFields getItemsList() {
    // The option list is wrapped as a PersonaOptionListB, whose elements are
    // PersonaOptionWrapperB.
    ElementNode itemsTree = this.TreeReader.getChild(-637053022);
    return itemsTree != null ? new PersonaOptionListB(itemsTree) : null;
  }

  @Override
  public PersonaVisibility getVisibility() {
    return (PersonaVisibility) this.TreeReader.getEnum(2105073296, PersonaVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public TypedInfo getPriority() {
    return (TypedInfo) this.TreeReader.getEnum(-306608466, TypedInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public PersonaState getState() {
    return (PersonaState) this.TreeReader.getEnum(-1826673693, PersonaState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getNickname() {
    // The nickname, verified and blocked getters use the same keys as PersonaNameInfo.
    return this.TreeReader.getString(-174080651);
  }

  @Override
  public String getTitle() {
    return this.TreeReader.getString(-1548283250);
  }

  @Override
  public String getTimezone() {
    return this.TreeReader.getString(-1182831814);
  }

  @Override
  public boolean isVerified() {
    return this.TreeReader.getBoolean(2084487476);
  }

  @Override
  public boolean isBlocked() {
    return this.TreeReader.getBoolean(653556175);
  }

  @Override
  public String getName() {
    return ContinuationHelper.readName(this);
  }

  public PersonaMetaWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
