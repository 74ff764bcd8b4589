/*
 * A one-field value that the mutation data redactor serializes to tell whether class and field
 * names survived minification (read and written by MinificationProbeSerializer; probe defaults
 * to 0).
 */
package app.messaging;

public final class MinificationProbe {
    public int probe;

    public MinificationProbe(int probe) {
        this.probe = probe;
    }
}
