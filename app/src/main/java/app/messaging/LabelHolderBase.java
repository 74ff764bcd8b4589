/*
 * A node that holds one label value (LabelHolder18, the label holder of LabelList2).
 */
package app.messaging;

public interface LabelHolderBase {
    LabelValueBase getLabelValue();
}
