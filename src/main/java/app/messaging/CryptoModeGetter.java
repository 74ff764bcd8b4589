/*
 * Reads CryptoE2eeModel's int mode for PropertyGetter, casting and boxing it, so a
 * non-CryptoE2eeModel argument throws ClassCastException.
 */
package app.messaging;

import com.facebook.rsys.crypto.gen.CryptoE2eeModel;

public final class CryptoModeGetter extends PropertyGetter {
    public static final CryptoModeGetter INSTANCE = new CryptoModeGetter();

    public CryptoModeGetter() {
        super(CryptoE2eeModel.class, "mode", "getMode()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((CryptoE2eeModel) obj).mode);
    }
}
