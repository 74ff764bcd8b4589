/*
 * Wraps an optional child node as a MediaCounterList, or returns null when the child is absent.
 */
package app.messaging;

public final class MediaCounterListHolder extends ReactionEntry implements SeriesListHolder {
  @Override
  public final SeriesList getSeriesList() {
    ElementNode ElementNode = this.treeReader.getNode(-1492462572);
    return (ElementNode != null) ? new MediaCounterList(ElementNode) : null;
  }
  
  public MediaCounterListHolder(ElementNode node) {
    super(node);
  }
}
