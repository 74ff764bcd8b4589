/*
 * Exposes a linked MetricFlag subtree, an icon picture built as IconUri by getPictureTree, and id
 * and name strings. Apart from the flag, it has the same shape as OwnerInfo.
 */
package app.messaging;

public final class IconNode15 extends GraphQlTree implements IconNode15Fields {
    public IconNode15(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public MetricFlagFields getMetricFlag() {
        return (MetricFlagFields) getLinkedTree(MetricFlag.class, 929668515);
    }

    @Override
    public IconUriFields getIconUri() {
        return (IconUriFields) getPictureTree(IconUri.class, -266917578);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
