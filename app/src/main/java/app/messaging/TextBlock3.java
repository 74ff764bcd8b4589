package app.messaging;

/**
 * What GraphQLNodeModel097 gives (the interface its callers read it through).
 */
public interface TextBlock3 {
    RangeOffset getRangeOffset();
    String getUrl();
    String getText();
    String getDescription();
}
