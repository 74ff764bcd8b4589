/*
 * Holds a metric list, wrapped as a DetailList or null when there is no child, plus an int count
 * read from its own field rather than from the list.
 */
package app.messaging;

public final class MetricHolder extends BaseModel2 implements countTimestampProvider {
    @Override
    public DetailListModel getMetricList() {
        ElementNode tree = this.tree.getObjectField(-734364371);
        if (tree != null) {
            return new DetailList(tree);
        }
        return null;
    }

    @Override
    public int getMetricCount() {
        return tree.getIntField(1106770299);
    }

    public MetricHolder(ElementNode tree) {
        super(tree);
    }
}
