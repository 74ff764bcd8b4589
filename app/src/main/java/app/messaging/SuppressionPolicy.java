/*
 * The autofill suppression state of a page's form: startTime is when the form's autofill session
 * started, null until one has.
 */
package app.messaging;

public final class SuppressionPolicy {
    public Long startTime;
}
