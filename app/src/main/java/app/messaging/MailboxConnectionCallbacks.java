/*
 * Declares the six connection-state calls that a listener receives. No defaults are given, so an
 * implementer must supply every one.
 */
package app.messaging;

import java.util.Map;

/**
 * What MailboxConnectionListener implements: onConnected, onConnecting, onDisconnected, onPing,
 * onReset, onStateMap.
 */
public interface MailboxConnectionCallbacks {
    void onConnected(String authentication, String username, String serverVersion, int connectTimeMs, int protocolVersion, int sslCipherSuite);

    void onConnecting(int n, int n2, int n3);

    void onDisconnected(String s, String s2, int n, int n2, int n3, int n4, int n5);

    void onPing(long n);

    void onReset();

    void onStateMap(Map map);
}
