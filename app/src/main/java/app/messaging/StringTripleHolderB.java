/*
 * Stores three String references; callers fill and read them directly.
 */
package app.messaging;

public final class StringTripleHolderB {
    public String first;
    public String second;
    public String third;
}
