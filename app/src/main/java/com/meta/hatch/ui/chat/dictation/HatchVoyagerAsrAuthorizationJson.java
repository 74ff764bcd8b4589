/*
 * The authorization part of a dictation handshake: the access token the speech service is given.
 * HatchVoyagerAsrAuthorizationJsonSerializer reads and writes it; the token is required.
 */
package com.meta.hatch.ui.chat.dictation;

public final class HatchVoyagerAsrAuthorizationJson {
    public String accessToken;
}
