/*
 * Three public mutable strings, each null until a caller sets it.
 */
package app.messaging;

/** Three strings */
public final class TripleTextHolder {
    public String first;
    public String second;
    public String third;
}
