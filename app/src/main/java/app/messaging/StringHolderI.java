/*
 * Abstract base that gives subclasses one String field, null until assigned.
 */
package app.messaging;

public abstract class StringHolderI {
    public String text;
}
