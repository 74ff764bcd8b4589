/*
 * Holds two fixed ExperimentId constants, each wrapping a literal long value, created at class
 * initialization.
 */
package app.messaging;

public abstract class SnowflakeIdHolder {

    public static final ExperimentId first;
    public static final ExperimentId second;


    static {
        first = new ExperimentId(2324150474816636105L);
        second = new ExperimentId(18588940579707631L);
    }

}
