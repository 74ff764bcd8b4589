package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Objects;

import kotlinx.serialization.Serializable;

/**
 * An action card that links inside the app (a connector to add, reconnect or scope, a saved
 * item), as InternalLinkActionCardPresentationSerializer reads and writes it: title and type
 * are always given, the other fields may be null. The type names the card's action, such as
 * "connector_add_account".
 */
@Serializable
public final class InternalLinkActionCardPresentation extends DataClassSuper {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String type;
    public String connectorId;
    public String scopeKey;
    public String url;
    public String accountId;

    public InternalLinkActionCardPresentation() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalLinkActionCardPresentation)) {
            return false;
        }
        InternalLinkActionCardPresentation other = (InternalLinkActionCardPresentation) obj;
        return Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(type, other.type)
                && Objects.equals(connectorId, other.connectorId) && Objects.equals(scopeKey, other.scopeKey)
                && Objects.equals(url, other.url) && Objects.equals(accountId, other.accountId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, imageUrl, type, connectorId, scopeKey, url, accountId);
    }
}
