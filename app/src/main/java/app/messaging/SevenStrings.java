/*
 * Plain holder of seven String fields, each null until assigned.
 */
package app.messaging;

public final class SevenStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
