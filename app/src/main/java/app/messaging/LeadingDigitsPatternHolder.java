/*
 * Builds a filter from ^[0-9]+, which matches the ASCII digits at the start of a string.
 */
package app.messaging;

public abstract class LeadingDigitsPatternHolder {

    public static final LinkFilter leadingDigitsPattern;


    static {
        leadingDigitsPattern = LayoutHelpers.newFromString("^[0-9]+");
    }

}
