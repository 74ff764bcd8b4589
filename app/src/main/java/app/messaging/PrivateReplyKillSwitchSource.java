/*
 * The source of the private-reply tab's kill switch; PrivateReplyTabKillSwitch caches whether it
 * is enabled.
 */
package app.messaging;

public interface PrivateReplyKillSwitchSource {
    boolean isEnabled();
}
