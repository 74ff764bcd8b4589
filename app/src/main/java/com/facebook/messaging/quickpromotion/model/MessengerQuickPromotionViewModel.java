/*
 * What a quick promotion shows: its id, title, body, the texts of its two calls to action and the
 * promotion actions they trigger, its image, the times it runs between, its priority and its
 * bullet list. MultiTypeParcelCreator reads it from a parcel field by field.
 */
package com.facebook.messaging.quickpromotion.model;

import com.google.common.collect.ImmutableList;

public final class MessengerQuickPromotionViewModel {
    public long id;
    public String title;
    public String body;
    public String primaryCta;
    public String secondaryCta;
    public Long primaryActionId;
    public Long secondaryActionId;
    public String imageUrl;
    public Long startTimeMs;
    public Long endTimeMs;
    public Long priority;
    public ImmutableList bulletItems;

    /** One line of the promotion's bullet list: its title, subtitle, icon and the link it opens. */
    public static final class BulletListItem {
        public String title;
        public String subtitle;
        public String iconUrl;
        public String deepLink;
    }
}
