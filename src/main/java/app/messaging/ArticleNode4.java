/*
 * Candidate record read directly from the tree: title and caption strings, an int count with a
 * matching presence check, an optional SourceNode3, LabelEdgeNode labels, a privacy enum, a
 * published flag and a name. Values are fetched on every call, and the label list is rebuilt each
 * time.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ArticleNode4 extends BaseModel2 implements AudienceCandidate {
  @Override
  public String getTitle() {
    return tree.getStringField(914102582);
  }

  @Override
  public String getCaption() {
    return tree.getStringField(749514962);
  }

  @Override
  public int getCount() {
    // As an int this cannot signal absence; hasCount tests the same key, so use it to tell an
    // unset count from a real value.
    return tree.getIntField(-59350230);
  }

  @Override
  public SourceNode7 getSource() {
    ElementNode node = tree.getNodeField(-1908953459);
    if (node != null) {
      return new SourceNode3(node);
    }
    return null;
  }

  @Override
  public ImmutableList getLabels() {
    AbstractCollection nodes = tree.getListField(-1375007838);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      LabelEdgeNode node = new LabelEdgeNode(elementNode);
      list.add(node);
    }
    return ImmutableList.copyOf(list);
  }

  @Override
  public AudienceType3 getPrivacy() {
    return (AudienceType3)
        tree.getEnumField(
            3575610, AudienceType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public boolean hasCount() {
    return tree.hasFieldValue(-59350230);
  }

  @Override
  public boolean isPublished() {
    return tree.getBooleanField(969496855);
  }

  @Override
  public String getName() {
    return FieldReaders.readName(this);
  }

  public ArticleNode4(ElementNode elementNode) {
    super(elementNode);
  }
}
