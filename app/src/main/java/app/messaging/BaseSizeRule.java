/*
 * Abstract Sizer with no members, so concrete subclasses must supply measure.
 */
package app.messaging;

public abstract class BaseSizeRule implements Sizer {
}
