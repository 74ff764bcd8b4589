/*
 * Enabled flag, two int bounds and a TargetLimit; TargetHolder returns it from getTarget.
 */
package app.messaging;

public interface TargetOptions extends GraphQlNodeMarker {
    boolean isEnabled();
    int getMinCount();
    int getMaxCount();
    TargetLimit getLimit();
}
