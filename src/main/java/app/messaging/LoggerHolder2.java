/*
 * Provides one shared logger built from SharedDefaults with the tag "ACDC" and the value 400.
 */
package app.messaging;

public final class LoggerHolder2 extends Logger3 {
    public static final LoggerHolder2 INSTANCE = new LoggerHolder2();

    public static final LoggerHolder2 instance = new LoggerHolder2();

    public LoggerHolder2() {
        super(SharedDefaults.instance, "ACDC", 400);
    }
}
