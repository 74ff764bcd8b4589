/*
 * A label's info: the label itself, a title, a subtitle and its rank.
 */
package app.messaging;

public interface LabelInfoProvider {
    String getLabel();

    String getTitle();

    int getRank();

    String getSubtitle();
}
