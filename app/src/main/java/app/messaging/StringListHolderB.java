/*
 * Pairs a String with an untyped List in public mutable fields.
 */
package app.messaging;

import java.util.List;

public final class StringListHolderB {
    public String text;
    public List list;
}
