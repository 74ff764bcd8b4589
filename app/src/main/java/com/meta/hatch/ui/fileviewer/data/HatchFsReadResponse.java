/*
 * Serializable reply to a file read. Every field is nullable and starts as null, so a reply can
 * carry content and position data, an error, or any mix of them. Equality and hashing cover all
 * six fields.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.ArgChecks;
import app.messaging.NullableHashes;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchFsReadResponse extends DataClassSuper {
    public static final HatchFsReadResponse$Companion Companion = new HatchFsReadResponse$Companion(0);
    public String content;
    public Long offset;
    public Long size;
    public Boolean eof;
    public String encoding;
    public String error;

    public HatchFsReadResponse() {
        super(0);
        this.content = null;
        this.offset = null;
        this.size = null;
        this.eof = null;
        this.encoding = null;
        this.error = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HatchFsReadResponse) && Preconditions2.areEqual(this.content, ((HatchFsReadResponse) other).content) && Preconditions2.areEqual(this.offset, ((HatchFsReadResponse) other).offset) && Preconditions2.areEqual(this.size, ((HatchFsReadResponse) other).size) && Preconditions2.areEqual(this.eof, ((HatchFsReadResponse) other).eof) && Preconditions2.areEqual(this.encoding, ((HatchFsReadResponse) other).encoding) && Preconditions2.areEqual(this.error, ((HatchFsReadResponse) other).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in declaration order, content first and error last,
        // multiplying by 31 at each step.
        return ((((NullableHashes.hashOrZero(this.content) * 31 + StringFormatter3.hashNullable(this.offset)) * 31 + StringFormatter3.hashNullable(this.size)) * 31 + StringFormatter3.hashNullable(this.eof)) * 31 + NullableHashes.hashOrZero(this.encoding))
                * 31 + ArgChecks.safeHash(this.error);
    }

    /**
     * Skips the explicit null assignments, but Java defaults leave every field null anyway, so
     * both constructors give the same empty state.
     */
    public HatchFsReadResponse(int i) {
        super(0);
    }
}
