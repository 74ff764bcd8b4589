/*
 * Which of the signed-in user's accounts a request is made for.
 */
package app.messaging;

public enum AccountKind {
    PRIMARY,
    SECONDARY
}
