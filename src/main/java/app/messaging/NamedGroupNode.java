/*
 * Group view with several strings, a priority and a list of NamedNode5 options. Its keys overlap
 * with NamedNode5: getShortText reads the key that NamedNode5.getKey reads, and getDescription
 * reads the key that NamedNode5.getType reads.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NamedGroupNode extends BaseModel2 implements ItemVariantList {
  public NamedGroupNode(ElementNode view) {
    super(view);
  }

  /**
   * Wraps each option as a new NamedNode5 in source order and returns an immutable copy.
   */
  @Override
  public ImmutableList getOptions() {
    AbstractCollection source = modelRuntime.getListField(1905192990);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new NamedNode5(node));
    }
    return ImmutableList.copyOf(result);
  }

  @Override
  public String getName() {
    return ContinuationHelper.getNameValue(this);
  }

  @Override
  public String getShortText() {
    return modelRuntime.getStringField(139876762);
  }

  @Override
  public String getPrefix() {
    return modelRuntime.getStringField(-664339991);
  }

  @Override
  public String getDescription() {
    return modelRuntime.getStringField(1782139041);
  }

  @Override
  public String getSuffix() {
    return modelRuntime.getStringField(1519545305);
  }

  /**
   * Tests presence on the same key that getPriority reads, so it tells whether getPriority is
   * backed by a stored value.
   */
  @Override
  public boolean isDefault() {
    return modelRuntime.hasFieldValue(1096390062);
  }

  @Override
  public int getPriority() {
    return modelRuntime.getIntField(1096390062);
  }
}
