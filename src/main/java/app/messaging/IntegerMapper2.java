/*
 * Maps an ActionLabel to a boxed Integer through mapToIntegerValue.
 */
package app.messaging;

public interface IntegerMapper2 {
    Integer mapToIntegerValue(ActionLabel labelValue);
}
