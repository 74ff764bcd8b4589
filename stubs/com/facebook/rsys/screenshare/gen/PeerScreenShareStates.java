/*
 * Stand-in for the maker's RTC library (rsys) generated peer screen share states, which can't be
 * had: the set of the call's peers who are sharing their screen, as the native call engine reports it.
 */
package com.facebook.rsys.screenshare.gen;

import java.util.HashSet;

public final class PeerScreenShareStates {
    public final HashSet screenSharingPeers;

    public PeerScreenShareStates(HashSet screenSharingPeers) {
        this.screenSharingPeers = screenSharingPeers;
    }
}
