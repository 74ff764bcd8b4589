/*
 * Contact node exposing a single getPhone beside a raw getPhones list, plus email, fax, address,
 * company, a ContentType, title role, spacing preset, social links, priority, caption text, format
 * and a preferred flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemContact extends GraphQlNodeMarker {
    String getPhone();

    String getEmail();

    String getFax();

    String getAddress();

    ImmutableList getPhones();

    String getCompany();

    ContentType getContactType();

    String getTitleRole();

    String getSpacingPreset();

    SocialLinks getSocialLinks();

    int getPriority();

    String getCaptionText();

    String getFormat();

    boolean isPreferred();
}
