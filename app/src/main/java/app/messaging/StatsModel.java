/*
 * Combines scalar fields (rank, width, height, pinned flag, label and an enum stat type) with two
 * optional children, metrics and source. Those children are wrapped in MetricsModel and
 * SourceModel, or returned as null when absent.
 */
package app.messaging;

public final class StatsModel extends BaseModel2 implements Layout4 {
    @Override
    final public int getRank ( ) {
        return TreeReader.getIntValue(-867317389);
    }

    @Override
    final public LayoutKind getStatType ( ) {
        // A missing or unknown stat type maps to LayoutKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (LayoutKind) TreeReader.getEnumValue(2087769546, LayoutKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    final public boolean isPinned ( ) {
        return TreeReader.getBooleanValue(1801232370);
    }

    @Override
    final public int getWidth ( ) {
        return TreeReader.getIntValue(-1190848239);
    }

    @Override
    final public String getStatLabel ( ) {
        return (String) TreeReader.getStringValue(-213906314);
    }

    @Override
    final public Dimensions4 getMetrics ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(818126556);
        // Null means there is no metrics child; the counters can only be reached through a
        // non-null result.
        return (ElementNode) rope != null?(new MetricsModel((ElementNode) rope)):null;
    }

    @Override
    final public int getHeight ( ) {
        return TreeReader.getIntValue(159753693);
    }

    @Override
    final public NamedRef2 getSource ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(495863035);
        return (ElementNode) rope != null?(new SourceModel((ElementNode) rope) ) :null;
    }

    public StatsModel(ElementNode node ) {
        super(node);
    }

}
