/*
 * Holds three Provider4 references and an int count that starts at zero.
 */
package app.messaging;

public final class TripleRefs {
    public Provider4 first;
    public Provider4 second;
    public Provider4 third;
    public int count;
}
