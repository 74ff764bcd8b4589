/*
 * The error that a failed mutation stores for the user: an optional title and body, and whether
 * it is silent (shown to no one). MDCoreMutationErrorInfoSerializer reads and writes it; Companion
 * supplies that serializer.
 */
package com.meta.mdcore.mutation.persistence.database;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MDCoreMutationErrorInfo extends DataClassSuper {
    public static final MDCoreMutationErrorInfo$Companion Companion = new MDCoreMutationErrorInfo$Companion();
    public String title;
    public String body;
    public boolean isSilent;

    /** Sets no fields; the serializer fills them in. */
    public MDCoreMutationErrorInfo(int i) {
        super(0);
    }
}
