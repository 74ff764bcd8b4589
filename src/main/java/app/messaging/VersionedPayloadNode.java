/*
 * Payload view reached from the summary getters of ItemSummaryNode, ItemSummaryEntry and
 * ItemSummaryRef; it exposes a label, an int version and a segment list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class VersionedPayloadNode extends BaseModel2 implements VersionedPayloadProvider {
  public VersionedPayloadNode(ElementNode view) {
    super(view);
  }

  /**
   * Each element of the segment field becomes a new VersionedItemNode, in the source iterator's
   * order, and the returned list is an immutable copy.
   */
  @Override
  public ImmutableList getSegments() {
    AbstractCollection source = modelRuntime.getListField(108873975);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new VersionedItemNode(node));
    }
    return ImmutableList.copyOf(result);
  }

  @Override
  public String getPayloadLabel() {
    return modelRuntime.getStringField(131214356);
  }

  @Override
  public int getVersion() {
    return modelRuntime.getIntField(351608024);
  }
}
