/*
 * Names the places a deep link is launched from, either as a fixed set built once when the class
 * loads or as sources built at run time through the public constructor. Each fixed source comes
 * from fixed(), which sets its type to its position in ALL and then appends it, so for fixed
 * sources the type works as an ordinal. name() and toString() both return sourceName, so a fixed
 * source logs as the text of its field name.
 */
package com.facebook.messaging.linkhandling.logger.model;

import app.messaging.LaunchRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where a deep link was launched from. The fixed sources below are logged under their names; a
 * source made at run time carries the caller's name, a type and an optional target (the link's
 * luggage).
 */
public final class DeepLinkLauncherSource implements LaunchRequest {
    /**
     * ALL must stay above the constants, because static initializers run in textual order and
     * fixed() would otherwise add to a null list and fail class loading.
     */
    private static final List<DeepLinkLauncherSource> ALL = new ArrayList<>();

    /**
     * Types follow declaration order: ADMIN_ASSIST gets 0, CHANNEL_INSIGHTS 1, and so on up to A0O
     * at 21, so inserting a constant shifts the type of every one after it.
     */
    public static final DeepLinkLauncherSource ADMIN_ASSIST = fixed("ADMIN_ASSIST");
    public static final DeepLinkLauncherSource CHANNEL_INSIGHTS = fixed("CHANNEL_INSIGHTS");
    public static final DeepLinkLauncherSource CHANNEL_OWNER_PROFILE = fixed("CHANNEL_OWNER_PROFILE");
    public static final DeepLinkLauncherSource CLOSE_FRIENDS_FEED = fixed("CLOSE_FRIENDS_FEED");
    public static final DeepLinkLauncherSource CTA_FALLBACK = fixed("CTA_FALLBACK");
    public static final DeepLinkLauncherSource FAMILY_PROFILE = fixed("FAMILY_PROFILE");
    public static final DeepLinkLauncherSource GROWTH_UPSELL_ADMIN_MESSAGE = fixed("GROWTH_UPSELL_ADMIN_MESSAGE");
    public static final DeepLinkLauncherSource MARKETPLACE_MUSTACHE = fixed("MARKETPLACE_MUSTACHE");
    public static final DeepLinkLauncherSource OTHER_LINK = fixed("OTHER_LINK");
    public static final DeepLinkLauncherSource PROFILE_LINK = fixed("PROFILE_LINK");
    public static final DeepLinkLauncherSource QUICK_PROMOTION = fixed("QUICK_PROMOTION");
    public static final DeepLinkLauncherSource RESHARE_HUB = fixed("RESHARE_HUB");
    public static final DeepLinkLauncherSource SETTINGS_ROW = fixed("SETTINGS_ROW");
    public static final DeepLinkLauncherSource SHARE_TO_PAGE = fixed("SHARE_TO_PAGE");
    public static final DeepLinkLauncherSource SHARE_TO_STORY = fixed("SHARE_TO_STORY");
    public static final DeepLinkLauncherSource SUGGESTED_REELS = fixed("SUGGESTED_REELS");
    public static final DeepLinkLauncherSource THREAD_HEADER_ACTION = fixed("THREAD_HEADER_ACTION");
    public static final DeepLinkLauncherSource TRUEBLUE_REDIRECT = fixed("TRUEBLUE_REDIRECT");
    public static final DeepLinkLauncherSource UNKNOWN = fixed("UNKNOWN");
    public static final DeepLinkLauncherSource XMA_PROFILE_DIRECTORY = fixed("XMA_PROFILE_DIRECTORY");
    /** The two sources that callers name by their short field names. */
    public static final DeepLinkLauncherSource A0A = fixed("A0A");
    public static final DeepLinkLauncherSource A0O = fixed("A0O");

    /** The fixed sources, in the order above. */
    public static final List<DeepLinkLauncherSource> ENTRIES = Collections.unmodifiableList(ALL);

    public final String sourceName;
    public final int type;
    /** The link's target (its luggage), or null. */
    public final String targetName;

    /**
     * Sources built here are not added to ALL, so ENTRIES never lists them, and their type is
     * whatever the caller passes, which may equal a fixed source's.
     */
    public DeepLinkLauncherSource(String sourceName, int type, String targetName) {
        this.sourceName = sourceName;
        this.type = type;
        this.targetName = targetName;
    }

    private static DeepLinkLauncherSource fixed(String name) {
        // ALL.size() is read before the add, so the new source's type is its zero-based index.
        DeepLinkLauncherSource source = new DeepLinkLauncherSource(name, ALL.size(), null);
        ALL.add(source);
        return source;
    }

    /**
     * For a run-time source this returns the caller's name, which need not match any fixed
     * constant.
     */
    public String name() {
        return sourceName;
    }

    @Override
    public String toString() {
        return sourceName;
    }
}
