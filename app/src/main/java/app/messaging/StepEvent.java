/*
 * One step of a payment flow as its listeners receive it: the step's name (CREATE_DCPPAYMENT,
 * VERIFY_DCPPAYMENT, ...) and its outcome (SUCCESS, ...).
 */
package app.messaging;

public final class StepEvent {
    public String step;
    public String outcome;
}
