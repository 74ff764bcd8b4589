/*
 * Plain holder of six String fields, each null until assigned.
 */
package app.messaging;

public final class SixStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
