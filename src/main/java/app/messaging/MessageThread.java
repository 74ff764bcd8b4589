/*
 * View of one message thread. It builds an immutable list of StickerListWrapper entries from a raw
 * node list, wraps the snippet as LinkContainer5 and the participants as MessageRangeList, and
 * reads last activity with a matching presence check. Child getters return null when their node is
 * absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageThread extends BaseModel2 implements MessageThreadInfo {
  @Override
  public final ImmutableList getMessages() {
    // Every call wraps the raw nodes anew, so wrappers are not shared between calls, and an empty
    // node list gives an empty result.
    AbstractCollection nodes = CommonHelpers.getListFieldTwo(this);
    AbstractCollection items = ListCopier2.newList(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode so = MessagingHelpers2.nextElement(iterator);
      items.add(new StickerListWrapper(so));
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public final LinkContainer getSnippet() {
    ElementNode so = ModelRuntime.getNodeField(-1406328437);
    return so != null ? new LinkContainer5(so) : null;
  }

  @Override
  public final MessageRangeListInfo getParticipants() {
    ElementNode so = ModelRuntime.getNodeField(3029410);
    return so != null ? new MessageRangeList(so) : null;
  }

  @Override
  public final long getLastActivity() {
    return ModelRuntime.getLongField(2003148228);
  }

  @Override
  public final ItemStateInfo getItemState() {
    // Read through CommonHelpers rather than by a key, unlike the other child getters.
    ElementNode nodeField = CommonHelpers.getObjectFieldTwo(this);
    if(nodeField != null) {
      return new ItemState3(nodeField);
    }
    return null;
  }

  @Override
  public final boolean hasLastActivity() {
    return ModelRuntime.hasFieldValue(2003148228);
  }

  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  public MessageThread(ElementNode so) {
    super(so);
  }
}
