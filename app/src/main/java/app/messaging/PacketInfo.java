/*
 * What is known of one data packet (DataPacketHolder keeps it with the packet's bytes).
 */
package app.messaging;

public interface PacketInfo {
}
