/*
 * Gives MDCoreMutationErrorInfo its serializer: the shared MDCoreMutationErrorInfoSerializer.INSTANCE.
 */
package com.meta.mdcore.mutation.persistence.database;

import app.messaging.MDCoreMutationErrorInfoSerializer;

import kotlinx.serialization.KSerializer;

public final class MDCoreMutationErrorInfo$Companion {
    /**
     * Returns the shared static INSTANCE on every call, so each caller gets the same serializer
     * object and need not cache it.
     */
    public final KSerializer serializer() {
        return MDCoreMutationErrorInfoSerializer.INSTANCE;
    }
}
