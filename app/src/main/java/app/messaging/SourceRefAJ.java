/*
 * The source of a feed unit, a GraphQL enum (FeedUnitWrapper and StoryNode7 read it). No caller
 * tells the values apart, so this app knows none of the server's values: every value reads as
 * DEFAULT, the fallback its readers pass (tree models name it DEFAULT_VALUE).
 */
package app.messaging;

public enum SourceRefAJ {
    DEFAULT;

    /** The fallback under the name that tree models use. */
    public static final SourceRefAJ DEFAULT_VALUE = DEFAULT;
}
