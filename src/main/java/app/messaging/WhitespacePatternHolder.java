package app.messaging;

public abstract class WhitespacePatternHolder {

    public static final LinkFilter whitespacePattern;


    static {
        // These registrations happen as a side effect of first loading this class, before the
        // pattern exists.
        ApprovalHistoryConstants.register("api/idea-cards");
        ApprovalHistoryConstants.register("api/feedback");
        // Matches a whole run, so three spaces in a row form one match.
        whitespacePattern = LayoutHelpers.newFromString("\\s+");
    }

}
