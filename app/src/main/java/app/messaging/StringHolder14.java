/*
 * Five public String fields with no methods; each is null until assigned.
 */
package app.messaging;

public final class StringHolder14 {
    public String stringOne;

    public String stringTwo;

    public String stringThree;

    public String stringFour;

    public String stringFive;
}
