/*
 * The kind of an event or action item, a GraphQL enum (EventNode2 and ActionItemModel read it).
 * No caller tells the values apart, so this app knows none of the server's values: every value
 * reads as DEFAULT, the fallback its readers pass.
 */
package app.messaging;

public enum EventKind2 {
    DEFAULT
}
