/*
 * Carries one _1TR reference in a public field named node, null at first.
 */
package app.messaging;

public final class JsonNodeHolder {
    public _1TR node;
}
