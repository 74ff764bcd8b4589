/*
 * Who the shopping results are attributed to: a text and an optional icon url
 * (ShoppingResultsAttributionSerializer writes text at index 0 and iconUrl at index 1). Equality
 * covers both fields.
 */
package com.meta.hatch.shopping.model;

import java.util.Objects;

public final class ShoppingResultsAttribution {
    public String text;
    public String iconUrl;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShoppingResultsAttribution) {
            ShoppingResultsAttribution other = (ShoppingResultsAttribution) obj;
            return Objects.equals(this.text, other.text) && Objects.equals(this.iconUrl, other.iconUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.iconUrl);
    }
}
