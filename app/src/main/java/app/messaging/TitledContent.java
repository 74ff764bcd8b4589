/*
 * A content block with a header, a footer and two title lists, as ContentHolder3.getContentNode
 * returns it.
 */
package app.messaging;

public interface TitledContent {
    PrimaryTitleList getPrimaryList();

    String getHeader();

    String getFooter();

    SecondaryTitleList getSecondaryList();
}
