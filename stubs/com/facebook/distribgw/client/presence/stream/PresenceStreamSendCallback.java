/*
 * Stand-in for the maker's native gateway client (distribgw), which can't be had: the callback that
 * a presence stream reports each send to. Empty here.
 */
package com.facebook.distribgw.client.presence.stream;

public class PresenceStreamSendCallback {
}
