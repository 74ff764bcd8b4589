/*
 * The options of a platform credential manager: whether it is ready, whether it prompts the
 * person, whether it restarts, and whether it may fall back. All are false until set.
 */
package app.messaging;

public final class PlatformOptions {
    public boolean ready;
    public boolean prompt;
    public boolean restart;
    public boolean fallback;

    public PlatformOptions(int ignored) {
    }
}
