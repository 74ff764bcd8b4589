/*
 * Applies a disappearing-message setting mutation through MailboxSettingsSync. Two JSON extras are
 * read from the data's serializedExtras map: the shim extras and the disappearing-setting extras.
 * Only when both are present does it map the data's ephemerality type to an integer mode. It then
 * passes that mode, both timer durations and the enabled flag to setEphemeralityMode. If either
 * extras object is missing, it files an error report and reports a failure through onResult.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.mutation.extras.disappearingsetting.DisappearingSettingMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.shim.ShimMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingChangeDisappearingSettingMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.ThreadEphemeralityType;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ChangeDisappearingSettingProcessor implements MutationProcessor {
    public ServiceLocator7 provider;

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        int alternateOrder = RuntimeHelpers.isAlternateOrder(mutation, onResult) ? 1 : 0;
        MessagingChangeDisappearingSettingMutationData data = (MessagingChangeDisappearingSettingMutationData) mutation.data;
        Map serializedExtras = data.serializedExtras;
        String shimExtrasJson = CollectionFactory.getStringValue("shimMutationExtras", serializedExtras);
        // When a key is absent the extras stay null without any parsing, and the failure branch
        // below is taken.
        ShimMutationExtras shimMutationExtras = shimExtrasJson != null ? (ShimMutationExtras) ChatHeadUtils.lookupServiceByClass(ShimMutationExtras.class, shimExtrasJson, Json.Default) : null;
        String settingExtrasJson = CollectionFactory.getStringValue(StringTable9.getString(257), serializedExtras);
        DisappearingSettingMutationExtras disappearingSettingMutationExtras = settingExtrasJson != null
                ? (DisappearingSettingMutationExtras) Json.Default.deserialize(settingExtrasJson, SerializerLookup.lookup(ClassReferences.of(DisappearingSettingMutationExtras.class), SerializerHolder.instance)) : null;
        if (shimMutationExtras != null && disappearingSettingMutationExtras != null) {
            MailboxSettingsSync mailboxSettingsSync = (MailboxSettingsSync) ServiceLocator7.resolve(this.provider);
            long shimTimerDuration = shimMutationExtras.timerDuration;
            int settingMode = data.mode;
            ThreadEphemeralityType ephemeralityType = data.ephemeralityType;
            Integer ephemeralityMode;
            // A null ephemerality type is passed on as a null mode rather than as a default value.
            if (ephemeralityType != null) {
                int ordinal = ephemeralityType.ordinal();
                if (ordinal != -1) {
                    Number mode;
                    // Ordinal 0 selects MODE_NONE, the ordinal equal to alternateOrder selects
                    // MODE_SINGLE and ordinal 2 selects MODE_DOUBLE; any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != alternateOrder) {
                            if (ordinal != 2) {
                                throw CoroutineErrors.unexpectedValue();
                            }
                            mode = LazyMode.MODE_DOUBLE;
                        } else {
                            mode = LazyMode.MODE_SINGLE;
                        }
                    } else {
                        mode = LazyMode.MODE_NONE;
                    }
                    int modeValue;
                    // The chosen mode's int value is mapped to the value sent: 0 gives 0, 1 gives
                    // 8 and any other value gives 16, so a mode of 2 is sent as 16.
                    switch (mode.intValue()) {
                        case 0:
                            modeValue = 0;
                            break;
                        case 1:
                            modeValue = 8;
                            break;
                        default:
                            modeValue = 16;
                            break;
                    }
                    ephemeralityMode = modeValue;
                } else {
                    ephemeralityMode = null;
                }
            } else {
                ephemeralityMode = null;
            }
            long settingTimerDuration = disappearingSettingMutationExtras.timerDuration;
            String mutationId = mutation.mutationId;
            boolean enabled = disappearingSettingMutationExtras.enabled;
            // Two separate timer durations go out: the shim extras' value and the
            // disappearing-setting extras' value. onResult reaches this call only through the task
            // built from it and the mutation.
            MailboxSettingsSync.setEphemeralityMode(mailboxSettingsSync, ephemeralityMode, mutationId, DispatchTask.create(onResult, mutation, 116), settingMode, shimTimerDuration, settingTimerDuration, enabled);
            return;
        }
        // This is reached when either extras object is null. The report carries the mutation type,
        // and the failure is reported with the flag false, so it is neither dismissible nor
        // retryable.
        ErrorReport2 errorReport = AlertBuilderFactory.createErrorReport(Logger7.instance, "DisappearingSettingProcessor",
                Strings2.concatStrings("Missing extras for mutation ", mutation.mutationId));
        errorReport.putParam("mutation_type", data.mutationType);
        errorReport.report();
        FailureFactory.reportFailure("DISAPPEARING_SETTING_MISSING_EXTRAS", "No disappearing setting extras", onResult, false);
    }
}
