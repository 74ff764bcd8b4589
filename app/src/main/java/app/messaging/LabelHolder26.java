/*
 * Immutable pair of a LabelInfo and a label string, fixed at construction.
 */
package app.messaging;

public final class LabelHolder26 {
    public final LabelInfo info;
    public final String label;
    public LabelHolder26(LabelInfo labelInfo, String string) {
        this.info = labelInfo;
        this.label = string;
    }
}
