/*
 * Detail view that links a URI child, an optional list of profile sections, a target URI holder
 * and an option list, and also reads type, count, title, description and id scalars. Each child
 * getter returns null when its node is absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PersonaDetailWrapper extends BaseModel2 implements PersonaDetailFields {
  @Override
  public PersonaUriFields getUriInfo() {
    ElementNode uriTree = this.TreeReader.getChild(-2065811413);
    return uriTree != null ? new PersonaUriWrapper(uriTree) : null;
  }

  @Override
  public ImmutableList getChildren() {
    // The section list is optional: a null child list returns null instead of an empty list, so
    // callers must handle both cases.
    AbstractCollection childTrees = this.TreeReader.getOptionalChildList(-1256669416);
    if (childTrees == null) return null;
    // Wrapping keeps source order, so three section nodes give a three-element list of
    // PersonaSectionWrapper.
    AbstractCollection children = ListCopier2.createSizedList(childTrees);
    Iterator<ElementNode> childIterator = childTrees.iterator();
    while (childIterator.hasNext()) {
      children.add(new PersonaSectionWrapper(MessagingHelpers2.nextElement(childIterator)));
    }
    return ImmutableList.copyOf(children);
  }

  @Override
  public PersonaUriHolderFields getTarget() {
    ElementNode targetTree = this.TreeReader.getChild(172522195);
    return targetTree != null ? new PersonaUriHolder(targetTree) : null;
  }

  @Override
  public PersonaOptionListFields getDetails() {
    ElementNode detailsTree = this.TreeReader.getChild(2121552826);
    return detailsTree != null ? new PersonaOptionList(detailsTree) : null;
  }

  @Override
  public PersonaDetailType getType() {
    // An absent or unknown type maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    return (PersonaDetailType) this.TreeReader.getEnum(-1268779017, PersonaDetailType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public int getCount() {
    return this.TreeReader.getInt(-592956751);
  }

  @Override
  public String getTitle() {
    return this.TreeReader.getString(-1548283250);
  }

  @Override
  public String getDescription() {
    return this.TreeReader.getString(110371416);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  public PersonaDetailWrapper(ElementNode treeNode) {
    super(treeNode);
  }
}
