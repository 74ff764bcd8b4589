/*
 * Holds a nullable Boolean and three Strings, and a null flag is distinct from false.
 */
package app.messaging;

public final class BooleanStrings {
    public Boolean flag;

    public String first;

    public String second;

    public String third;
}
