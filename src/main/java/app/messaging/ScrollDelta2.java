/*
 * Describes one list item for layout: key, name, view type, span count, width and height
 * fractions, policy, config, type, extras by key, flags for fixed size, sticky, full span,
 * prefetch and recycle, and a settable position.
 */
package app.messaging;

public interface ScrollDelta2 {

  ItemInfo getInfo();

  Object getExtra(String key);

  String getKey();

  float getWidthFraction();

  float getHeightFraction();

  ItemPolicy getPolicy();

  int getSpanCount();

  ItemConfig getConfig();

  ItemType getType();

  int getViewType();

  boolean hasFixedSize();

  boolean isSticky();

  boolean isFullSpan();

  boolean shouldPrefetch();

  boolean shouldRecycle();

  void setPosition(int position);

  String getName();
}
