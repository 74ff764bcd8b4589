/*
 * Holds a shared instance and a static default IndexMapper, created once as a new
 * DefaultIndexMapper.
 */
package app.messaging;

public final class LoggerHolder5 {
    public static final LoggerHolder5 instance = new LoggerHolder5(0);
    public static final IndexMapper defaultLogger = new DefaultIndexMapper();

    public LoggerHolder5() {}

    public LoggerHolder5(int i) {}
}
