/*
 * Plain holder of four String fields, each null until assigned.
 */
package app.messaging;

public final class FourStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
