/*
 * One profile of the profile directory as the composer shows it: whose profile it is.
 */
package com.facebook.xapp.messaging.feature.profiledirectory.model;

import java.util.Objects;

public final class ProfileDirectorySummary {
    public final String userId;

    public ProfileDirectorySummary(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProfileDirectorySummary && Objects.equals(this.userId, ((ProfileDirectorySummary) other).userId));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.userId);
    }
}
