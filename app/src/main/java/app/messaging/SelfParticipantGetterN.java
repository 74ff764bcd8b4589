/*
 * Reads CallModel's selfParticipant reference for PropertyGetter; its getter signature comes from
 * StringTable, and get casts the argument to CallModel.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.call.gen.CallModel;

public final class SelfParticipantGetterN extends PropertyReference1Impl {
    public static final SelfParticipantGetterN INSTANCE = new SelfParticipantGetterN();

    public SelfParticipantGetterN() {
        super(CallModel.class, "selfParticipant", StringTable.lookupString(314), 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CallModel) obj).selfParticipant;
    }
}
