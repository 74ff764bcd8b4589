/*
 * A citation value holds a title, url, snippet, source name and primary flag, and is compared by
 * value across all five fields. Its companion hands out HatchCitationSerializer to read and write
 * it.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringUtils;
import messaging.UYJanusHelper2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCitation extends DataClassSuper {
    public static final HatchCitation$Companion Companion = new HatchCitation$Companion(0);
    public String title;
    public String url;
    public String snippet;
    public String sourceName;
    public boolean isPrimary;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchCitation)) {
            return false;
        }
        HatchCitation hatchCitation = (HatchCitation) obj;
        // Two citations are equal only when all four strings, compared through
        // Preconditions2.areEqual, and the isPrimary flag match.
        if (Preconditions2.areEqual(this.title, hatchCitation.title) && Preconditions2.areEqual(this.url, hatchCitation.url) && Preconditions2.areEqual(this.snippet, hatchCitation.snippet) && Preconditions2.areEqual(this.sourceName, hatchCitation.sourceName) && this.isPrimary == hatchCitation.isPrimary) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares into one int. It starts from the title
        // hash and mixes in the url, snippet, source name and flag, with multiplications by 31.
        // Keep this in step with equals when fields change.
        int titleHash = CoroutineUtils.safeHashCoroutine(this.title);
        int partial = ((UYJanusHelper2.areEqual(this.url, titleHash) + MessagingHelpers2.getStringType(this.snippet)) * 31 + StringUtils.hashOrZero(this.sourceName)) * 31;
        return BooleanHashHelper.areEqual(this.isPrimary, partial);
    }

    /**
     * Fields stay at Java defaults: every string is null and isPrimary is false.
     */
    public HatchCitation() {
        super(0);
    }
}
