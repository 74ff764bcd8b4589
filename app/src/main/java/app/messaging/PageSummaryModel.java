/*
 * A page summary: its name, heading and footer, the page and a numeric range.
 */
package app.messaging;

public interface PageSummaryModel extends GraphQlNodeMarker {
    String getName();

    String getHeading();

    String getFooter();

    LabelHolder16 getPage();

    RangeDataModel getRange();
}
