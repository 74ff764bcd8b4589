/*
 * Labelled list view made of heading, subheading and footer strings around a list of elements
 * wrapped as LabelWrapper3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LabelledItemsNode extends BaseModel2 implements LabelledItemsProvider {
  public LabelledItemsNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getHeading() {
    return modelRuntime.getStringField(1615086568);
  }

  @Override
  public String getSubheading() {
    return modelRuntime.getStringField(96619420);
  }

  /**
   * Each call wraps every element in a new LabelWrapper3 in source order and returns an immutable
   * copy, which is empty when the field is empty.
   */
  @Override
  public ImmutableList getLabelledItems() {
    AbstractCollection source = modelRuntime.getListField(883426128);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new LabelWrapper3(node));
    }
    return ImmutableList.copyOf(result);
  }

  /**
   * Reads the same key as HeadingItemNode.getFooter.
   */
  @Override
  public String getFooter() {
    return modelRuntime.getStringField(-265713450);
  }
}
