/*
 * The error log of the TCP prober: logger writes each line it is given as a soft error under the
 * prober's tag.
 */
package app.messaging;

public final class ErrorLogger5 {
    public final Lines logger = new Lines();

    /** Writes one line of the prober's error log. */
    public static final class Lines {
        public void log(String line) {
            Logger4.softReport("AsyncTcpProber", line);
        }
    }
}
