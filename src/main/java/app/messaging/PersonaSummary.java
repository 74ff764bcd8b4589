/*
 * Reduced persona view with a link, suggestions, a badge and a name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PersonaSummary extends BaseModel2 implements PersonaSummaryBase {
  @Override
  public final UriTarget2 getLink() {
    // It uses the same getSponsorTree lookup as Persona.getAvatar, but wraps the result as a
    // UriLinkB.
    var node = MessengerUtils.getSponsorTree(this);
    return node != null ? new UriLinkB(node) : null;
  }

  @Override
  public final ImmutableList getSuggestions() {
    return this.ModelRuntime.getObjectList(-1511388632);
  }

  @Override
  public final TextNodeDBase getBadge() {
    // It reads the same key as Persona.getBanner, but wraps the node as a TextNodeD.
    var node = this.ModelRuntime.getChildNode(-823445795);
    return node != null ? new TextNodeD(node) : null;
  }

  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }

  public PersonaSummary(ElementNode node) {
    super(node);
  }
}
