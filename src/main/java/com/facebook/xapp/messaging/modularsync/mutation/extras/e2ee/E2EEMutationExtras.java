/*
 * Bundles the end-to-end encrypted details of a mutation: a key id, an ephemeral setting, a thread
 * key, a device id and a dispatch mode. The full constructor stores all five, while the
 * no-argument one leaves them at their defaults. Equality and hash cover every field, and the
 * nested MessagingEphemeralSetting is compared through its own value equals.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee;

import app.messaging.SwitchedSupplier;
import messaging.ServiceInstance;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.LazyMode;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.MessagingHelpers2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class E2EEMutationExtras extends DataClassSuper implements ServiceInstance {
    public static final E2EEMutationExtras$Companion Companion = new E2EEMutationExtras$Companion(0);
    // Per-field serializers; only the dispatch mode needs a lazily created one
    public static final LazyValue4[] CHILD_SERIALIZERS = {null, null, null, null, LazyFactory2.create(LazyMode.PUBLICATION, new SwitchedSupplier(8))};
    public String keyId;
    public MessagingEphemeralSetting ephemeralSetting;
    public String threadKey;
    public String deviceId;
    public E2EEMutationDispatchMode dispatchMode;

    /**
     * The parameter order differs from the field order: dispatchMode comes first here but is the
     * last field, so positional callers must follow this signature.
     */
    public E2EEMutationExtras(E2EEMutationDispatchMode dispatchMode, MessagingEphemeralSetting ephemeralSetting,
            String keyId, String threadKey, String deviceId) {
        super(0);
        this.keyId = keyId;
        this.ephemeralSetting = ephemeralSetting;
        this.threadKey = threadKey;
        this.deviceId = deviceId;
        this.dispatchMode = dispatchMode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof E2EEMutationExtras) {
                E2EEMutationExtras extras = (E2EEMutationExtras) other;
                // The nullable string and setting fields go through Preconditions2.areEqual, while
                // dispatchMode is compared with ==, so only the identical object matches.
                if (Preconditions2.areEqual(keyId, extras.keyId)
                        && Preconditions2.areEqual(ephemeralSetting, extras.ephemeralSetting)
                        && Preconditions2.areEqual(threadKey, extras.threadKey)
                        && Preconditions2.areEqual(deviceId, extras.deviceId) && dispatchMode == extras.dispatchMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds keyId, ephemeralSetting, threadKey and deviceId as ((k*31 + e)*31 + t)*31 + d,
        // then multiplies by 31 once more so that addHash adds the dispatch mode's share last.
        int hash = (((MiscUtils.stringHashOrZero(keyId) * 31 + StringFormatter3.hashOrZero(ephemeralSetting)) * 31
                + MiscUtils.stringHashOrZero(threadKey)) * 31 + MessagingHelpers2.nullableStringHash(deviceId)) * 31;
        return CoroutineUtils.addHash(dispatchMode, hash);
    }

    /**
     * Leaves all five reference fields null.
     */
    public E2EEMutationExtras() {
        super(0);
    }
}
