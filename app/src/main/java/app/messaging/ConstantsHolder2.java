/*
 * Holds one shared experiment id constant, created when the class loads.
 */
package app.messaging;

public abstract class ConstantsHolder2 {
    public static final ExperimentId DEFAULT_CONSTANT;
    
    static {
        DEFAULT_CONSTANT = new ExperimentId(1338086737);
    }
}
