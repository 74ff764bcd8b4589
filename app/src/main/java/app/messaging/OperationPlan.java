/*
 * A planned operation, as OperationPlanHolder keeps it once assigned; its callers use no member of
 * it yet.
 */
package app.messaging;

public interface OperationPlan {
}
