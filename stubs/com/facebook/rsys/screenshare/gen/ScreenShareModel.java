/*
 * Stand-in for the maker's RTC library (rsys) generated screen share model, which can't be had: a
 * snapshot of a call's screen sharing as the native call engine reports it (the local share state,
 * whether sharing is intended, and the peers' share states).
 */
package com.facebook.rsys.screenshare.gen;

public final class ScreenShareModel {
    public final int screenShareState;
    public final boolean screenShareIntendedOn;
    public final PeerScreenShareStates peerStates;

    public ScreenShareModel(int screenShareState, boolean screenShareIntendedOn, PeerScreenShareStates peerStates) {
        this.screenShareState = screenShareState;
        this.screenShareIntendedOn = screenShareIntendedOn;
        this.peerStates = peerStates;
    }
}
