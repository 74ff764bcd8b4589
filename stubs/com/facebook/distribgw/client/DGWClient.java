/*
 * Stand-in for the maker's native gateway client (distribgw), which can't be had: the client that
 * the presence binding hands to its native peer. Empty here.
 */
package com.facebook.distribgw.client;

public class DGWClient {
}
