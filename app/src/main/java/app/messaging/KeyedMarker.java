/*
 * Marks an install flow event that carries a key (a download or install state). It has no members;
 * each event gives its own equals and hashCode.
 */
package app.messaging;

public interface KeyedMarker {}
