/*
 * Views the top-level story node and fans out into most of the other views in this package. Simple
 * strings, ints and a long are read directly. Optional children are wrapped only when non-null,
 * while children fetched through getNonNullChild are always wrapped. Child lists are rebuilt into
 * new ImmutableLists on each call. The static wrap method is the entry point from another model:
 * it takes that model's root node, checks it and builds a RootNode8. Nothing is cached, so
 * repeated calls reread the runtime and allocate new wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RootNode8 extends BaseModel2
  implements BodyView2
{
  @Override
  public DescriptionHolder getDescriptionNode()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-2020953226);
    if (localElementNode != null) {
      return new DescriptionNode2(localElementNode);
    }
    return null;
  }
  
  @Override
  public boolean hasTotal()
  {
    // Uses the same key as getTotal, which returns a primitive int that cannot show absence; check
    // this flag first to tell an unset total apart.
    return modelRuntime.hasFieldValue(852856494);
  }
  
  @Override
  public VideoInfoSource getThumbnailSet()
  {
    // The child from getNonNullChild is wrapped without a check, so getThumbnailSet never returns
    // null; the same holds for getSocialContext.
    ElementNode localElementNode = MessagingHelpers2.getNonNullChild(modelRuntime, 1345027844);
    return new VideoInfoNode(localElementNode);
  }
  
  @Override
  public ConfigHolder getOwnerHolder()
  {
    // The owner holder child is read through CommonHelpers and viewed as ConfigNode7, while the
    // settings holder below goes through its own wrapper to a SettingsNode5.
    ElementNode localElementNode = CommonHelpers.getObjectFieldTwo(this);
    if (localElementNode != null) {
      return new ConfigNode7(localElementNode);
    }
    return null;
  }
  
  @Override
  public SettingsHolderWrapper getSettingsHolder()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(776958709);
    if (localElementNode != null) {
      return new SettingsHolderNode(localElementNode);
    }
    return null;
  }
  
  @Override
  public RangeListHolder getRangeList()
  {
    // The range list child comes from a CommonHelpers object-field accessor rather than a direct
    // key. A null result means no RangeListNode is built.
    ElementNode localElementNode = CommonHelpers.getObjectFieldFour(this);
    if (localElementNode != null) {
      return new RangeListNode(localElementNode);
    }
    return null;
  }
  
  @Override
  public EntryListType getCover()
  {
    // The cover child is viewed as a TagEdgeListImpl and is null when absent.
    ElementNode localElementNode = modelRuntime.getNodeField(-2008524943);
    if (localElementNode != null) {
      return new TagEdgeListImpl(localElementNode);
    }
    return null;
  }
  
  @Override
  public TitledWrapper getTitledHolder()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(1971977949);
    if (localElementNode != null) {
      return new TitledHolderNode(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getSummary()
  {
    return modelRuntime.getStringField(1758469831);
  }
  
  @Override
  public CaptionHolder getCaptionNode()
  {
    ElementNode localElementNode = CommonHelpers.getObjectFieldThree(this);
    if (localElementNode != null) {
      return new CaptionNode8(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getSubtitle()
  {
    return modelRuntime.getStringField(1270488759);
  }
  
  @Override
  public int getTotal()
  {
    // Shares its key with hasTotal; read this only after hasTotal returns true if an absent total
    // must not be mistaken for a real number.
    return modelRuntime.getIntField(852856494);
  }
  
  @Override
  public long getCreationTime()
  {
    // The creation time is a long read through CommonHelpers.getLongField rather than a keyed
    // call.
    return CommonHelpers.getLongField(this);
  }
  
  @Override
  public ExternalLinkLabels getExternalLink()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-1071752347);
    if (localElementNode != null) {
      return new ExternalLinkNode2(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getHeadline()
  {
    return modelRuntime.getStringField(-391211750);
  }
  
  @Override
  public boolean hasExtra()
  {
    return modelRuntime.hasFieldValue(1932333101);
  }
  
  @Override
  public ImmutableList getFlags()
  {
    // Only the fallback enum constant is passed, with no key, so entries the runtime cannot match
    // are expected to map to that value.
    return modelRuntime.getEnumList(StoryTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  
  @Override
  public MediaListHolder getMediaListNode()
  {
    // This key is the same one ListItemsNode2.getOwner reads, but here the child is viewed as a
    // MediaListNode7.
    ElementNode localElementNode = modelRuntime.getNodeField(912705522);
    if (localElementNode != null) {
      return new MediaListNode7(localElementNode);
    }
    return null;
  }
  
  @Override
  public StorySource getVideoInfo()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(-1842344294);
    if (localElementNode != null) {
      return new StoryInfo(localElementNode);
    }
    return null;
  }
  
  @Override
  public String getId()
  {
    return ContinuationHelper.getId(this);
  }
  
  @Override
  public PartSource getSocialContext()
  {
    // Always returns a PartHolder because no null check is made on the child.
    ElementNode localElementNode = MessagingHelpers2.getNonNullChild(modelRuntime, -564084682);
    return new PartHolder(localElementNode);
  }
  
  /**
   * Builds a RootNode8 from another model by reading that model's runtime root under a fixed key.
   * The node passes through Preconditions2.checkNotNull before wrapping; this is the only place in
   * the class that checks a child instead of returning null.
   */
  public static RootNode8 wrap(BaseModel2 paramBaseModel2)
  {
    ElementNode localElementNode = paramBaseModel2.modelRuntime.getRootNode(908485939);
    Preconditions2.checkNotNull(localElementNode);
    return new RootNode8(localElementNode);
  }
  
  @Override
  public ImmutableList getActions()
  {
    // The source list is read by key and its iterator reuses the same local. Each element is
    // wrapped as a ThumbnailRefImpl in source order and copied into an ImmutableList.
    Object localObject = modelRuntime.getNodeList(-1422944994);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new ThumbnailRefImpl(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public ImmutableList getActorList()
  {
    // Same copy pattern, but each element is wrapped as an ActorWrapperNode. Each of those always
    // yields an ActorNode11 from getActor, so actors in this list are never null at that step.
    Object localObject = CommonHelpers.getListFieldTwo(this);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new ActorWrapperNode(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public ImmutableList getTextBlocks()
  {
    // Text blocks become TextNode29 wrappers in source order. For example, four source nodes give
    // a four-element immutable list.
    Object localObject = modelRuntime.getNodeList(-1374242613);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new TextNode29(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public NamedHolder9 getLabeled()
  {
    // A missing labeled child returns null rather than an empty LabeledNode5.
    ElementNode localElementNode = modelRuntime.getNodeField(-589485252);
    if (localElementNode != null) {
      return new LabeledNode5(localElementNode);
    }
    return null;
  }
  
  public RootNode8(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
