package com.facebook.advancedcryptotransport.model;

/**
 * A peer device of the account, as PeerRemovalCallback hands the selected one to its listener; no
 * caller in the build reads a member of it.
 */
public final class PeerDevice {
}
