/*
 * Holds a url and a title as a sheet key whose equality and hash depend only on those two strings.
 * Its serializer is reached through the static Companion.
 */
package com.meta.hatch.ui.settings.legal;

import app.messaging.SheetKey;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLegalWebPageScreenKey extends DataClassSuper implements SheetKey {
    public static final HatchLegalWebPageScreenKey$Companion Companion;
    public String title;
    public String url;

    static {
        Companion = new HatchLegalWebPageScreenKey$Companion(0);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        // A key of any other type is never equal, even if it has the same url and title.
        if(!(o instanceof HatchLegalWebPageScreenKey)) {
            return false;
        }

        // Equality checks url first and then title, and both must match for two keys to be equal.
        if(!Preconditions2.areEqual(this.url, ((HatchLegalWebPageScreenKey)o).url)) {
            return false;
        }

        if(!Preconditions2.areEqual(this.title, ((HatchLegalWebPageScreenKey)o).title)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes title with the hash of url, so keys that are equal in both fields get the
        // same hash.
        return MessagingHelpers2.combineHash(this.title, CoroutineUtils.hashOf(this.url));
    }

    public HatchLegalWebPageScreenKey() {
        super(0);
    }
}
