/*
 * Like LabelHolderNamed, but its getLabelHolder returns a LabelHolder2Provider instead.
 */
package app.messaging;

public interface LabelHolder2Named extends GraphQlNodeMarker {
    LabelHolder2Provider getLabelHolder();
    String getPrefix();
    String getName();
}
