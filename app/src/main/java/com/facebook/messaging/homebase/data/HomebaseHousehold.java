/*
 * A household of the home base dashboard: its id, name, picture, subtitle, member list and whether
 * it is the primary one. Equality and hash follow all six fields, so a reloaded household equals
 * the shown one only when nothing changed.
 */
package com.facebook.messaging.homebase.data;

import java.util.List;
import java.util.Objects;

public final class HomebaseHousehold {
    public final String id;
    public final String name;
    public final String pictureUri;
    public final String subtitle;
    public final List members;
    public final boolean isPrimary;

    public HomebaseHousehold(String id, String name, String pictureUri, String subtitle, List members, boolean isPrimary) {
        this.id = id;
        this.name = name;
        this.pictureUri = pictureUri;
        this.subtitle = subtitle;
        this.members = members;
        this.isPrimary = isPrimary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomebaseHousehold)) {
            return false;
        }
        HomebaseHousehold that = (HomebaseHousehold) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(pictureUri, that.pictureUri)
                && Objects.equals(subtitle, that.subtitle) && Objects.equals(members, that.members) && isPrimary == that.isPrimary;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, pictureUri, subtitle, members, isPrimary);
    }

    @Override
    public String toString() {
        return "HomebaseHousehold(id=" + id + ", name=" + name + ", pictureUri=" + pictureUri + ", subtitle=" + subtitle
                + ", members=" + members + ", isPrimary=" + isPrimary + ")";
    }
}
