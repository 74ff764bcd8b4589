/*
 * Serializable value object for a validated secondary shopping action, a label paired with a URL,
 * that ShoppingSecondaryActionJson.toSecondaryAction produces. The constructor leaves both fields
 * null until the caller assigns them. Equality and hashing use exactly these two fields, so
 * instances with the same label and url are interchangeable as map keys.
 */
package com.meta.hatch.shopping.model;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingSecondaryAction extends DataClassSuper {
    public static final ShoppingSecondaryAction$Companion Companion = new ShoppingSecondaryAction$Companion(0);
    public String label;
    public String url;

    public ShoppingSecondaryAction() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingSecondaryAction)) {
            return false;
        }
        ShoppingSecondaryAction shoppingSecondaryAction = (ShoppingSecondaryAction) obj;
        // The identity check short-circuits, and any non-ShoppingSecondaryAction, null included,
        // fails the instanceof test. Otherwise label and then url are compared through
        // Preconditions2.areEqual.
        return Preconditions2.areEqual(this.label, shoppingSecondaryAction.label) && Preconditions2.areEqual(this.url, shoppingSecondaryAction.url);
    }

    @Override
    public int hashCode() {
        // The hash of label becomes the seed that url is folded into, which keeps hashCode
        // consistent with equals over the same two fields.
        return MessagingHelpers2.hashWithSeed(this.url, CoroutineUtils.hashOf(this.label));
    }
}
