/*
 * Builds two serializer maps for the IPC model classes: one for requests under the Operation base
 * class and one for results under OperationResult. Each map is made the same way. A
 * SubclassRegistry gets the base class key and an empty list, and every concrete class is added
 * with its serializer singleton. buildInto then hands the registry to a SerializerBuilder, and
 * build produces the SerializerMap. The request side registers thirteen classes and the result
 * side seventeen, all once, when the class first loads.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.CreateAcUserAndRecordDisclosureOperation;
import com.lanvedor.accountlinking.ipc.api.models.CreateAcUserAndRecordDisclosureResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.GetRegisteredPhoneNumberOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetRegisteredPhoneNumberOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.Operation;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.StatusApiEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.StatusApiEligibilityResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.TriggerSilentUnpauseOperation;
import com.lanvedor.accountlinking.ipc.api.models.TriggerSilentUnpauseResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetCurrentAccountStateOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetCurrentAccountStateOperationSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetNotificationCountOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetNotificationCountOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceDisplayStringOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceDisplayStringOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceStringsOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceStringsOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.NotifySeamlessLinkingCompleteOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.NotifySeamlessLinkingCompleteOperationSuccess;
import com.lanvedor.accountlinking.ipc.api.models.linked.QuickSendsMessageOperation;
import com.lanvedor.accountlinking.ipc.api.models.linked.QuickSendsMessageOperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.linked.QuickSendsMessageOperationResultSuccess;

import redex.$StoreFenceHelper;

/**
 * Each of the two static fields is assigned exactly once, at the end of its half of the static
 * block.
 */
public abstract class OperationSerializers {
    /**
     * Built from requestBuilder's registrations, so it covers only the thirteen Operation
     * subclasses added below.
     */
    public static final SerializerMap requestModule;
    /**
     * Built from a second SerializerBuilder, so no request class is registered in it and no result
     * class is registered in requestModule.
     */
    public static final SerializerMap resultModule;

    static {
        // A fresh builder for each map keeps the two sets of registrations apart.
        SerializerBuilder builder = new SerializerBuilder();
        // The base class key groups every request registration below under Operation.
        KClassRef baseRequestClass = MessagingHelpers2.newClassKey(Operation.class);
        SubclassRegistry requestBuilder = new SubclassRegistry();
        // Both fields are set right after construction, and the subclasses list starts empty
        // before the first addSubclass call.
        requestBuilder.baseClass = baseRequestClass;
        requestBuilder.subclasses = CollectionFactory.newArrayList();
        // This volatile write follows both field stores and comes before the registry is first
        // used.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Reading a static field of the model class makes the JVM initialize that class before its
        // serializer is registered.
        LazyValue4[] childSerializers1 = GetEncryptedProfileInfoOperation.$childSerializers;
        // Each registration pairs the key that MessagingHelpers2.newClassKey makes for the
        // concrete class with that class's serializer singleton; the class and the serializer must
        // correspond.
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(GetEncryptedProfileInfoOperation.class),
                GetEncryptedProfileInfoOperationSerializer.INSTANCE);

        // Reading the Companion field likewise initializes
        // CreateAcUserAndRecordDisclosureOperation before it is registered.
        CreateAcUserAndRecordDisclosureOperation.Companion companion1 = CreateAcUserAndRecordDisclosureOperation.Companion;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(CreateAcUserAndRecordDisclosureOperation.class),
                CreateAcUserAndRecordDisclosureOperationSerializer.INSTANCE);

        // Six registrations in a row, starting here, use classes from the models.linked package.
        GetStatusAudienceDisplayStringOperation.Companion companion2 = GetStatusAudienceDisplayStringOperation.Companion;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(GetStatusAudienceDisplayStringOperation.class),
                GetStatusAudienceDisplayStringOperationSerializer.INSTANCE);

        // Registered directly after the display-string operation; each class is added to this list
        // only once.
        GetStatusAudienceStringsOperation.Companion companion3 = GetStatusAudienceStringsOperation.Companion;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(GetStatusAudienceStringsOperation.class),
                GetStatusAudienceStringsOperationSerializer.INSTANCE);

        // ExecuteCrosspostOperation gets both an error result class and a success result class in
        // resultModule.
        LazyValue4[] childSerializers2 = ExecuteCrosspostOperation.$childSerializers;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(ExecuteCrosspostOperation.class),
                ExecuteCrosspostOperationSerializer.INSTANCE);

        // Its result counterpart is GetCurrentAccountStateOperationSuccess, whose name has no
        // Result part.
        GetCurrentAccountStateOperation.Companion companion4 = GetCurrentAccountStateOperation.Companion;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(GetCurrentAccountStateOperation.class),
                GetCurrentAccountStateOperationSerializer.INSTANCE);

        // Matches GetNotificationCountOperationResultSuccess on the result side.
        GetNotificationCountOperation.Companion companion5 = GetNotificationCountOperation.Companion;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(GetNotificationCountOperation.class),
                GetNotificationCountOperationSerializer.INSTANCE);

        // Matches NotifySeamlessLinkingCompleteOperationSuccess, which, like the account-state
        // result, leaves Result out of its name.
        NotifySeamlessLinkingCompleteOperation.Companion companion6 = NotifySeamlessLinkingCompleteOperation.Companion;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(NotifySeamlessLinkingCompleteOperation.class),
                NotifySeamlessLinkingCompleteOperationSerializer.INSTANCE);

        // Comes from the base models package; its result class is
        // TriggerSilentUnpauseResultSuccess.
        LazyValue4[] childSerializers3 = TriggerSilentUnpauseOperation.$childSerializers;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(TriggerSilentUnpauseOperation.class),
                TriggerSilentUnpauseOperationSerializer.INSTANCE);

        // The one linked-package operation outside the run above; like ExecuteCrosspostOperation,
        // it has both an error and a success result class.
        LazyValue4[] childSerializers4 = QuickSendsMessageOperation.$childSerializers;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(QuickSendsMessageOperation.class),
                QuickSendsMessageOperationSerializer.INSTANCE);

        // GetFeatureEligibilityOperation and StatusApiEligibilityOperation both carry
        // $childSerializers and are registered one after the other.
        LazyValue4[] childSerializers5 = GetFeatureEligibilityOperation.$childSerializers;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(GetFeatureEligibilityOperation.class),
                GetFeatureEligibilityOperationSerializer.INSTANCE);

        LazyValue4[] childSerializers6 = StatusApiEligibilityOperation.$childSerializers;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(StatusApiEligibilityOperation.class),
                StatusApiEligibilityOperationSerializer.INSTANCE);

        // The thirteenth and last request registration; every registration comes before the
        // buildInto call below.
        GetRegisteredPhoneNumberOperation.Companion companion7 = GetRegisteredPhoneNumberOperation.Companion;
        requestBuilder.addSubclass(MessagingHelpers2.newClassKey(GetRegisteredPhoneNumberOperation.class),
                GetRegisteredPhoneNumberOperationSerializer.INSTANCE);

        // buildInto runs once, after every addSubclass call, and build is called only after it, so
        // requestModule is created from a builder that has already received the registry.
        requestBuilder.buildInto(builder);
        requestModule = builder.build();

        // The result map repeats the request steps with its own builder and its own registry.
        SerializerBuilder builder2 = new SerializerBuilder();
        // Every registration below is grouped under the OperationResult base class key.
        KClassRef baseResultClass = MessagingHelpers2.newClassKey(OperationResult.class);
        SubclassRegistry resultBuilder = new SubclassRegistry();
        resultBuilder.baseClass = baseResultClass;
        // As on the request side, the list starts empty, and the volatile write follows both field
        // stores.
        resultBuilder.subclasses = CollectionFactory.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The generic success and error result classes are registered first, ahead of the
        // operation-specific ones.
        LazyValue4[] childSerializers7 = OperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(OperationResultSuccess.class),
                OperationResultSuccessSerializer.INSTANCE);

        LazyValue4[] childSerializers8 = OperationResultError.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(OperationResultError.class),
                OperationResultErrorSerializer.INSTANCE);

        // From here on, the operation-specific result classes follow the order of the request
        // registrations, starting with the profile-info result.
        LazyValue4[] childSerializers9 = GetEncryptedProfileInfoOperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(GetEncryptedProfileInfoOperationResultSuccess.class),
                GetEncryptedProfileInfoOperationResultSuccessSerializer.INSTANCE);

        // CreateAcUserAndRecordDisclosureResultSuccess leaves Operation out of its name, unlike
        // the profile-info result before it.
        LazyValue4[] childSerializers10 = CreateAcUserAndRecordDisclosureResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(CreateAcUserAndRecordDisclosureResultSuccess.class),
                CreateAcUserAndRecordDisclosureResultSuccessSerializer.INSTANCE);

        LazyValue4[] childSerializers11 = GetStatusAudienceDisplayStringOperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(GetStatusAudienceDisplayStringOperationResultSuccess.class),
                GetStatusAudienceDisplayStringOperationResultSuccessSerializer.INSTANCE);

        LazyValue4[] childSerializers12 = GetStatusAudienceStringsOperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(GetStatusAudienceStringsOperationResultSuccess.class),
                GetStatusAudienceStringsOperationResultSuccessSerializer.INSTANCE);

        // ExecuteCrosspost registers its error class before its success class, and
        // QuickSendsMessage below does the same.
        LazyValue4[] childSerializers13 = ExecuteCrosspostOperationResultError.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(ExecuteCrosspostOperationResultError.class),
                ExecuteCrosspostOperationResultErrorSerializer.INSTANCE);

        LazyValue4[] childSerializers14 = ExecuteCrosspostOperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(ExecuteCrosspostOperationResultSuccess.class),
                ExecuteCrosspostOperationResultSuccessSerializer.INSTANCE);

        // The results for account state, notification count and seamless linking follow in the
        // same order as their requests.
        LazyValue4[] childSerializers15 = GetCurrentAccountStateOperationSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(GetCurrentAccountStateOperationSuccess.class),
                GetCurrentAccountStateOperationSuccessSerializer.INSTANCE);

        LazyValue4[] childSerializers16 = GetNotificationCountOperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(GetNotificationCountOperationResultSuccess.class),
                GetNotificationCountOperationResultSuccessSerializer.INSTANCE);

        LazyValue4[] childSerializers17 = NotifySeamlessLinkingCompleteOperationSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(NotifySeamlessLinkingCompleteOperationSuccess.class),
                NotifySeamlessLinkingCompleteOperationSuccessSerializer.INSTANCE);

        // TriggerSilentUnpauseResultSuccess comes from the base models package, like the generic
        // results.
        LazyValue4[] childSerializers18 = TriggerSilentUnpauseResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(TriggerSilentUnpauseResultSuccess.class),
                TriggerSilentUnpauseResultSuccessSerializer.INSTANCE);

        // The second operation with its own error result class, again registered ahead of its
        // success class.
        LazyValue4[] childSerializers19 = QuickSendsMessageOperationResultError.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(QuickSendsMessageOperationResultError.class),
                QuickSendsMessageOperationResultErrorSerializer.INSTANCE);

        LazyValue4[] childSerializers20 = QuickSendsMessageOperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(QuickSendsMessageOperationResultSuccess.class),
                QuickSendsMessageOperationResultSuccessSerializer.INSTANCE);

        // The two eligibility results follow, in the same order as their requests.
        LazyValue4[] childSerializers21 = GetFeatureEligibilityResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(GetFeatureEligibilityResultSuccess.class),
                GetFeatureEligibilityResultSuccessSerializer.INSTANCE);

        LazyValue4[] childSerializers22 = StatusApiEligibilityResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(StatusApiEligibilityResultSuccess.class),
                StatusApiEligibilityResultSuccessSerializer.INSTANCE);

        // The seventeenth and last result registration, completing two generic classes, two error
        // classes and thirteen success classes.
        LazyValue4[] childSerializers23 = GetRegisteredPhoneNumberOperationResultSuccess.$childSerializers;
        resultBuilder.addSubclass(MessagingHelpers2.newClassKey(GetRegisteredPhoneNumberOperationResultSuccess.class),
                GetRegisteredPhoneNumberOperationResultSuccessSerializer.INSTANCE);

        // As for requests, buildInto follows the last addSubclass call, and build follows
        // buildInto.
        resultBuilder.buildInto(builder2);
        resultModule = builder2.build();
    }
}
