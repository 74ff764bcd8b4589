/*
 * Plain holder of five String fields, each null until assigned.
 */
package app.messaging;

public final class FiveStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
