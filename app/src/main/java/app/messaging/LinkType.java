/*
 * The kind of link a transport runs over; LinkTransports builds the transport for each by its
 * ordinal, in this order. A link span's type read from its GraphQL enum field falls back to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which stays last so the transport ordinals keep their values.
 */
package app.messaging;

public enum LinkType {
    BleL2Cap,
    BtcRfcomm,
    WifiTcpIp,
    WiredTCP,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
