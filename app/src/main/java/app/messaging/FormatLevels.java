/*
 * The format levels that task factories share by default (TaskFactory.DEFAULT_FORMAT): one shared,
 * stateless instance.
 */
package app.messaging;

public final class FormatLevels {
    public static final FormatLevels INSTANCE = new FormatLevels();

    private FormatLevels() {
    }
}
