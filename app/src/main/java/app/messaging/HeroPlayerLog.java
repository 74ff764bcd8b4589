/*
 * The HeroServicePlayer's debug log: each line is formatted from its arguments and names the
 * player it comes from, so lines of several players can be told apart.
 */
package app.messaging;

public final class HeroPlayerLog {
    private HeroPlayerLog() {
    }

    public static void log(HeroServicePlayer player, String format, Object... args) {
        Logger4.debugFormat("HeroServicePlayer", "[" + Integer.toHexString(System.identityHashCode(player)) + "] " + format, args);
    }
}
