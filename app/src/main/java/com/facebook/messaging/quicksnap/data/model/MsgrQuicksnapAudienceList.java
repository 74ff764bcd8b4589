/*
 * A Quicksnap audience list, known by its id: a reserved id for the built-in lists, or a generated
 * one for friends-audience and reply lists.
 */
package com.facebook.messaging.quicksnap.data.model;

public final class MsgrQuicksnapAudienceList {
    public String id;
}
