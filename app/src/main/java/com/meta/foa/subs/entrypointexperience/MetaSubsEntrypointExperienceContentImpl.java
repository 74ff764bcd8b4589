/*
 * The texts and icons a subscriptions entry point shows. Read and written by ContentSerializer.
 */
package com.meta.foa.subs.entrypointexperience;

import java.util.Objects;

/**
 * A value type of eleven nullable strings whose equals and hashCode both use every field.
 */
public final class MetaSubsEntrypointExperienceContentImpl {
    public String title;
    public String label;
    public String body;
    public String secondaryBody;
    public String primaryCTA;
    public String secondaryCTA;
    public String footer;
    public String iconName;
    public String secondaryIconName;
    public String iconURL;
    public String darkIconURL;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also rejects null. The class is final, so no subclass can make the comparison
        // one-sided.
        if (!(other instanceof MetaSubsEntrypointExperienceContentImpl)) {
            return false;
        }
        MetaSubsEntrypointExperienceContentImpl that = (MetaSubsEntrypointExperienceContentImpl) other;
        // Objects.equals treats two nulls as equal, so two instances with every field null are
        // equal.
        return Objects.equals(title, that.title) && Objects.equals(label, that.label) && Objects.equals(body, that.body)
                && Objects.equals(secondaryBody, that.secondaryBody) && Objects.equals(primaryCTA, that.primaryCTA)
                && Objects.equals(secondaryCTA, that.secondaryCTA) && Objects.equals(footer, that.footer)
                && Objects.equals(iconName, that.iconName) && Objects.equals(secondaryIconName, that.secondaryIconName)
                && Objects.equals(iconURL, that.iconURL) && Objects.equals(darkIconURL, that.darkIconURL);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, in the same order, so equal
        // instances share a hash. A field added to one method must also go in the other.
        return Objects.hash(title, label, body, secondaryBody, primaryCTA, secondaryCTA, footer, iconName,
                secondaryIconName, iconURL, darkIconURL);
    }
}
