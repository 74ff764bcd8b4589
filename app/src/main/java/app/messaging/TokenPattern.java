/*
 * Pattern text for a run of 43 letters, digits, underscores or hyphens.
 */
package app.messaging;

public abstract class TokenPattern {
    public static final LinkFilter pattern = LayoutHelpers.newFromString("[A-Za-z0-9_-]{43}");
}
