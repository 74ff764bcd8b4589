/*
 * Reads CryptoE2eeModel's int mode for PropertyGetter, casting and boxing it, so a
 * non-CryptoE2eeModel argument throws ClassCastException.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.crypto.gen.CryptoE2eeModel;

public final class CryptoModeGetter extends PropertyReference1Impl {
    public static final CryptoModeGetter INSTANCE = new CryptoModeGetter();

    public CryptoModeGetter() {
        super(CryptoE2eeModel.class, "mode", "getMode()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CryptoE2eeModel) obj).mode);
    }
}
