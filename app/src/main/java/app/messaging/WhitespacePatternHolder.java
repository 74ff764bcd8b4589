/*
 * Checks two API paths, then builds a filter that matches runs of whitespace.
 */
package app.messaging;

public abstract class WhitespacePatternHolder {

    public static final LinkFilter whitespacePattern;


    static {
        // If either check throws, class initialization fails and whitespacePattern is never set.
        ApprovalHistoryConstants.validatePath("api/idea-cards");
        ApprovalHistoryConstants.validatePath("api/feedback");
        whitespacePattern = LayoutHelpers.newFromString("\\s+");
    }

}
