/*
 * Acts as a one-argument function whose final caseIndex, fixed at construction, chooses which of
 * many small operations invoke runs. Most operations cast the argument and check it is non-null.
 * They then read a field, fill a builder, tag an analytics event or format a value as text. Others
 * return a constant, log a failure, or work with Android keystore specs and certificates. Several
 * indices share one operation, and indices with no case return null. Instances hold no mutable
 * state of their own, though some cases write objects passed in or the static
 * CrashReporter.current.
 */
package app.messaging;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$Companion;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$GraphQlDeltaEnvelope;
import com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MentionData;
import com.fbpay.w3c.Address;
import com.fbpay.w3c.security.SecurityProviderEphemeral;
import com.google.common.collect.ImmutableList;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Extends FunctionBase with arity 1 and implements Kotlin's Function1, so an instance can go
 * anywhere a one-argument Kotlin lambda is expected. Each instance behaves as exactly one lambda,
 * the one its caseIndex selects.
 */
public final class LambdaDispatcher9 extends FunctionBase implements Function1 {
    /**
     * Selects the branch in invoke. Because it is final, an instance never changes which operation
     * it performs.
     */
    public final int caseIndex;

    /**
     * Passes 1 to the superclass as the arity, matching the single parameter of invoke.
     */
    public LambdaDispatcher9(int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    /**
     * Shared by the navigation logging cases. It casts the argument, rejects null and sets
     * event_type to NAVIGATION before the caller adds a module or entry point. It returns the same
     * event object it received, so callers go on adding values to it.
     */
    public static AnalyticsEvent2 withNavigationEvent(Object o) {
        AnalyticsEvent2 event = (AnalyticsEvent2) o;
        Preconditions2.checkNotNull(event);
        event.putEnum(EventType.NAVIGATION, "event_type");
        return event;
    }

    /**
     * Also used inside this class: describeMismatch calls create(75) to get the map-entry
     * formatter for header entries.
     */
    public static LambdaDispatcher9 create(int caseIndex) {
        return new LambdaDispatcher9(caseIndex);
    }

    @Override
    public Object invoke(Object p1) {
        // The try wraps every branch, so a checked exception from toPem or loadKey reaches the
        // caller unwrapped through sneakyThrow, even though invoke itself declares none.
        try {
            // Indices can share a method. For example, 5, 43 and 109 all format a byte as two hex
            // digits, and 48, 51 and 52 all tag the linking_upsell module. Changing a shared
            // method changes every index that maps to it.
            switch (this.caseIndex) {
                case 0:
                    return clearCurrentReport(p1);
                case 1:
                    return identity(p1);
                case 2:
                    return resolvePrimary(p1);
                case 3:
                    return resolveSecondary(p1);
                case 4:
                    return resolveTertiary(p1);
                case 5:
                case 43:
                case 109:
                    return formatSignedByteHex(p1);
                case 6:
                case 26:
                case 37:
                case 98:
                case 119:
                case 120:
                case 121:
                case 145:
                case 150:
                    return returnUnit(p1);
                case 7:
                    return createContextFeature7(p1);
                case 8:
                    return createContextFeature8(p1);
                case 9:
                    return createContextFeature9(p1);
                case 10:
                    return createContextFeature10(p1);
                case 11:
                    return createContextFeature11(p1);
                case 12:
                    return createContextFeature12(p1);
                case 13:
                    return createContextFeature13(p1);
                case 14:
                    return createContextFeature14(p1);
                case 15:
                    return createContextFeature15(p1);
                case 16:
                    return createContextFeature16(p1);
                case 17:
                    return createContextFeature17(p1);
                case 18:
                    return createContextFeature18(p1);
                case 19:
                    return createContextFeature19(p1);
                case 20:
                    return createContextFeature20(p1);
                case 21:
                    return createContextFeature21(p1);
                case 22:
                    return createContextFeature22(p1);
                case 23:
                    return createContextFeature23(p1);
                case 24:
                    return createContextFeature24(p1);
                case 25:
                    return createContextFeature25(p1);
                case 27:
                    return unwrapValue(p1);
                case 28:
                    return initCallerContext(p1);
                case 29:
                    return resetListeners(p1);
                case 30:
                    return resetFilters(p1);
                case 31:
                    return markReadyAndDataReady(p1);
                case 32:
                case 33:
                    return boxBoolean(p1);
                case 34:
                    return getProviderState(p1);
                case 35:
                    return getOwnedState(p1);
                case 36:
                    return logSettingsFetchFailure(p1);
                case 38:
                    return newItemListResult(p1);
                case 39:
                    return newListPayload(p1);
                case 40:
                    return markReady(p1);
                case 41:
                    return putIllegalArgumentEvent(p1);
                case 42:
                    return putSecurityEvent(p1);
                case 44:
                    return getPrimaryService(p1);
                case 45:
                    return getConfigValue(p1);
                case 46:
                    return requireThreadSummary(p1);
                case 47:
                    return logLinkingUpsellError(p1);
                case 48:
                    return logLinkingUpsell(p1);
                case 49:
                    return logMainGrid(p1);
                case 50:
                    return logMainGridNavigation(p1);
                case 51:
                    return logLinkingUpsell(p1);
                case 52:
                    return logLinkingUpsell(p1);
                case 53:
                    return logLinkingUpsellNavigation(p1);
                case 54:
                    return logComposerDrawerNavigation(p1);
                case 55:
                    return logMainGridNavigation(p1);
                case 56:
                    return logCollectionsNavigation(p1);
                case 57:
                    return logCollections(p1);
                case 58:
                    return logMainGrid(p1);
                case 59:
                    return logComposerDrawer(p1);
                case 60:
                    return getDisplayValue(p1);
                case 61:
                    return getDisplayValue(p1);
                case 62:
                    return checkAndReturnUnit(p1);
                case 63:
                    return registerRule(p1);
                case 64:
                    return isPasskeyWithCredential(p1);
                case 65:
                case 131:
                case 132:
                    return returnNull(p1);
                case 66:
                    return isPasskeyWithCredential(p1);
                case 67:
                    return logPinResetFailure(p1);
                case 68:
                    return logRemoteAssetsFailure(p1);
                case 69:
                    return formatUnsignedByteHex(p1);
                case 70:
                    return getRecordKey(p1);
                case 71:
                    return getRecordLabel(p1);
                case 72:
                    return getRecordValue(p1);
                case 73:
                    return getFirst(p1);
                case 74:
                    return getSecond(p1);
                case 75:
                    return formatMapEntry(p1);
                case 76:
                    return describeMismatch(p1);
                case 77:
                    return encodeGraphQlEnvelope(p1);
                case 78:
                    return encodeSyncPayload(p1);
                case 79:
                    return getPrimaryName(p1);
                case 80:
                    return getSecondaryName(p1);
                case 81:
                    return getOptionId(p1);
                case 82:
                    return getOptionLabel(p1);
                case 83:
                    return getDetailPrimaryText(p1);
                case 84:
                    return getDetailSecondaryText(p1);
                case 85:
                    return getDetailStartText(p1);
                case 86:
                    return getDetailEndText(p1);
                case 87:
                    return getSummaryHeaderText(p1);
                case 88:
                    return getSummaryBodyText(p1);
                case 89:
                    return getSummaryFooterText(p1);
                case 90:
                    return requireStringField(p1);
                case 91:
                    return getStringFieldOrEmpty(p1);
                case 92:
                    return getSelectionCode(p1);
                case 93:
                    return readApprovalText(p1);
                case 94:
                    return getPrimaryService(p1);
                case 95:
                    return getSecondaryService(p1);
                case 96:
                case 104:
                case 107:
                    return emptyResult(p1);
                case 97:
                    return getFeatureName(p1);
                case 99:
                    return countItems(p1);
                case 100:
                    return countEntries(p1);
                case 101:
                    return copySuggestions(p1);
                case 102:
                    return isFailedPermanent(p1);
                case 103:
                    return getEditedMessageId(p1);
                case 105:
                    return toPresence(p1);
                case 106:
                    return newSessionBound(p1);
                case 108:
                    return buildMediaCacheKey(p1);
                case 110:
                    return describeContent(p1);
                case 111:
                    return newMutateFailEvent(p1);
                case 112:
                    return newMutateInitEvent(p1);
                case 113:
                    return newMutateSuccessEvent(p1);
                case 114:
                    return newClickEvent(p1);
                case 115:
                    return newMutateFailEvent(p1);
                case 116:
                    return newMutateInitEvent(p1);
                case 117:
                    return newMutateSuccessEvent(p1);
                case 118:
                    return newClickEvent(p1);
                case 122:
                    return describeFirstCount(p1);
                case 123:
                    return describeSecondCount(p1);
                case 124:
                    return getPositiveTime(p1);
                case 125:
                    return markReady(p1);
                case 126:
                    return getMentionStart(p1);
                case 127:
                    return getMentionLength(p1);
                case 128:
                    return toLowerCaseName(p1);
                case 129:
                    return newTextValue(p1);
                case 130:
                    return formatMapEntry(p1);
                case 133:
                    return toAddresses(p1);
                case 134:
                    return resolveData(p1);
                case 135:
                    return configureAttestedSigning(p1);
                case 136:
                    return configureEncryption(p1);
                case 137:
                    return isPaymentEncryptionAlias(p1);
                case 138:
                    return parseAliasTimestamp(p1);
                case 139:
                    return isExpired(p1);
                case 140:
                    return configureSigning(p1);
                case 141:
                case 142:
                case 143:
                    return convertValue(p1);
                case 144:
                    return toPem(p1);
                case 146:
                    return contextServices(p1);
                case 147:
                    return loadKey(p1);
                case 148:
                    return loadKey(p1);
                case 149:
                    return mapData(p1);
                // Every index from 0 to 150 has a case, so only values outside that range, such as
                // 151 or -1, land here. They yield null without touching the argument.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // checked exceptions from the keystore and certificate helpers pass through unchanged
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any Throwable as unchecked, so the
        // original exception object is thrown as is. The method never returns; its
        // RuntimeException return type only lets invoke write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Clears the static current report only when the given id equals it, so a stale id for an
     * older report leaves a newer one in place. Returns Unit either way.
     */
    static Unit clearCurrentReport(Object id) {
        Preconditions2.checkNotNull(id);
        if (id.equals(CrashReporter.current)) {
            CrashReporter.current = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns its argument unchanged after the null check, so a null argument fails instead of
     * passing through.
     */
    static Object identity(Object it) {
        Preconditions2.checkNotNull(it);
        return it;
    }

    /**
     * Cases 2, 3 and 4 differ only in the AssignmentKind they give the shared resolver. The result
     * is whatever that resolver returns for the kind and experiment pair.
     */
    static Object resolvePrimary(Object assignment) {
        ExperimentGroup experiment = (ExperimentGroup) assignment;
        Preconditions2.checkNotNull(experiment);
        return MobileConfigProvider.getResolver().resolve(AssignmentKind.SECONDARY, experiment);
    }

    static Object resolveSecondary(Object assignment) {
        ExperimentGroup experiment = (ExperimentGroup) assignment;
        Preconditions2.checkNotNull(experiment);
        return MobileConfigProvider.getResolver().resolve(AssignmentKind.TERTIARY, experiment);
    }

    static Object resolveTertiary(Object assignment) {
        ExperimentGroup experiment = (ExperimentGroup) assignment;
        Preconditions2.checkNotNull(experiment);
        return MobileConfigProvider.getResolver().resolve(AssignmentKind.PRIMARY, experiment);
    }

    /**
     * byteValue keeps only the low eight bits, so 300 becomes 44 and prints as "2c". Formatter
     * prints a negative Byte under %x in unsigned form, so -1 prints as "ff".
     */
    static Object formatSignedByteHex(Object it) {
        return String.format("%02x", BrowserHelpers.argsOf(Byte.valueOf(((Number) it).byteValue())));
    }

    /**
     * Shared by nine indices whose lambdas ignore their argument. It never reads it, so null is
     * accepted.
     */
    static Object returnUnit(Object it) {
        return Unit.INSTANCE;
    }

    /**
     * The context-feature factories 7 to 25, except 13, repeat one pattern: convert the argument
     * to a Context, create the feature, then set its context and a new ContextHelper. The volatile
     * write comes after those plain field stores. Under the Java memory model, a thread that later
     * reads that same volatile sees both fields set.
     */
    static Object createContextFeature7(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature7 feature = new ContextFeature7();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature8(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature8 feature = new ContextFeature8();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature9(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature9 feature = new ContextFeature9();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature10(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature10 feature = new ContextFeature10();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature11(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature11 feature = new ContextFeature11();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature12(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature12 feature = new ContextFeature12();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    /**
     * Unlike its neighbours, this factory passes the context through the constructor and uses no
     * ContextHelper or volatile write. Changes made to the shared pattern do not carry over to
     * this case.
     */
    static Object createContextFeature13(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        return new ContextFeature13(context);
    }

    static Object createContextFeature14(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature14 feature = new ContextFeature14();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature15(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature15 feature = new ContextFeature15();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature16(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature16 feature = new ContextFeature16();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature17(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature17 feature = new ContextFeature17();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature18(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature18 feature = new ContextFeature18();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature19(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature19 feature = new ContextFeature19();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature20(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature20 feature = new ContextFeature20();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature21(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature21 feature = new ContextFeature21();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature22(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature22 feature = new ContextFeature22();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature23(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature23 feature = new ContextFeature23();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature24(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature24 feature = new ContextFeature24();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    static Object createContextFeature25(Object p0) {
        Context context = ProviderHelpers.asContext(p0);
        ContextFeature25 feature = new ContextFeature25();
        feature.context = context;
        feature.helper = new ContextHelper();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feature;
    }

    /**
     * Returns the wrapped value, which may itself be null; only the wrapper is checked.
     */
    static Object unwrapValue(Object assignment) {
        ValueWrapper wrapper = (ValueWrapper) assignment;
        Preconditions2.checkNotNull(wrapper);
        return wrapper.value;
    }

    /**
     * Replaces the builder's caller context with a fresh one that has a new id and every other
     * field unset or false. checkParameter with index 0 guards the builder argument.
     */
    static Unit initCallerContext(Object o) {
        QueryStateBuilder state = (QueryStateBuilder) o;
        Preconditions2.checkParameter(state, 0);
        String id = ProviderFactory.newId();
        ValueMap values = MapFactory2.newValueMap();
        CallerContextState context = new CallerContextState(0);
        context.id = id;
        context.name = null;
        context.source = null;
        context.extras = null;
        context.tag = null;
        context.parent = null;
        // The same ValueMap instance is stored as both primaryValues and secondaryValues. A write
        // through one is seen through the other until either field is reassigned.
        context.primaryValues = values;
        context.endpoint = null;
        context.surface = null;
        context.secondaryValues = values;
        context.enabled = false;
        // Overwrites any earlier caller context, so running this twice leaves the context from the
        // second call, with a newly generated id.
        state.callerContext = context;
        return Unit.INSTANCE;
    }

    /**
     * Sets every registered listener to INACTIVE without removing it; an empty registry is left
     * unchanged. Each element is cast to ListenerState, so an element of another type throws
     * ClassCastException partway through the loop.
     */
    static Unit resetListeners(Object o) {
        QueryStateBuilder state = (QueryStateBuilder) o;
        Preconditions2.checkNotNull(state);
        Iterator it = CollectionFactory.iteratorOf(state.listenerRegistry.listeners);
        while (it.hasNext()) {
            ((ListenerState) CollectionFactory.nextElement(it)).mode = LazyMode.INACTIVE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces the filters object instead of clearing it in place, so code still holding the old
     * QueryFilters keeps seeing the old values.
     */
    static Unit resetFilters(Object o) {
        QueryStateBuilder state = (QueryStateBuilder) o;
        Preconditions2.checkNotNull(state);
        // the final argument is the bit mask of defaulted parameters
        state.filters = new QueryFilters(null, null, null, null, 7);
        return Unit.INSTANCE;
    }

    /**
     * Sets both flags, while markReady (cases 40 and 125) sets only ready. Neither clears a flag,
     * so running them in any order leaves ready true.
     */
    static Unit markReadyAndDataReady(Object o) {
        ReadyState3 readyState3 = (ReadyState3) o;
        Preconditions2.checkNotNull(readyState3);
        readyState3.ready = true;
        readyState3.dataReady = true;
        return Unit.INSTANCE;
    }

    /**
     * Cases 32 and 33 share this. The argument goes through CollectionFactory.toBoolean before
     * boxing.
     */
    static Object boxBoolean(Object it) {
        return BoxingHelpers.boxBoolean(CollectionFactory.toBoolean(it));
    }

    /**
     * Returns null both for objects that are not a StateProvider and for providers whose state is
     * null, so the caller cannot tell those apart. A null argument fails the check instead.
     */
    static Object getProviderState(Object resolverState) {
        Preconditions2.checkNotNull(resolverState);
        if (resolverState instanceof StateProvider) {
            return ((StateProvider) resolverState).getState();
        }
        return null;
    }

    /**
     * Same shape as getProviderState but for StateOwner: an object that is not an owner gives null
     * rather than an error.
     */
    static Object getOwnedState(Object o) {
        Preconditions2.checkNotNull(o);
        if (o instanceof StateOwner) {
            return ((StateOwner) o).getOwnedState();
        }
        return null;
    }

    /**
     * Logs the throwable under a fixed tag and message and does not rethrow it, so the failure
     * stops here and the caller just gets Unit.
     */
    static Unit logSettingsFetchFailure(Object throwable) {
        Throwable th = (Throwable) throwable;
        Preconditions2.checkNotNull(th);
        Logger4.logError("EnhancedBrowsingSettingsNetworkDataSource", "Failed to fetch enhanced browsing settings", th);
        return Unit.INSTANCE;
    }

    /**
     * Stores the list as the third constructor argument and passes null for the first two.
     */
    static Object newItemListResult(Object o) {
        List items = (List) o;
        Preconditions2.checkNotNull(items);
        return new ItemListResult(null, null, items);
    }

    /**
     * Sets only items, leaving title, header and footer null. The volatile write then orders those
     * stores before the payload is returned.
     */
    static Object newListPayload(Object o) {
        List items = (List) o;
        Preconditions2.checkNotNull(items);
        ListPayload payload = new ListPayload();
        payload.title = null;
        payload.header = null;
        payload.footer = null;
        payload.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return payload;
    }

    static Unit markReady(Object o) {
        ReadyState3 readyState3 = (ReadyState3) o;
        Preconditions2.checkNotNull(readyState3);
        readyState3.ready = true;
        return Unit.INSTANCE;
    }

    /**
     * This method and putSecurityEvent write the same "event" key, so if both run on one map, the
     * later call wins.
     */
    static Unit putIllegalArgumentEvent(Object o) {
        Map map = (Map) o;
        Preconditions2.checkNotNull(map);
        map.put("event", "IllegalArgumentExceptionWhenResetting");
        return Unit.INSTANCE;
    }

    static Unit putSecurityEvent(Object o) {
        Map map = (Map) o;
        Preconditions2.checkNotNull(map);
        map.put("event", "SecurityExceptionWhenResetting");
        return Unit.INSTANCE;
    }

    /**
     * Cases 44 and 94 share this. Both service getters pass the argument through
     * LayoutHelpers.checkedNfv and ask ServiceLocator4 for a fixed id.
     */
    static Object getPrimaryService(Object p0) {
        return ServiceLocator4.getInstance(LayoutHelpers.checkedNfv(p0), 65630);
    }

    static Object getSecondaryService(Object p0) {
        return ServiceLocator4.getInstance(LayoutHelpers.checkedNfv(p0), 197112);
    }

    /**
     * Marks the access, reads a long setting and clamps negatives to zero: a setting of -5 returns
     * 0 and 12 returns 12. The result is boxed as a Long.
     */
    static Object getConfigValue(Object p0) {
        Preconditions2.checkNotNull(p0);
        ScopeTracker.markAccess(147491);
        long value = CoroutineUtils.getConfigLong(MobileConfigProvider.getConfig(), 72625491794397581L);
        return value < 0L ? 0L : value;
    }

    /**
     * Unlike the plain getters, this throws when the model has no summary, so callers get either a
     * non-null ThreadSummary or an exception.
     */
    static Object requireThreadSummary(Object o) {
        ThreadSummaryDataModel model = (ThreadSummaryDataModel) o;
        Preconditions2.checkNotNull(model);
        ThreadSummary summary = model.threadSummary;
        if (summary == null) {
            throw CollectionFactory.newNullPointerException();
        }
        return summary;
    }

    /**
     * Error variant: sets event_type to ERROR directly instead of going through
     * LambdaHelpers.prepareEvent, then tags the linking_upsell module.
     */
    static Object logLinkingUpsellError(Object o) {
        AnalyticsEvent2 event = (AnalyticsEvent2) o;
        Preconditions2.checkNotNull(event);
        event.putEnum(EventType.ERROR, "event_type");
        event.putString("current_module", "linking_upsell");
        return event;
    }

    /**
     * Cases 48, 51 and 52 all land here. The event goes through LambdaHelpers.prepareEvent first,
     * then gets current_module, and the same object is returned.
     */
    static Object logLinkingUpsell(Object o) {
        AnalyticsEvent2 event = (AnalyticsEvent2) o;
        LambdaHelpers.prepareEvent(event);
        event.putString("current_module", "linking_upsell");
        return event;
    }

    static Object logMainGrid(Object o) {
        AnalyticsEvent2 event = (AnalyticsEvent2) o;
        LambdaHelpers.prepareEvent(event);
        event.putString("current_module", "main_grid");
        return event;
    }

    static Object logMainGridNavigation(Object o) {
        AnalyticsEvent2 event = withNavigationEvent(o);
        event.putString("current_module", "main_grid");
        return event;
    }

    static Object logLinkingUpsellNavigation(Object o) {
        AnalyticsEvent2 event = withNavigationEvent(o);
        event.putString("current_module", "linking_upsell");
        return event;
    }

    /**
     * Sets an entry_point enum instead of current_module, so events from cases 54 and 59 get no
     * module tag from this code.
     */
    static Object logComposerDrawerNavigation(Object o) {
        AnalyticsEvent2 event = withNavigationEvent(o);
        event.putEnum(EntryPoint.COMPOSER_DRAWER, "entry_point");
        return event;
    }

    /**
     * Tags current_module as collections and also stores "main_grid" under a key taken from the
     * string table, so one event carries both module names.
     */
    static Object logCollectionsNavigation(Object o) {
        AnalyticsEvent2 event = withNavigationEvent(o);
        event.putString("current_module", "collections");
        event.putString(StringTable.get(363), "main_grid");
        return event;
    }

    static Object logCollections(Object o) {
        AnalyticsEvent2 event = (AnalyticsEvent2) o;
        LambdaHelpers.prepareEvent(event);
        event.putString("current_module", "collections");
        return event;
    }

    static Object logComposerDrawer(Object o) {
        AnalyticsEvent2 event = (AnalyticsEvent2) o;
        LambdaHelpers.prepareEvent(event);
        event.putEnum(EntryPoint.COMPOSER_DRAWER, "entry_point");
        return event;
    }

    /**
     * Cases 60 and 61 both read the item's value, which is not checked for null.
     */
    static Object getDisplayValue(Object o) {
        DisplayItem item = (DisplayItem) o;
        Preconditions2.checkNotNull(item);
        return item.value;
    }

    static Unit checkAndReturnUnit(Object o) {
        Preconditions2.checkNotNull(o);
        return Unit.INSTANCE;
    }

    /**
     * Registers, for RuleTarget, a BoundLambdaDispatcher built from the scope and index 14. The
     * scope serves as both the registry and the bound argument.
     */
    static Unit registerRule(Object o) {
        RuleScope scope = (RuleScope) o;
        Preconditions2.checkNotNull(scope);
        RuleScope.register(scope, RuleTarget.class, BoundLambdaDispatcher.create(scope, 14));
        return Unit.INSTANCE;
    }

    /**
     * True only when the type is PASSKEY and a credential id is present, so a passkey without an
     * id gives false. Cases 64 and 66 share this.
     */
    static Object isPasskeyWithCredential(Object o) {
        CredentialOption option = (CredentialOption) o;
        Preconditions2.checkNotNull(option);
        return option.type == CredentialType.PASSKEY && option.credentialId != null;
    }

    /**
     * Ignores the argument, so cases 65, 131 and 132 always yield null.
     */
    static Object returnNull(Object o) {
        return null;
    }

    /**
     * Turns the failure into text with ResultWrapper.asString and logs it as a warning; nothing is
     * rethrown.
     */
    static Unit logPinResetFailure(Object e) {
        Logger4.logWarning("VestaPinResetFragment",
                StringUtils2.concat2("[vesta] Failed to update pin-reset hard block status: ", ResultWrapper.asString(e)));
        return Unit.INSTANCE;
    }

    static Unit logRemoteAssetsFailure(Object e) {
        Logger4.logSoftError("MessengerHatchKitRemoteAssets", ResultWrapper.asString(e));
        return Unit.INSTANCE;
    }

    /**
     * The mask turns the signed byte into 0 to 255 before formatting, so -1 becomes 255 and prints
     * as "ff", and 7 prints as "07".
     */
    static Object formatUnsignedByteHex(Object it) {
        return String.format("%02x", BrowserHelpers.argsOf(Integer.valueOf(((Number) it).byteValue() & 0xff)));
    }

    /**
     * The three record getters, cases 70, 71 and 72, each read one accessor after the null check.
     */
    static Object getRecordKey(Object it) {
        RecordFields record = (RecordFields) it;
        Preconditions2.checkNotNull(record);
        return record.getKey();
    }

    static Object getRecordLabel(Object it) {
        RecordFields record = (RecordFields) it;
        Preconditions2.checkNotNull(record);
        return record.getLabel();
    }

    static Object getRecordValue(Object it) {
        RecordFields record = (RecordFields) it;
        Preconditions2.checkNotNull(record);
        return record.getValue();
    }

    /**
     * getFirst and getSecond read the pair's fields directly; either may be null.
     */
    static Object getFirst(Object it) {
        ValuePair pair = (ValuePair) it;
        Preconditions2.checkNotNull(pair);
        return pair.first;
    }

    static Object getSecond(Object it) {
        ValuePair pair = (ValuePair) it;
        Preconditions2.checkNotNull(pair);
        return pair.second;
    }

    /**
     * Reached both as case 130 and from describeMismatch through create(75). The value, the
     * separator and the key turned into text go to StringFormatter3.formatEntry in that order.
     */
    static Object formatMapEntry(Object it) {
        Map.Entry entry = (Map.Entry) it;
        Preconditions2.checkNotNull(entry);
        Object key = entry.getKey();
        return StringFormatter3.formatEntry(entry.getValue(), ": ", RuntimeHelpers.stringOf(key));
    }

    /**
     * Builds one line that puts the request's payload and extra values side by side under its key,
     * then appends the headers in brackets when there are any. Values are turned into text before
     * any redaction is decided.
     */
    static Object describeMismatch(Object obj) {
        RequestParams4 requestParams = (RequestParams4) obj;
        Preconditions2.checkNotNull(requestParams);
        StringBuilder builder = CollectionFactory.newStringBuilder();
        String key = requestParams.key;
        Object payload = requestParams.payload;
        // A null payload becomes the text "null" and is never redacted, because redaction is only
        // considered for a non-null value.
        String payloadText = String.valueOf(payload);
        if (payload != null) {
            int length = payloadText.length();
            // When enabled is true, a non-empty value is replaced by the result of wrapLength on
            // its length, so the real text does not appear; an empty string stays empty.
            if (length != 0 && requestParams.enabled) {
                payloadText = StringUtils2.wrapLength("redacted<", ">", length);
            }
        }
        Object extra = requestParams.extra;
        String extraText = String.valueOf(extra);
        if (extra != null) {
            int length = extraText.length();
            if (length != 0 && requestParams.enabled) {
                extraText = StringUtils2.wrapLength("redacted<", ">", length);
            }
        }
        builder.append(StringUtils2.concat6(key, " [mdCore: ", payloadText, " vs. msys: ", extraText, "]"));
        Map map = requestParams.headers;
        // The header section is added only when the map is non-null. An empty map still adds the
        // opening and closing brackets around an empty join.
        if (map != null) {
            builder.append(" [");
            builder.append(ListUtils2.joinToString(", ", "", "", map.entrySet(), create(75)));
            builder.append("]");
        }
        return builder.toString();
    }

    /**
     * The same array goes to the envelope constructor and is then stored again in
     * graphQlPayloadBytes. The volatile write follows before Companion.toBytes serializes the
     * envelope.
     */
    static Object encodeGraphQlEnvelope(Object graphQlEncodedBytes) {
        byte[] bytes = (byte[]) graphQlEncodedBytes;
        Preconditions2.checkNotNull(bytes);
        DeltaEnvelope$GraphQlDeltaEnvelope envelope = new DeltaEnvelope$GraphQlDeltaEnvelope(bytes);
        envelope.graphQlPayloadBytes = bytes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return DeltaEnvelope$Companion.toBytes(envelope);
    }

    static Object encodeSyncPayload(Object it) {
        SyncPayload payload = (SyncPayload) it;
        Preconditions2.checkNotNull(payload);
        return SyncPayloads.encode(payload);
    }

    /**
     * Returns the name only when it is non-null and not blank, so "  " and "" both give null and
     * callers handle one empty case. getSecondaryName applies the same rule.
     */
    static Object getPrimaryName(Object it) {
        NamedValues p = (NamedValues) it;
        Preconditions2.checkNotNull(p);
        String str = p.primaryName;
        if (str != null && !StringUtils.isBlank(str)) {
            return str;
        }
        return null;
    }

    static Object getSecondaryName(Object it) {
        NamedValues p = (NamedValues) it;
        Preconditions2.checkNotNull(p);
        String str = p.secondaryName;
        if (str != null && !StringUtils.isBlank(str)) {
            return str;
        }
        return null;
    }

    static Object getOptionId(Object it) {
        OptionEntry entry = (OptionEntry) it;
        Preconditions2.checkNotNull(entry);
        return entry.id;
    }

    static Object getOptionLabel(Object it) {
        OptionEntry entry = (OptionEntry) it;
        Preconditions2.checkNotNull(entry);
        return entry.label;
    }

    static Object getDetailPrimaryText(Object it) {
        DetailFields p = (DetailFields) it;
        Preconditions2.checkNotNull(p);
        return p.getPrimaryText();
    }

    static Object getDetailSecondaryText(Object it) {
        DetailFields p = (DetailFields) it;
        Preconditions2.checkNotNull(p);
        return p.getSecondaryText();
    }

    static Object getDetailStartText(Object it) {
        DetailFields p = (DetailFields) it;
        Preconditions2.checkNotNull(p);
        return p.getStartText();
    }

    static Object getDetailEndText(Object it) {
        DetailFields p = (DetailFields) it;
        Preconditions2.checkNotNull(p);
        return p.getEndText();
    }

    static Object getSummaryHeaderText(Object it) {
        SummaryFields p = (SummaryFields) it;
        Preconditions2.checkNotNull(p);
        return p.getHeaderText();
    }

    static Object getSummaryBodyText(Object it) {
        SummaryFields p = (SummaryFields) it;
        Preconditions2.checkNotNull(p);
        return p.getBodyText();
    }

    static Object getSummaryFooterText(Object it) {
        SummaryFields p = (SummaryFields) it;
        Preconditions2.checkNotNull(p);
        return p.getFooterText();
    }

    /**
     * Throws when the tree has no string for the key, whereas getStringFieldOrEmpty maps a missing
     * string to "".
     */
    static Object requireStringField(Object it) {
        BaseModel2 p = (BaseModel2) it;
        Preconditions2.checkNotNull(p);
        String value = p.tree.getString(1570560604);
        if (value == null) {
            throw CollectionFactory.newNullPointerException();
        }
        return value;
    }

    static Object getStringFieldOrEmpty(Object it) {
        BaseModel2 p = (BaseModel2) it;
        Preconditions2.checkNotNull(p);
        String value = p.tree.getString(96632902);
        if (value == null) {
            return "";
        }
        return value;
    }

    static Object getSelectionCode(Object it) {
        BaseModel2 p = (BaseModel2) it;
        Preconditions2.checkNotNull(p);
        // getEnum is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback. The null branch below
        // only covers getEnum itself returning null.
        MagicWordSelectionType selectionType = (MagicWordSelectionType) p.tree.getEnum(-2126647795,
                MagicWordSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // ordinals 4, 3, 1, 2 map to codes 0, 1, 2, 3; anything else is -2
        int code;
        if (selectionType != null) {
            int ordinal = selectionType.ordinal();
            // For ordinal 1, code starts at 1; the ordinal is neither 4 nor 3, so code becomes 3,
            // then the ordinal 1 test sets it to 2. For ordinal 3, the first branches leave the
            // starting 1 untouched.
            code = 1;
            if (ordinal == 4) {
                code = 0;
            } else if (ordinal != 3) {
                code = 3;
                if (ordinal == 1) {
                    code = 2;
                } else if (ordinal != 2) {
                    code = -2;
                }
            }
        } else {
            code = -2;
        }
        // The code comes back as text, for example "-2" for an ordinal outside 1 to 4.
        return String.valueOf(code);
    }

    /**
     * Missing approval text becomes "" rather than null.
     */
    static Object readApprovalText(Object p0) {
        BaseModel2 baseModel2 = (BaseModel2) p0;
        Preconditions2.checkNotNull(baseModel2);
        String text = ApprovalFields.readText(baseModel2.tree);
        if (text == null) {
            return "";
        }
        return text;
    }

    /**
     * Cases 96, 104 and 107 ignore the argument and return CollectionFactory.emptyResult().
     */
    static Object emptyResult(Object p0) {
        return CollectionFactory.emptyResult();
    }

    /**
     * Returns the constant's declared name through Enum.name, which an override of toString does
     * not affect.
     */
    static Object getFeatureName(Object p0) {
        FeatureKind kind = (FeatureKind) p0;
        Preconditions2.checkNotNull(kind);
        return kind.name();
    }

    /**
     * Walks root, viewer, container, connection, first edge, node, section, holder and items; any
     * null link or an empty edge list gives 0. Only the first edge counts, so edges holding 3 and
     * 5 items give 3. The argument is cast and used with no null check, so null throws.
     */
    static Object countItems(Object p0) {
        ItemCountRoot root = ((ItemCountResult) p0).getRoot();
        ItemCountViewer viewer;
        ItemCountContainer container;
        ItemCountConnection connection;
        ImmutableList edges;
        ItemCountEdge edge;
        ItemCountNode node;
        ItemCountSection section;
        ItemCountItems itemsHolder;
        AbstractCollection items;
        int size;
        if (root != null && (viewer = root.getViewer()) != null && (container = viewer.getContainer()) != null
                && (connection = container.getConnection()) != null && (edges = connection.getEdges()) != null
                && (edge = (ItemCountEdge) ListUtils2.firstOrNull(edges)) != null
                && (node = edge.getNode()) != null && (section = node.getSection()) != null
                && (itemsHolder = section.getItemsHolder()) != null && (items = itemsHolder.getItems()) != null) {
            size = items.size();
        } else {
            size = 0;
        }
        return size;
    }

    /**
     * Same walk as countItems but over the entry types; keep the two in step when the response
     * shape changes.
     */
    static Object countEntries(Object p0) {
        EntryCountRoot root = ((EntryCountResult) p0).getRoot();
        EntryCountViewer viewer;
        EntryCountContainer container;
        EntryCountConnection connection;
        ImmutableList edges;
        EntryCountEdge edge;
        EntryCountNode node;
        EntryCountSection section;
        EntryCountItems itemsHolder;
        AbstractCollection items;
        int size;
        if (root != null && (viewer = root.getViewer()) != null && (container = viewer.getContainer()) != null
                && (connection = container.getConnection()) != null && (edges = connection.getEdges()) != null
                && (edge = (EntryCountEdge) ListUtils2.firstOrNull(edges)) != null
                && (node = edge.getNode()) != null && (section = node.getSection()) != null
                && (itemsHolder = section.getItemsHolder()) != null && (items = itemsHolder.getItems()) != null) {
            size = items.size();
        } else {
            size = 0;
        }
        return size;
    }

    static Object copySuggestions(Object p0) {
        SuggestionsModel model = (SuggestionsModel) p0;
        Preconditions2.checkNotNull(model);
        return ListUtils2.copyOf(model.mSuggestions);
    }

    /**
     * Calling equals on the literal means a null sourceId gives false instead of throwing.
     */
    static Object isFailedPermanent(Object it) {
        OptimisticMutation mutation = (OptimisticMutation) it;
        Preconditions2.checkNotNull(mutation);
        return BoxingHelpers.boxBoolean("failed_permanent".equals(mutation.sourceId));
    }

    /**
     * Only edit-message mutation data yields an id. Any other data type, or null data, gives null.
     */
    static Object getEditedMessageId(Object it) {
        OptimisticMutation mutation = (OptimisticMutation) it;
        Preconditions2.checkNotNull(mutation);
        MutationData mutationData = mutation.serializers;
        if (mutationData instanceof MessagingEditMessageMutationData) {
            return ((MessagingEditMessageMutationData) mutationData).messageId;
        }
        return null;
    }

    /**
     * Maps true to EXISTS and false to NONE, and null gives null. Any other non-null value throws,
     * as a Kotlin when without an else branch would.
     */
    static Object toPresence(Object p0) {
        if (ValueHelpers.isTrue(p0)) {
            return Presence.EXISTS;
        }
        if (RuntimeHelpers.equalsBoolean(p0, false)) {
            return Presence.NONE;
        }
        if (p0 != null) {
            throw CoroutineUtils.newNoWhenBranchMatchedException();
        }
        return null;
    }

    static Object newSessionBound(Object p0) {
        FbUserSession session = ResultWrapper.asUserSession(p0);
        return new SessionBound(session);
    }

    /**
     * Joins six fields with ":", writing the flag as 1 or 0. For id 12, timestamp 3400, flagged
     * true, type 2 and size 5, the builder holds 12:3400:1:2:5 before appendWithInt receives the
     * same separator and the quality code. Reordering the fields changes every key produced.
     */
    static Object buildMediaCacheKey(Object p0) {
        MediaCacheKey key = (MediaCacheKey) p0;
        Preconditions2.checkNotNull(key);
        long id = key.id;
        long timestamp = key.timestamp;
        int flagged = key.flagged ? 1 : 0;
        int typeCode = key.typeCode;
        int sizeCode = key.sizeCode;
        int qualityCode = key.qualityCode;
        return MessagingUtils2.appendWithInt(":",
                CollectionFactory.newStringBuilder().append(id).append(":").append(timestamp).append(":")
                        .append(flagged).append(":").append(typeCode).append(":").append(sizeCode),
                qualityCode);
    }

    static Object describeContent(Object p0) {
        ContentModel model = (ContentModel) p0;
        Preconditions2.checkNotNull(model);
        return ContentModels.describe(model);
    }

    /**
     * The four event factories each start a named event for the session and wrap it with a fixed
     * number. Cases 111 to 114 and 115 to 118 map to the same four in the same order. The argument
     * is cast to the session type with no null check here.
     */
    static Object newMutateFailEvent(Object p0) {
        return EventWrappers.wrap(EventLoggers.forSession((FbUserSession) p0).newEvent("client_mutate_p2pfeature_fail"), 72);
    }

    static Object newMutateInitEvent(Object p0) {
        return EventWrappers.wrap(EventLoggers.forSession((FbUserSession) p0).newEvent("client_mutate_p2pfeature_init"), 73);
    }

    static Object newMutateSuccessEvent(Object p0) {
        return EventWrappers.wrap(EventLoggers.forSession((FbUserSession) p0).newEvent("client_mutate_p2pfeature_success"), 74);
    }

    static Object newClickEvent(Object p0) {
        return EventWrappers.wrap(EventLoggers.forSession((FbUserSession) p0).newEvent("user_click_p2pfeature_atomic"), 297);
    }

    /**
     * Reads a number from the model's tree and turns it into text; the model is cast and used
     * without a null check.
     */
    static Object describeFirstCount(Object p0) {
        return String.valueOf(((BaseModel2) p0).tree.getNumber(-1019779949));
    }

    static Object describeSecondCount(Object p0) {
        return String.valueOf(((BaseModel2) p0).tree.getNumber(-1106363674));
    }

    /**
     * Only strictly positive times come back: 1500 returns 1500, while 0 or any negative time
     * returns null.
     */
    static Object getPositiveTime(Object p0) {
        TimestampHolder holder = (TimestampHolder) p0;
        Preconditions2.checkParameter(holder, 0);
        long time = holder.source.getTime();
        Long boxed = time;
        if (time > 0L) {
            return boxed;
        }
        return null;
    }

    /**
     * Both mention getters return their int as text, so an offset of 4 gives "4".
     */
    static Object getMentionStart(Object p0) {
        MentionData mention = (MentionData) p0;
        Preconditions2.checkNotNull(mention);
        return String.valueOf(mention.offset);
    }

    static Object getMentionLength(Object p0) {
        MentionData mention = (MentionData) p0;
        Preconditions2.checkNotNull(mention);
        return String.valueOf(mention.length);
    }

    static Object toLowerCaseName(Object p0) {
        DisplayMode mode = (DisplayMode) p0;
        Preconditions2.checkNotNull(mode);
        return ComposeHelpers.enumToLowerCase(mode);
    }

    /**
     * Sets only text on the new TextValue, and the volatile write orders that store before the
     * object is returned.
     */
    static Object newTextValue(Object p0) {
        String text = ResultWrapper.asString(p0);
        TextValue value = new TextValue();
        value.text = text;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }

    /**
     * Builds one Address per element in iteration order, so an empty collection gives an empty
     * list.
     */
    static Object toAddresses(Object p0) {
        AddressList addressList = (AddressList) p0;
        Preconditions2.checkNotNull(addressList);
        AbstractCollection collection = addressList.addresses;
        Preconditions2.checkField(collection);
        ArrayList result = ListCopier2.newListWithCapacity(collection);
        for (AddressFields fields : (AbstractCollection<AddressFields>) collection) {
            String street = fields.getStreet();
            String locality = fields.getLocality();
            String id = fields.getId();
            String region = fields.getRegion();
            String postalCode = fields.getPostalCode();
            String countryCode = fields.getCountryCode();
            String recipient = fields.getRecipient();
            // Values go to the constructor in the order they were read, with null inserted as the
            // third argument.
            result.add(new Address(street, locality, null, id, region, postalCode, countryCode, recipient));
        }
        return result;
    }

    /**
     * Keeps the produced result only if it is ready and carries data. Otherwise, including a ready
     * result with null data, a fallback wrapping EmptyPayload replaces it.
     */
    static Object resolveData(Object p0) {
        DataProducer producer = (DataProducer) p0;
        Preconditions2.checkNotNull(producer);
        LoadResult result = producer.produce();
        if (LoadResult.isReady(result) && result.data != null) {
            return result;
        }
        return LoadResult.ofFallback(EmptyPayload.INSTANCE);
    }

    /**
     * Case 135 does what configureSigning (case 140) does, plus setting a null attestation
     * challenge. The builder is changed in place.
     */
    static Object configureAttestedSigning(Object p0) {
        KeyGenParameterSpec.Builder builder = (KeyGenParameterSpec.Builder) p0;
        Preconditions2.checkNotNull(builder);
        builder.setAttestationChallenge(null);
        builder.setDigests("SHA-256");
        builder.setSignaturePaddings("PKCS1");
        return Unit.INSTANCE;
    }

    /**
     * Allows SHA-256 and SHA-1 digests with OAEP padding for keys built from this spec, then
     * returns Unit.
     */
    static Object configureEncryption(Object p0) {
        KeyGenParameterSpec.Builder builder = (KeyGenParameterSpec.Builder) p0;
        Preconditions2.checkNotNull(builder);
        builder.setDigests("SHA-256", "SHA-1");
        builder.setEncryptionPaddings("OAEPPadding");
        return Unit.INSTANCE;
    }

    /**
     * Matches the prefix case-sensitively; parseAliasTimestamp reads the text that follows it.
     */
    static Object isPaymentEncryptionAlias(Object it) {
        String alias = (String) it;
        Preconditions2.checkExpression(alias);
        return alias.startsWith("W3C_PAYMENT_ENCRYPTION_KEY_");
    }

    static Object parseAliasTimestamp(Object p0) {
        String alias = (String) p0;
        // Only NumberFormatException is caught, which logs and returns null. An alias shorter than
        // 27 characters makes substring throw StringIndexOutOfBoundsException, which is not caught
        // here.
        try {
            Preconditions2.checkExpression(alias);
            // skips the "W3C_PAYMENT_ENCRYPTION_KEY_" prefix
            return ProviderFactory.parseId(alias.substring(27));
        } catch (NumberFormatException ignored) {
            Logger4.logSoftError("com.fbpay.w3c.security.SecurityProviderEphemeral",
                    StringUtils2.concat2("Broken alias for the ephemeral key:", alias));
            return null;
        }
    }

    /**
     * Compares milliseconds with a strict less-than against the current time minus KEY_MAX_AGE_MS.
     * If now is 10000 and the maximum age is 3000, the cutoff is 7000, so 6999 is expired and 7000
     * is not.
     */
    static Object isExpired(Object p0) {
        long createdAt = CollectionFactory.toLong(p0);
        long cutoff = System.currentTimeMillis() - SecurityProviderEphemeral.KEY_MAX_AGE_MS;
        return createdAt < cutoff;
    }

    static Object configureSigning(Object p0) {
        KeyGenParameterSpec.Builder builder = (KeyGenParameterSpec.Builder) p0;
        Preconditions2.checkNotNull(builder);
        builder.setDigests("SHA-256");
        builder.setSignaturePaddings("PKCS1");
        return Unit.INSTANCE;
    }

    static Object convertValue(Object p0) {
        return LambdaHelpers.convertValue(p0);
    }

    /**
     * Encodes the DER bytes as Base64 with flag 2, Android's NO_WRAP, then splits the text into
     * 64-character lines between the BEGIN and END markers. A 1000-character encoding gives 15
     * full lines and one of 40. No newline follows the END marker.
     */
    static Object toPem(Object it) throws CertificateEncodingException {
        Certificate certificate = (Certificate) it;
        Preconditions2.checkNotNull(certificate);
        String base64Certificate = Base64.encodeToString(certificate.getEncoded(), 2);
        Preconditions2.checkExpression(base64Certificate);
        return StringUtils2.concat3("-----BEGIN CERTIFICATE-----\n",
                IteratorUtil.join("\n", CharSequenceHelpers.chunked(base64Certificate, 64)),
                "\n-----END CERTIFICATE-----");
    }

    static Object contextServices(Object p0) {
        return ContextServices.from(ProviderHelpers.asContext(p0));
    }

    /**
     * Cases 147 and 148 both load here. A found alias yields a KeyHandle created with false, while
     * a missing alias throws CredentialError with code "NotFoundError".
     */
    static Object loadKey(Object p0) throws Exception {
        String alias = (String) p0;
        Preconditions2.checkParameter(alias, 0);
        boolean found;
        try {
            found = KeyStoreProvider.getKeyStore().containsAlias(alias);
        } catch (NullPointerException ignored) {
            // an unavailable keystore is reported as a missing key
            found = false;
        }
        if (found) {
            return new KeyHandle(alias, false);
        }
        throw new CredentialError("NotFoundError", "Error reading from keystore", false);
    }

    /**
     * Applies the string-wrapping mapper only to non-null data, so null data stays null, then
     * hands the result and new data to LoadResult.withData.
     */
    static Object mapData(Object p0) {
        LoadResult result = (LoadResult) p0;
        Preconditions2.checkNotNull(result);
        StringWrapMapper mapper = StringWrapMapper.INSTANCE;
        Object data = result.data;
        return LoadResult.withData(result, data != null ? mapper.apply(data) : null);
    }
}
