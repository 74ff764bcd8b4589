package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Views an actor node: strings, single optional children, and lists of child nodes. Single
 * children are wrapped only when non-null. Lists are rebuilt on each call by wrapping every source
 * node and copying the result into an ImmutableList, so the returned lists never share state with
 * the runtime. Some reads go through helpers such as AlertBuilderFactory, NodeEdgeReader and
 * MessengerUtils rather than a field key.
 */
public final class ActorNode11 extends BaseModel2
  implements ActorHolder
{
  @Override
  public String getDescription()
  {
    return modelRuntime.getStringField(386178907);
  }
  
  @Override
  public TextItemListSource getImage()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-1724546052);
    if (localElementNode != null) {
      return new TextItemList(localElementNode);
    }
    return null;
  }
  
  @Override
  public MediaAttachmentSource getAuthor()
  {
    // The author node comes from a helper that takes this model, not from a direct field read, yet
    // it gets the same null check as the other children.
    ElementNode localElementNode = AlertBuilderFactory.getChildNode(this);
    if (localElementNode != null) {
      return new MediaAttachment4(localElementNode);
    }
    return null;
  }
  
  @Override
  public TextSource2 getVideo()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-896505829);
    if (localElementNode != null) {
      return new TextHolderC2(localElementNode);
    }
    return null;
  }
  
  @Override
  public ImmutableList getAttachments()
  {
    // The same local holds the source list and then its iterator, so iterator() is called on it
    // directly and the source must not be null. Each element is wrapped as a StyleInfoHolder,
    // keeping source order.
    Object localObject = modelRuntime.getNodeList(38267255);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new StyleInfoHolder(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public ImmutableList getTags()
  {
    // Tags are read by NodeEdgeReader and returned unwrapped, unlike the attachment and gallery
    // lists.
    return NodeEdgeReader.readEdgeList(this);
  }
  
  @Override
  public ImmutableList getGalleryItems()
  {
    // Same copy pattern as getAttachments, with AttachmentHolderB wrappers. For example, two
    // gallery nodes give an ImmutableList of two wrappers in the same order.
    Object localObject = modelRuntime.getNodeList(1048094064);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new AttachmentHolderB(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public SearchResultHolder getSearchResult()
  {
    // Links this actor to a SearchResultNode view, which in turn reaches the page and life-event
    // children.
    ElementNode localElementNode = modelRuntime.getNodeField(-880905839);
    if (localElementNode != null) {
      return new SearchResultNode(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getTitle()
  {
    return MessengerUtils.getTitle(this);
  }
  
  public ActorNode11(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
