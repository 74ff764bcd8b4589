/*
 * Holds a label, a label spec and two ints that default to zero.
 */
package app.messaging;

public final class IntLabelSpecHolder {
    public String label;
    public LabelSpec spec;
    public int first;
    public int second;
}
