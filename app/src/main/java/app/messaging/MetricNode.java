/*
 * Read-only view over one metric entry that exposes six string fields, two int fields, one boolean
 * and one double. Each getter reads its field from the tree by key on every call. getName is the
 * exception: it comes from a shared helper instead of a direct field read.
 */
package app.messaging;

public final class MetricNode extends BaseModel2 implements MetricNodeModel {
    @Override
    public String getMetricA() {
        return tree.getStringField(-1383249261);
    }

    @Override
    public int getMetricCount() {
        return tree.getIntField(689095611);
    }

    @Override
    public String getMetricB() {
        return tree.getStringField(1932333101);
    }

    @Override
    public String getMetricC() {
        return tree.getStringField(767170141);
    }

    @Override
    public boolean isMetricEnabled() {
        return tree.getBooleanField(-280628971);
    }

    @Override
    public String getMetricD() {
        return tree.getStringField(2140787348);
    }

    @Override
    public String getMetricE() {
        return tree.getStringField(-754157268);
    }

    @Override
    public String getMetricF() {
        return tree.getStringField(2129224840);
    }

    @Override
    public double getMetricValue() {
        return tree.getDoubleField(2097290132);
    }

    @Override
    public int getMetricIndex() {
        return tree.getIntField(-1702528437);
    }

    @Override
    public String getName() {
        // The helper is given this whole model rather than a field key.
        return ContinuationHelper.getStringValue(this);
    }

    public MetricNode(ElementNode tree) {
        super(tree);
    }
}
