/*
 * Bundle view combining three wrapped lists (count items, summary refs and flag items) with two
 * boolean flags and two tag lists. The getters that wrap elements rebuild their wrappers on every
 * call, so repeated calls return new objects. The tag lists are taken as the runtime returns them
 * and are not rewrapped.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemBundleNode extends BaseModel2 implements ItemBundleProvider {
  public ItemBundleNode(ElementNode view) {
    super(view);
  }

  @Override
  public ImmutableList getCountItems() {
    AbstractCollection source = modelRuntime.getListField(-639357985);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new CountItemNode2(node));
    }
    return ImmutableList.copyOf(result);
  }

  /**
   * Reads the same list key as ItemCollectionNode.getItems and OwnerNode2.getEntries, here
   * wrapping each element as an ItemSummaryRef.
   */
  @Override
  public ImmutableList getRefItems() {
    AbstractCollection source = modelRuntime.getListField(1112901213);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new ItemSummaryRef(node));
    }
    return ImmutableList.copyOf(result);
  }

  @Override
  public boolean isFlaggedA() {
    return modelRuntime.getBooleanField(-2108175065);
  }

  /**
   * Returned as the runtime gives it, with no per-element wrapping, unlike the node-list getters.
   */
  @Override
  public ImmutableList getTagsA() {
    return modelRuntime.getImmutableListField(-350850429);
  }

  @Override
  public boolean isFlaggedB() {
    return modelRuntime.getBooleanField(-977721795);
  }

  @Override
  public ImmutableList getTagsB() {
    return modelRuntime.getImmutableListField(1456735096);
  }

  /**
   * Wraps each element as a new FlagItemNode in source order and returns an immutable copy, which
   * is empty when the field is empty.
   */
  @Override
  public ImmutableList getFlagItems() {
    AbstractCollection source = modelRuntime.getListField(-1723371257);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new FlagItemNode(node));
    }
    return ImmutableList.copyOf(result);
  }
}
