/*
 * Exposes CallModel's selfParticipant field to PropertyGetter, returning the stored reference; the
 * getter signature is fetched from StringTable, not written inline.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class SelfParticipantGetterJ extends PropertyReference1Impl {
    public static final SelfParticipantGetterJ INSTANCE = new SelfParticipantGetterJ();

    public SelfParticipantGetterJ() {
        super(CallModel.class, "selfParticipant", StringTable.lookupString(314), 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CallModel) obj).selfParticipant;
    }
}
