/*
 * How an end-to-end encrypted mutation is dispatched; the mutation lambdas pick it and
 * E2EEMutationExtras carries it, with PRIMARY as the serializer's default. defaultMode is the
 * lazily made serializer of the enum by its constant names, made under PUBLICATION as
 * kotlinx.serialization makes it.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee;

import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import kotlinx.serialization.internal.EnumsKt;

public enum E2EEMutationDispatchMode {
    PRIMARY;

    public static final LazyValue4 defaultMode = LazyFactory2.create(LazyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer(
                    "com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode",
                    values()));
}
