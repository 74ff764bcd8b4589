/*
 * Mutable holder for six strings, all null until assigned.
 */
package app.messaging;

public final class StringSix {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;

    public StringSix() {}

    public StringSix(int i) {}
}
