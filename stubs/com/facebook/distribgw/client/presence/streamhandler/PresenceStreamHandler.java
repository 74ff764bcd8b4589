/*
 * Stand-in for the maker's native gateway client (distribgw), which can't be had: the handler that
 * receives what a presence stream brings in. Empty here.
 */
package com.facebook.distribgw.client.presence.streamhandler;

public class PresenceStreamHandler {
}
