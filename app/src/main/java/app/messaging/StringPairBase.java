/*
 * Abstract base that gives subclasses two String fields, first and second.
 */
package app.messaging;

public abstract class StringPairBase {
    public String first;
    public String second;
}
