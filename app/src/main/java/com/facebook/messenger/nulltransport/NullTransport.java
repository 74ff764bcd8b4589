/*
 * The transport that TransportHolder keeps beside its channel; no caller in the build calls a
 * member of it.
 */
package com.facebook.messenger.nulltransport;

public class NullTransport {
}
