/*
 * Static step code that starts at -1, with a Boolean flag that starts null.
 */
package app.messaging;

public abstract class StepCodeHolder {
    public static int STEP_CODE = -1;
    public static Boolean STEP_FLAG;
}
