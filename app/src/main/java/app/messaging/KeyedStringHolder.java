/*
 * Public mutable fields only, all references defaulting to null; no validation ties them together.
 */
package app.messaging;

public final class KeyedStringHolder {
    public String stringOne;

    public ResultNode resultNode;

    public String stringTwo;

    public ListHolder32 listHolder;

    public GraphQlTreeType graphQlTreeType;
}
