/*
 * Holds one group of wallet payment methods as a serializable record: an optional title and
 * subtitle plus a list of options. The no-argument constructor starts options as the shared empty
 * list, and serialization goes through the companion's serializer().
 */
package com.meta.hatch.ui.chat.permissions;

import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import kotlinx.serialization.KSerializer;
import app.messaging.WalletPaymentMethodGroupJsonSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class WalletPaymentMethodGroupJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    /**
     * Only the third slot holds a serializer, created lazily in PUBLICATION mode; the first two
     * slots are null.
     */
    public static final LazyValue4[] serializers = {null, null, HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 4)};

    public String subtitle;
    public String title;
    public List options;

    public WalletPaymentMethodGroupJson() {
        super(0);
        EmptyList emptyOptions = EmptyList.INSTANCE;
        subtitle = null;
        title = null;
        options = emptyOptions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field at the Java default, so options is null here rather than the empty list
     * the no-argument constructor sets.
     */
    public WalletPaymentMethodGroupJson(int i) {
        super(0);
    }

    public static final class Companion {
        public /* synthetic */ Companion(int i) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return WalletPaymentMethodGroupJsonSerializer.INSTANCE;
        }
    }
}
