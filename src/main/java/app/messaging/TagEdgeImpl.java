/*
 * An edge whose single child becomes TagNodeImpl, or null when getSingleChild returns none.
 */
package app.messaging;

public final class TagEdgeImpl extends ReactionEntry implements SeriesEntryType {
   public TagEdgeImpl(ElementNode node) {
      super(node);
   }

   public SeriesInfoType getSeriesInfo() {
      ElementNode child = ElementNode.getSingleChild(this);
      return (SeriesInfoType)(child != null?new TagNodeImpl(child):null);
   }
}
