/*
 * The kind of link a transport runs over; LinkTransports builds the transport for each by its
 * ordinal, in this order.
 */
package app.messaging;

public enum LinkType {
    BleL2Cap,
    BtcRfcomm,
    WifiTcpIp,
    WiredTCP
}
