/*
 * StringStore that provides title, label, subtitle, primary, secondary, description, footer and
 * hint strings.
 */
package app.messaging;

public interface StringSource2 extends StringStore {

  String getTitle();

  String getLabel();

  String getSubtitle();

  String getPrimaryText();

  String getDescription();

  String getFooter();

  String getSecondaryText();

  String getHint();
}
