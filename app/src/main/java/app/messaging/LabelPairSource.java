/*
 * The interface that LabelPair2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LabelPairSource {
    String getPrimaryLabel();
    String getSecondaryLabel();
}
