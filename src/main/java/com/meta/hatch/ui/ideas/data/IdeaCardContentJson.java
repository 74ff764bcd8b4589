/*
 * The text content of an idea card as decoded from JSON (IdeaCardContentJsonSerializer): title
 * and summary ("" by default), and the nullable detail description, fit reason and build summary.
 * All five take part in equality, as the card serializers compare content with the all-default
 * value to leave it out.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Objects;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaCardContentJson extends DataClassSuper {
    public static final IdeaCardContentJson$Companion Companion = new IdeaCardContentJson$Companion(0);
    public String title;
    public String summary;
    public String detailDescription;
    public String fitReason;
    public String buildSummary;

    public IdeaCardContentJson(String title, String summary, String detailDescription, String fitReason, String buildSummary) {
        super(0);
        this.title = title;
        this.summary = summary;
        this.detailDescription = detailDescription;
        this.fitReason = fitReason;
        this.buildSummary = buildSummary;
    }

    public IdeaCardContentJson(int unused) {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdeaCardContentJson)) {
            return false;
        }
        IdeaCardContentJson content = (IdeaCardContentJson) other;
        return Preconditions2.areEqual(this.title, content.title) && Preconditions2.areEqual(this.summary, content.summary) && Preconditions2.areEqual(this.detailDescription, content.detailDescription) && Preconditions2.areEqual(this.fitReason, content.fitReason) && Preconditions2.areEqual(this.buildSummary, content.buildSummary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.title, this.summary, this.detailDescription, this.fitReason, this.buildSummary);
    }
}
