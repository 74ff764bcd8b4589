/*
 * ItemModel preset with no icon, tag or label, built the same way by either constructor.
 */
package app.messaging;

public final class SparkleItemModel extends ItemModel {
    public SparkleItemModel() {
        this(true);
    }

    public SparkleItemModel(boolean enabled) {
        super(null, null, null, 2132029140, true, true, false, false);
    }
}
