/*
 * Raw serializable form of a secondary shopping action, with string type, label and url fields.
 * toSecondaryAction checks and normalizes these fields. It returns a ShoppingSecondaryAction only
 * when every check passes and null otherwise, so callers must handle null for any rejected input.
 */
package com.meta.hatch.shopping.model;

import app.messaging.ComposeHelpers;
import app.messaging.ImageUrls;
import app.messaging.MessagingHelpers2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingSecondaryActionJson extends DataClassSuper {
    public static final ShoppingSecondaryActionJson$Companion Companion = new ShoppingSecondaryActionJson$Companion(0);
    public String label;
    public String type;
    public String url;

    public ShoppingSecondaryActionJson() {
        super(0);
        // The no-arg constructor starts all three strings as empty rather than null. An empty
        // instance then simply fails the checks in toSecondaryAction.
        this.type = "";
        this.label = "";
        this.url = "";
    }

    public ShoppingSecondaryActionJson(int i) {
        // This constructor assigns nothing, so type, label and url stay null.
        super(0);
    }

    // Only "open_url" actions with a label and an http(s) URL are accepted
    public final ShoppingSecondaryAction toSecondaryAction() {
        // type goes through trimToString and toLowerRoot before the exact comparison with
        // "open_url". Any other value skips the label and URL checks entirely and returns null.
        if (MessagingHelpers2.toLowerRoot(MessagingHelpers2.trimToString(this.type)).equals("open_url")) {
            // A null result from normalizeOrNull on the label rejects the whole action before the
            // URL is looked at.
            String normalizeOrNull = ImageUrls.normalizeOrNull(this.label);
            if (normalizeOrNull != null) {
                String normalizeOrNull2 = ImageUrls.normalizeOrNull(this.url);
                if (normalizeOrNull2 != null && (ComposeHelpers.regionMatchesIgnoreCase("https://", normalizeOrNull2, true) || ComposeHelpers.regionMatchesIgnoreCase("http://", normalizeOrNull2, true))) {
                    ShoppingSecondaryAction shoppingSecondaryAction2 = new ShoppingSecondaryAction();
                    // The result stores the normalized label and URL, not the raw field values.
                    shoppingSecondaryAction2.label = normalizeOrNull;
                    shoppingSecondaryAction2.url = normalizeOrNull2;
                    return shoppingSecondaryAction2;
                }
            }
            // Reached when the type matched but the label or URL failed its check.
            return null;
        }
        return null;
    }
}
