/*
 * Typed view over a persona node that lazily wraps its children on each getter call instead of
 * caching them. Optional children are looked up by field key and come back as null when absent.
 * Lists are either returned raw from the runtime or rebuilt as immutable lists of wrappers. The
 * id, name and avatar are read through shared helpers rather than by a key in this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Persona extends BaseModel2 implements PersonaBase {
  @Override
  public final PrimaryMedia getPrimaryMedia() {
    // Each child getter follows the same rule: look the node up by key and wrap it only if it is
    // present, so every call returns a new wrapper or null.
    var node = this.ModelRuntime.getChildNode(178851754);
    return node != null ? new UriContainerD(node) : null;
  }

  @Override
  public final SecondaryMedia getSecondaryMedia() {
    var node = this.ModelRuntime.getChildNode(1468405873);
    return node != null ? new NamedNodeA(node) : null;
  }

  @Override
  public final TertiaryMedia getTertiaryMedia() {
    var node = this.ModelRuntime.getChildNode(-1063887310);
    return node != null ? new FlagNodeList2(node) : null;
  }

  @Override
  public final TimingInfo3 getOwner() {
    var node = this.ModelRuntime.getChildNode(-1980249387);
    return node != null ? new TimingInfo2(node) : null;
  }

  @Override
  public final int getRank() {
    return this.ModelRuntime.getIntField(1096390062);
  }

  @Override
  public final ItemList12 getStyle() {
    var node = this.ModelRuntime.getChildNode(1003689066);
    return node != null ? new ItemList30(node) : null;
  }

  @Override
  public final UriLink7 getAvatar() {
    // The avatar node is found by MessengerUtils.getSponsorTree rather than by a field key; if
    // that returns null, getAvatar returns null too.
    var node = MessengerUtils.getSponsorTree(this);
    return node != null ? new UriLink5(node) : null;
  }

  @Override
  public final ImmutableList getSuggestions() {
    return this.ModelRuntime.getObjectList(-1511388632);
  }

  @Override
  public final TextValue13 getBanner() {
    var node = this.ModelRuntime.getChildNode(-823445795);
    return node != null ? new TextValue12(node) : null;
  }

  @Override
  public final ImmutableList getActors() {
    // A missing collection gives null rather than an empty list, so callers must tell null (field
    // absent) apart from an empty list (field present but empty).
    var items = this.ModelRuntime.getCollectionField(1579610910);
    
    if (items != null) {
      var out = ListCopier2.createCopy(items);
      var iterator = items.iterator();
      
      while (iterator.hasNext()) {
        // Every element becomes an ActorList2; copyOf then freezes the result, for example turning
        // two nodes into a two-element list.
        out.add(new ActorList2(MessagingHelpers2.nextElement(iterator)));
      }
      
      return ImmutableList.copyOf(out);
    } else {
      return null;
    }
  }
  
  @Override
  public final NamedItemList4 getTraits() {
    var node = this.ModelRuntime.getChildNode(1397352475);
    return node != null ? new NamedItemList2(node) : null;
  }

  /**
   * Checks the same key that getRank reads, so callers can see whether a rank is actually stored
   * before they use getRank.
   */
  @Override
  public final boolean hasRank() {
    return this.ModelRuntime.hasFieldValue(1096390062);
  }

  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }

  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }

  public Persona(ElementNode node) {
    super(node);
  }
}
