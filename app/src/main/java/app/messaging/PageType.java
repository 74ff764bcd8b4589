/*
 * A page's type, read from its GraphQL enum field by name; a missing or unknown value reads as
 * DEFAULT.
 */
package app.messaging;

public enum PageType {
    DEFAULT
}
