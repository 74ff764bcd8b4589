/*
 * Describes a named rule with a string expression, compared and hashed by value over those two
 * fields. The only constructor leaves both fields null, so they must be set after construction.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DerivedFieldRule extends DataClassSuper {
    public static final DerivedFieldRule$Companion Companion = new DerivedFieldRule$Companion(0);
    
    public String expression;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DerivedFieldRule)) {
            return false;
        }
        DerivedFieldRule derivedFieldRule = (DerivedFieldRule) obj;
        // name is checked before expression; a field added to the class must be compared here and
        // also hashed in hashCode.
        if (!Preconditions2.areEqual(name, derivedFieldRule.name)) {
            return false;
        }
        if (!Preconditions2.areEqual(expression, derivedFieldRule.expression)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of name is the seed passed along with expression, so swapping the two values
        // generally changes the result.
        return MessagingHelpers2.hashWithSeed(expression, CoroutineUtils.stringHash(name));
    }

    public DerivedFieldRule() {
        super(0);
    }
}
