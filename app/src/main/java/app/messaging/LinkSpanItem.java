/*
 * Exposes span text, link text and a link type read from the wrapped node. The enum read passes
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
 */
package app.messaging;

public final class LinkSpanItem extends BaseModel implements LinkSpanProvider {
  public LinkSpanItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getSpanText() {
    return model.getStringValue(-226345212);
  }

  @Override
  public String getLinkText() {
    return model.getStringValue(-1562235024);
  }

  @Override
  public LinkType getLinkType() {
    return (LinkType) model.getEnumValue(1931046991, LinkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
