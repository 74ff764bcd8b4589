/*
 * A request from the glasses' dialer to place an outgoing call, carried in a FoaDialerMessage, as
 * OutgoingCallHolder keeps it.
 */
package com.meta.communicate;

public class OutgoingCallRequest {
}
