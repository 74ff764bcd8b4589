/*
 * The interface that ContentNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TitledContent {
    PrimaryTitleList getPrimaryList();
    SecondaryTitleList getSecondaryList();
    String getFooter();
    String getHeader();
}
