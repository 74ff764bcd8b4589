/*
 * Holds three Strings named first, second and third, all starting null.
 */
package app.messaging;

public final class StringTriple {
    public String first;
    public String second;
    public String third;
}
