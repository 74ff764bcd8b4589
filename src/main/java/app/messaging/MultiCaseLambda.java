/*
 * Implements Function1 as one function whose behaviour is picked by the integer caseId given at
 * construction. invoke switches on that id and runs one of many small, unrelated bodies: logging
 * publish results other than NullVerdictResult.INSTANCE, filtering session events, formatting map
 * entries, stack frames and bytes, reading fields off model objects, and turning JSON strings into
 * flat metadata maps. The three static helpers are bodies shared by several ids. Instances hold
 * nothing but the final id, so an instance always takes the same branch. Any throwable raised in a
 * branch leaves invoke unchanged through sneakyThrow.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.facebook.presence.status.data.activity.model.StatusActivityModel;
import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchMessage;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Behaviour depends only on caseId, so two instances built with the same id are interchangeable.
 */
public final class MultiCaseLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; it is final, so an instance never changes branch after
     * construction.
     */
    public final int caseId;

    /**
     * Passes 1 to LambdaBase and stores the id without any range check, so an unknown id is
     * accepted here and only shows up later as a null result from invoke.
     */
    public MultiCaseLambda(int caseId) {
        super(1);
        this.caseId = caseId;
    }

    /**
     * Shared body for ids 11, 12, 13, 16, 17 and 18: casts the argument to LongHolder and returns
     * its boxed value field. A wrong type throws ClassCastException, which reaches the caller
     * through the catch in invoke because these calls sit inside its try.
     */
    @NeverInline
    public static Long unwrapValue(Object obj) {
        LongHolder longHolder = (LongHolder) obj;
        Preconditions2.checkNotNull(longHolder);
        return longHolder.value;
    }

    /**
     * Seeds the metadata map for ids 71, 72 and 73 with the top-level id, type and timestamp
     * fields of an already parsed JSON value. LinkedHashMap keeps insertion order, so these three
     * keys come first and the fields each caller adds follow in the order they are put.
     */
    @NeverInline
    public static LinkedHashMap buildMetadataMap(Object obj) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ErrorJsonParser.putStringValue(obj, "id", "id", linkedHashMap);
        ErrorJsonParser.putStringValue(obj, "type", "type", linkedHashMap);
        ErrorJsonParser.putStringValue(obj, "timestamp", "timestamp", linkedHashMap);
        return linkedHashMap;
    }

    /**
     * Shared body for ids 114 to 119: sets the holder's animation type to FADE in place and
     * returns Unit. Id 141 does the same with NONE.
     */
    @NeverInline
    public static Unit setFadeAnimation(Object obj) {
        AnimationHolder animationHolder = (AnimationHolder) obj;
        Preconditions2.checkNotNull(animationHolder);
        animationHolder.type = AnimationType.FADE;
        return Unit.INSTANCE;
    }

    /**
     * Equivalent to the constructor; each call returns a new instance.
     */
    public static MultiCaseLambda create(int i) {
        return new MultiCaseLambda(i);
    }

    /**
     * Builds a fresh instance for id i and hands it to the holder's addListener, so what the
     * listener does when invoked is fixed by i.
     */
    public static void register(MutableStateHolder2 mutableStateHolder2, int i) {
        mutableStateHolder2.addListener(new MultiCaseLambda(i));
    }

    /**
     * The expected argument type differs per id, and a wrong type fails with ClassCastException
     * inside the try.
     */
    @Override
    public Object invoke(Object obj) {
        // The try spans every branch, so every throwable is caught and rethrown by sneakyThrow
        // below; no branch recovers from an error itself.
        try {
            switch (this.caseId) {
                // Ids 0, 3 and 5 treat NullVerdictResult.INSTANCE as the expected outcome. They
                // log a warning with the result appended only for any other value, and they always
                // return Unit.
                case 0:
                    Preconditions2.checkNotNull(obj);
                    if (!obj.equals(NullVerdictResult.INSTANCE)) {
                        Logger4.logWarning("OneTapOtcInitiationAdapter", StringFormatter3.concatStringAndObject("One-tap OTC initiator cancel was not published: ", obj));
                    }
                    return Unit.INSTANCE;
                // Predicate that is true only for SESSION_INIT events; RuntimeHelpers.isSameValue
                // does the comparison of the event type.
                case 1:
                    SessionInitEvent sessionInitEvent = (SessionInitEvent) obj;
                    Preconditions2.checkNotNull(sessionInitEvent);
                    return Boolean.valueOf(RuntimeHelpers.isSameValue(sessionInitEvent.type, SessionInitType.SESSION_INIT));
                // Ids 2 and 6 log every value they receive under their own tag, with no filtering.
                case 2:
                    Preconditions2.checkNotNull(obj);
                    Logger4.logWarning("OneTapOtcInitiationAdapter", StringFormatter3.concatStringAndObject("SESSION_ERROR published to peer: ", obj));
                    return Unit.INSTANCE;
                case 3:
                    Preconditions2.checkNotNull(obj);
                    if (!obj.equals(NullVerdictResult.INSTANCE)) {
                        Logger4.logWarning("OneTapOtcInitiationAdapter", StringFormatter3.concatStringAndObject("SESSION_CONFIRMED was not published: ", obj));
                    }
                    return Unit.INSTANCE;
                // Rejects only SESSION_INIT events whose token is null or zero-length; every other
                // event type passes, even without a token. For example, a non-init event with a
                // null token gives true.
                case 4:
                    SessionInitEvent sessionInitEvent2 = (SessionInitEvent) obj;
                    Preconditions2.checkNotNull(sessionInitEvent2);
                    if (sessionInitEvent2.type == SessionInitType.SESSION_INIT) {
                        String str = sessionInitEvent2.token;
                        if (str == null || str.length() == 0) {
                            return Boolean.valueOf(false);
                        }
                    }
                    return Boolean.valueOf(true);
                case 5:
                    Preconditions2.checkNotNull(obj);
                    if (!obj.equals(NullVerdictResult.INSTANCE)) {
                        Logger4.logWarning("OneTapOtcWiringAdapter", StringFormatter3.concatStringAndObject("One-tap OTC terminal cancel was not published: ", obj));
                    }
                    return Unit.INSTANCE;
                case 6:
                    Preconditions2.checkNotNull(obj);
                    Logger4.logWarning("OneTapOtcWiringAdapter", StringFormatter3.concatStringAndObject("SESSION_ERROR published to peer: ", obj));
                    return Unit.INSTANCE;
                // Builds the key, the separator \":\" and the value with CollectionFactory
                // helpers. The value is appended as an Object, and unlike id 9, neither key nor
                // value is checked or cast to String.
                case 7:
                    Map.Entry entry = (Map.Entry) obj;
                    Preconditions2.checkNotNull(entry);
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder appendColon2 = CollectionFactory.newStringBuilderWithSuffix(key, "\"");
                    appendColon2.append("\":\"");
                    appendColon2.append(value);
                    StringBuilder sb = appendColon2;
                    return CollectionFactory.buildQuoted("\"", sb);
                // Only tests isFile, so directories and missing paths both give false.
                case 8:
                    File file = (File) obj;
                    Preconditions2.checkNotNull(file);
                    return Boolean.valueOf(file.isFile());
                // Renders an entry as the JSON-like pair "key":"value"; for example, key a and
                // value b give "a":"b". Key and value are null-checked and cast to String, so a
                // non-String entry throws ClassCastException.
                case 9:
                    Map.Entry entry2 = (Map.Entry) obj;
                    Preconditions2.checkNotNull(entry2);
                    Object key2 = entry2.getKey();
                    Preconditions2.checkNotNullValue(key2);
                    String str2 = (String) key2;
                    Object value2 = entry2.getValue();
                    Preconditions2.checkNotNullValue(value2);
                    return Strings2.concatFiveStrings("\"", str2, "\":\"", (String) value2, "\"");
                // No-op ids: they ignore the argument and return Unit.
                case 10:
                case 15:
                case 19:
                case 20:
                case 28:
                case 30:
                case 32:
                case 52:
                case 77:
                case 96:
                case 98:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                case 113:
                case 121:
                case 156:
                case 161:
                    return Unit.INSTANCE;
                case 11:
                    return unwrapValue(obj);
                case 12:
                    return unwrapValue(obj);
                case 13:
                    return unwrapValue(obj);
                // Reads the value two levels down; a null config field throws NullPointerException
                // here.
                case 14:
                    ConfigWrapper configWrapper = (ConfigWrapper) obj;
                    Preconditions2.checkNotNull(configWrapper);
                    return configWrapper.config.value;
                case 16:
                    return unwrapValue(obj);
                case 17:
                    return unwrapValue(obj);
                case 18:
                    return unwrapValue(obj);
                case 21:
                    PsiSearchMessage psiSearchMessage = (PsiSearchMessage) obj;
                    Preconditions2.checkNotNull(psiSearchMessage);
                    return psiSearchMessage.senderName;
                case 23:
                    // Ids 23 and 25 both return the URI host; id 24 returns the path.
                    Uri uri = (Uri) obj;
                    Preconditions2.checkNotNull(uri);
                    return UriHelpers.getHost(uri);
                case 24:
                    Uri uri2 = (Uri) obj;
                    Preconditions2.checkNotNull(uri2);
                    return UriHelpers.getPath(uri2);
                case 25:
                    Uri uri3 = (Uri) obj;
                    Preconditions2.checkNotNull(uri3);
                    return UriHelpers.getHost(uri3);
                case 26:
                    String str3 = (String) obj;
                    Preconditions2.checkNotNullString(str3);
                    return MessagingHelpers2.toLowerRoot(str3);
                case 27:
                case 31:
                case 65:
                case 79:
                    // Formats the low eight bits as two lowercase hex digits; for example, 31
                    // gives 1f. If the argument reaches format as a Byte, Java's formatter renders
                    // a negative byte as unsigned, so -1 gives ff, the same as id 81 gets by
                    // masking.
                    return String.format("%02x", BrowserHelpers.wrapInArray(Byte.valueOf(((Number) obj).byteValue())));
                // Formats the value, then "=", then the key's string form from
                // CollectionFactory.toStringOrNull, so the value comes first.
                case 29:
                    Map.Entry entry3 = (Map.Entry) obj;
                    Preconditions2.checkNotNull(entry3);
                    Object key3 = entry3.getKey();
                    return StringFormatter3.concatObjectStringString(entry3.getValue(), "=", CollectionFactory.toStringOrNull(key3));
                // These ids ignore the argument and return an empty list from CollectionFactory;
                // the next group does the same with an empty set.
                case 33:
                case 94:
                case 102:
                case 124:
                case 129:
                case 130:
                case 145:
                case 148:
                case 153:
                case 157:
                case 162:
                case 167:
                case 168:
                    return CollectionFactory.emptyList();
                case 34:
                case 97:
                case 128:
                case 146:
                case 149:
                case 150:
                case 151:
                case 152:
                case 154:
                case 166:
                    return CollectionFactory.emptySet();
                // Returns one more than CollectionFactory.countOf of the argument, so a count of 2
                // gives 3. Id 41 instead returns 1 minus the count, so 2 gives -1.
                case 35:
                case 36:
                    return Integer.valueOf(CollectionFactory.countOf(obj) + 1);
                case 37:
                    ThreadUserHolder threadUserHolder = (ThreadUserHolder) obj;
                    Preconditions2.checkNotNull(threadUserHolder);
                    return ThreadLauncher.createLaunchKey(threadUserHolder);
                // Returns a two-element array: the launch key built as in id 37, then the holder's
                // color scheme.
                case 38:
                    Object[] objArr2 = new Object[2];
                    ThreadUserHolder threadUserHolder2 = (ThreadUserHolder) obj;
                    Preconditions2.checkNotNullAt(threadUserHolder2, 0);
                    objArr2[0] = ThreadLauncher.createLaunchKey(threadUserHolder2);
                    objArr2[1] = threadUserHolder2.colorScheme;
                    return objArr2;
                // Keeps the file only when its canonical form equals the given File, returning
                // TRUE. Otherwise the file is deleted and FALSE is returned, as happens when the
                // path is relative, goes through a symbolic link, or contains . or .. segments.
                case 39:
                    File file2 = (File) obj;
                    Preconditions2.checkNotNull(file2);
                    if (Preconditions2.areEqual(file2.getCanonicalFile(), file2)) {
                        return Boolean.TRUE;
                    }
                    file2.delete();
                    return Boolean.FALSE;
                // ViewHelpers.unwrapFieldA yields the media resource; the result pairs its uri
                // with its display name.
                case 40:
                    MessengerExternalMediaResource messengerExternalMediaResource = (MessengerExternalMediaResource) ViewHelpers.unwrapFieldA(obj);
                    return Pair2.of(messengerExternalMediaResource.uri, messengerExternalMediaResource.displayName);
                case 41:
                    return Integer.valueOf(1 - CollectionFactory.countOf(obj));
                // Normalizes the wrapped result string and builds a drawable value from it through
                // DrawableFactory.
                case 42:
                    return DrawableFactory.fromValue(StringHelpers.normalize(ResultWrapper.getResult(obj)));
                // Counts the items at the end of the chain edges, node, payload, archive, items. A
                // null at any link gives 0 instead of throwing.
                case 43:
                    GridEdges edges = ((GridData) obj).getEdges();
                    GridNode node;
                    GridPayload payload;
                    GridArchive archive;
                    AbstractCollection items;
                    int size;
                    if (edges != null && (node = edges.getNode()) != null && (payload = node.getPayload()) != null
                            && (archive = payload.getArchive()) != null && (items = archive.getItems()) != null) {
                        size = items.size();
                    } else {
                        size = 0;
                    }
                    return Integer.valueOf(size);
                // Starts a thread named MsgrQuicksnapStallDump for the given context and returns
                // at once; invoke does not wait for it or keep a reference to it.
                case 44:
                    QuicksnapContext quicksnapContext = (QuicksnapContext) obj;
                    Preconditions2.checkNotNull(quicksnapContext);
                    Thread thread = new Thread(new QuicksnapStallDumper(quicksnapContext), "MsgrQuicksnapStallDump");
                    thread.start();
                    return Unit.INSTANCE;
                case 45:
                    ActionRequest actionRequest = (ActionRequest) obj;
                    Preconditions2.checkNotNull(actionRequest);
                    return actionRequest.payload;
                // Ids 46 and 49 set the state's ready flag in place and return Unit.
                case 46:
                    ReadyState3 readyState3 = (ReadyState3) obj;
                    Preconditions2.checkNotNull(readyState3);
                    readyState3.ready = true;
                    return Unit.INSTANCE;
                case 47:
                    return CoroutineUtils.wrapCoroutineError(obj);
                case 48:
                    // Builds a frame label from the line number, the class name (passed twice to
                    // StringHelpers.joinNames), the method name and the "." and ":" separators; id
                    // 80 is identical.
                    StackTraceElement stackTraceElement = (StackTraceElement) obj;
                    String className = stackTraceElement.getClassName();
                    Preconditions2.checkNotNullValue(className);
                    return Strings2.concatFourStringsInt(stackTraceElement.getLineNumber(), StringHelpers.joinNames(className, className), ".", stackTraceElement.getMethodName(), ":");
                case 49:
                    ReadyState3 readyState32 = (ReadyState3) obj;
                    Preconditions2.checkNotNull(readyState32);
                    readyState32.ready = true;
                    return Unit.INSTANCE;
                // Returns the argument's toString after the null check.
                case 50:
                    Preconditions2.checkNotNull(obj);
                    return obj.toString();
                case 51:
                    // Invokes the holder's second function with EmptyArg.INSTANCE, discards its
                    // result, and returns Unit.
                    Function1PairHolder function1PairHolder = (Function1PairHolder) obj;
                    Preconditions2.checkNotNull(function1PairHolder);
                    function1PairHolder.second.invoke(EmptyArg.INSTANCE);
                    return Unit.INSTANCE;
                // Ids 53, 54, 55, 159 and 163 are identity functions that return the checked
                // argument itself.
                case 53:
                    Preconditions2.checkNotNull(obj);
                    return obj;
                case 54:
                    Preconditions2.checkNotNull(obj);
                    return obj;
                case 55:
                    Preconditions2.checkNotNull(obj);
                    return obj;
                // Ids 56 and 57 wrap the callback with empty lists: a triple with two empty lists
                // for 56, and a pair with one for 57. The same EmptyList.INSTANCE object fills
                // both list slots in 56.
                case 56:
                    PaymentCallback2 paymentCallback2 = (PaymentCallback2) obj;
                    Preconditions2.checkNotNull(paymentCallback2);
                    EmptyList emptyItems = EmptyList.INSTANCE;
                    return new PaymentStateTriple(paymentCallback2, emptyItems, emptyItems);
                case 57:
                    PaymentCallback2 paymentCallback22 = (PaymentCallback2) obj;
                    Preconditions2.checkNotNull(paymentCallback22);
                    EmptyList emptyItems2 = EmptyList.INSTANCE;
                    return new PaymentStatePair(paymentCallback22, emptyItems2);
                // Builds a SnapshotHolder with the default lazy-mode value and no label, then
                // writes the volatile field. A volatile write keeps the two plain field stores
                // before it from being reordered after it, so they are in place before the holder
                // is returned.
                case 58:
                    Integer defaultValue = LazyMode.DEFAULT_VALUE;
                    SnapshotHolder snapshotHolder = new SnapshotHolder();
                    snapshotHolder.value = defaultValue;
                    snapshotHolder.label = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return snapshotHolder;
                // Builds domain:message:errorName, with the code mapped to a name by
                // ProductErrorNames, and lets BundleReader.appendDetail add the line using "(";
                // ids 60 to 62 return the single parts.
                case 59:
                    ProductError productError = (ProductError) obj;
                    Preconditions2.checkNotNull(productError);
                    String str4 = productError.domain;
                    String str5 = productError.message;
                    String errorName = ProductErrorNames.toErrorName(productError.code);
                    return BundleReader.appendDetail("(", CollectionFactory.newStringBuilder(str4).append(":").append(str5).append(":").append(errorName), productError.line);
                case 60:
                    ProductError productError2 = (ProductError) obj;
                    Preconditions2.checkNotNull(productError2);
                    return productError2.domain;
                case 61:
                    ProductError productError3 = (ProductError) obj;
                    Preconditions2.checkNotNull(productError3);
                    return productError3.message;
                case 62:
                    ProductError productError4 = (ProductError) obj;
                    Preconditions2.checkNotNull(productError4);
                    return productError4.line;
                case 63:
                    StatusActivityModel statusActivityModel = (StatusActivityModel) obj;
                    Preconditions2.checkNotNull(statusActivityModel);
                    return statusActivityModel.activityId;
                // Formats class.method:file:line, such as a.B.run:B.java:42. A frame with no file
                // name prints null in that slot, because StringBuilder appends a null String that
                // way.
                case 64:
                    StackTraceElement stackTraceElement2 = (StackTraceElement) obj;
                    return CollectionFactory.newStringBuilder(stackTraceElement2.getClassName()).append(".").append(stackTraceElement2.getMethodName()).append(":").append(stackTraceElement2.getFileName()).append(":").append(stackTraceElement2.getLineNumber()).toString();
                // Looks up the connectivity system service from the context and null-checks it
                // with a message from StringTable11 before returning it.
                case 67:
                    Object systemService = ProviderHelpers.asContext(obj).getSystemService("connectivity");
                    Preconditions2.checkNotNullMessage(systemService, StringTable11.getString(165));
                    return systemService;
                case 68:
                    return TextValues.fromText(MessagingHelpers2.trimToString(ResultWrapper.getResult(obj)));
                case 69:
                    // True when the wrapped result string is non-empty, via
                    // RuntimeHelpers.isNonZero on its length.
                    return RuntimeHelpers.isNonZero(ResultWrapper.getResult(obj).length());
                case 70:
                    // Creates an intent whose action comes from StringTable9, with the
                    // contact-directory MIME type and the result string as the phone extra.
                    String str6 = ResultWrapper.getResult(obj);
                    Intent createIntent = CollectionFactory.createIntent(StringTable9.getString(72));
                    createIntent.setType("vnd.android.cursor.dir/contact");
                    createIntent.putExtra("phone", str6);
                    return createIntent;
                // Ids 71, 72 and 73 turn a JSON string into flat metadata. Null or empty input
                // gives an empty map, and input that ErrorJsonParser cannot parse gives the single
                // pair extra_data_error=parse_failed. Otherwise each id extends the map from
                // buildMetadataMap with its own fields.
                case 71:
                    String str7 = (String) obj;
                    ErrorJsonParser errorJsonParser = ErrorJsonParser.INSTANCE;
                    if (str7 == null || str7.length() == 0) {
                        return MapFactory2.emptyMap();
                    }
                    Object parseJson = ErrorJsonParser.parseJson(str7);
                    if (parseJson == null) {
                        return PairMaps.ofPair("extra_data_error", "parse_failed");
                    }
                    LinkedHashMap buildMetadataMap = buildMetadataMap(parseJson);
                    ErrorJsonParser.putStringValue(parseJson, "merchantType", "content.merchantType", buildMetadataMap);
                    // Collects the key paths of the parsed JSON into a TreeSet, which drops
                    // duplicates and sorts them, then joins them with "," under a key read from
                    // StringTable8. For example, paths b, a and a become a,b.
                    String constant = StringTable8.getConstant(619);
                    TreeSet treeSet = new TreeSet();
                    ErrorJsonParser.collectKeyPaths(errorJsonParser, parseJson, "", treeSet);
                    buildMetadataMap.put(constant, ListUtils.joinWith(",", "", "", treeSet));
                    return buildMetadataMap;
                case 72:
                    String str8 = (String) obj;
                    if (str8 == null || str8.length() == 0) {
                        return MapFactory2.emptyMap();
                    }
                    Object parseJson2 = ErrorJsonParser.parseJson(str8);
                    if (parseJson2 == null) {
                        return PairMaps.ofPair("extra_data_error", "parse_failed");
                    }
                    LinkedHashMap buildMetadataMap2 = buildMetadataMap(parseJson2);
                    // On top of the shared fields, records message, state and checkout fields,
                    // four array lengths under the _count keys, and the errors via putErrors. For
                    // nested values the map key and the dotted path differ; for example, key state
                    // reads content.state.
                    ErrorJsonParser.putStringValue(parseJson2, "sourceMessageId", "sourceMessageId", buildMetadataMap2);
                    ErrorJsonParser.putStringValue(parseJson2, "state", "content.state", buildMetadataMap2);
                    ErrorJsonParser.putStringValue(parseJson2, StringTable12.lookupString(605), "content.encryptionKey", buildMetadataMap2);
                    ErrorJsonParser.putStringValue(parseJson2, "allowOfferCodes", "content.checkoutConfiguration.allowOfferCodes", buildMetadataMap2);
                    ErrorJsonParser.putStringValue(parseJson2, "requestPayerEmail", "content.checkoutConfiguration.requestPayerEmail", buildMetadataMap2);
                    ErrorJsonParser.putStringValue(parseJson2, "requestPayerPhone", "content.checkoutConfiguration.requestPayerPhone", buildMetadataMap2);
                    ErrorJsonParser.putArrayLength(parseJson2, "display_items_count", "content.orderDetails.displayItems", buildMetadataMap2);
                    ErrorJsonParser.putArrayLength(parseJson2, "summary_items_count", "content.orderDetails.summaryItems", buildMetadataMap2);
                    ErrorJsonParser.putArrayLength(parseJson2, "fulfillment_options_count", "content.orderDetails.fulfillmentOptions", buildMetadataMap2);
                    ErrorJsonParser.putArrayLength(parseJson2, "offers_count", "content.orderDetails.offers", buildMetadataMap2);
                    ErrorJsonParser.putStringValue(parseJson2, StringTable7.getString(301), "content.orderDetails.fulfillmentOptionId", buildMetadataMap2);
                    ErrorJsonParser.putErrors(parseJson2, buildMetadataMap2);
                    return buildMetadataMap2;
                case 73:
                    String str9 = (String) obj;
                    if (str9 == null || str9.length() == 0) {
                        return MapFactory2.emptyMap();
                    }
                    Object parseJson3 = ErrorJsonParser.parseJson(str9);
                    if (parseJson3 == null) {
                        return PairMaps.ofPair("extra_data_error", "parse_failed");
                    }
                    LinkedHashMap buildMetadataMap3 = buildMetadataMap(parseJson3);
                    // Records only sourceMessageId, state and errors on top of the shared fields.
                    ErrorJsonParser.putStringValue(parseJson3, "sourceMessageId", "sourceMessageId", buildMetadataMap3);
                    ErrorJsonParser.putStringValue(parseJson3, "state", "content.state", buildMetadataMap3);
                    ErrorJsonParser.putErrors(parseJson3, buildMetadataMap3);
                    return buildMetadataMap3;
                case 74:
                case 164:
                    // Wraps the argument as a resolvable value and builds a drawable value from
                    // it.
                    return DrawableFactory.fromValue(CollectionFactory.asResolvable(obj));
                case 75:
                case 76:
                    // Same count-plus-one as ids 35 and 36.
                    return Integer.valueOf(CollectionFactory.countOf(obj) + 1);
                case 78:
                    StatusSource statusSource = (StatusSource) obj;
                    Preconditions2.checkNotNull(statusSource);
                    return statusSource.getStatus();
                case 80:
                    StackTraceElement stackTraceElement3 = (StackTraceElement) obj;
                    String className2 = stackTraceElement3.getClassName();
                    Preconditions2.checkNotNullValue(className2);
                    return Strings2.concatFourStringsInt(stackTraceElement3.getLineNumber(), StringHelpers.joinNames(className2, className2), ".", stackTraceElement3.getMethodName(), ":");
                case 81:
                    // Masks the byte into 0 to 255 before formatting, so -1 becomes 255 and prints
                    // ff, while 10 prints 0a.
                    return String.format("%02x", BrowserHelpers.wrapInArray(Integer.valueOf(((Number) obj).byteValue() & 255)));
                case 82:
                    NetworkCapabilities networkCapabilities = (NetworkCapabilities) obj;
                    // True only when the capabilities are non-null, have transport 1 and have both
                    // capabilities 11 and 16. A null argument gives false instead of throwing.
                    if (networkCapabilities == null || !networkCapabilities.hasTransport(1) || !networkCapabilities.hasCapability(11) || !networkCapabilities.hasCapability(16)) {
                        return Boolean.valueOf(false);
                    }
                    return Boolean.valueOf(true);
                case 83:
                    // Adds an offset from ConfigProvider5.INSTANCE.nextLong(-500, 501) to the
                    // argument's long value and clamps the sum at zero. For example, 300 with an
                    // offset of -450 gives 0, while 1000 with +200 gives 1200.
                    return Long.valueOf(Math.max(0L, CollectionFactory.longValueOf(obj) + ConfigProvider5.INSTANCE.nextLong(-500L, 501L)));
                case 84:
                    // Ids 84 to 93 each read one field: an extracted node value, an entry's
                    // content, a scene id or a presence value.
                    ContentNode contentNode = (ContentNode) obj;
                    Preconditions2.checkNotNull(contentNode);
                    return ContentNode.extractValue(contentNode);
                case 85:
                    ContentEntry contentEntry = (ContentEntry) obj;
                    Preconditions2.checkNotNull(contentEntry);
                    return contentEntry.content;
                case 86:
                    ContentEntry contentEntry2 = (ContentEntry) obj;
                    Preconditions2.checkNotNull(contentEntry2);
                    return contentEntry2.content;
                case 87:
                    ContentEntry contentEntry3 = (ContentEntry) obj;
                    Preconditions2.checkNotNull(contentEntry3);
                    return contentEntry3.content;
                case 88:
                    AiScene aiScene = (AiScene) obj;
                    Preconditions2.checkNotNull(aiScene);
                    return aiScene.id;
                case 89:
                    ContentNode contentNode2 = (ContentNode) obj;
                    Preconditions2.checkNotNull(contentNode2);
                    return ContentNode.extractValue(contentNode2);
                case 90:
                    ContentEntry contentEntry4 = (ContentEntry) obj;
                    Preconditions2.checkNotNull(contentEntry4);
                    return contentEntry4.content;
                case 91:
                    AiScene aiScene2 = (AiScene) obj;
                    Preconditions2.checkNotNull(aiScene2);
                    return aiScene2.id;
                case 92:
                    PresenceState presenceState = (PresenceState) obj;
                    Preconditions2.checkNotNull(presenceState);
                    return presenceState.value;
                case 93:
                    PresenceStateAlt presenceStateAlt = (PresenceStateAlt) obj;
                    Preconditions2.checkNotNull(presenceStateAlt);
                    return presenceStateAlt.value;
                case 95:
                    ClickEvent clickEvent = (ClickEvent) obj;
                    Preconditions2.checkNotNull(clickEvent);
                    // Joins name and id with "_"; id 103 is the same, and id 101 returns the name
                    // alone.
                    return Strings2.concatStringStringBoolean(clickEvent.name, "_", clickEvent.id);
                case 99:
                case 100:
                case 135:
                case 140:
                    ComponentBox componentBox = (ComponentBox) obj;
                    Preconditions2.checkNotNullAt(componentBox, 0);
                    DefaultStyle defaultStyle = DefaultStyle.INSTANCE;
                    // Wraps the component box in a StyledModifier with the default style and a
                    // false flag.
                    return new StyledModifier(componentBox, defaultStyle, false);
                case 101:
                    ClickEvent clickEvent2 = (ClickEvent) obj;
                    Preconditions2.checkNotNull(clickEvent2);
                    return clickEvent2.name;
                case 103:
                    ClickEvent clickEvent3 = (ClickEvent) obj;
                    Preconditions2.checkNotNull(clickEvent3);
                    return Strings2.concatStringStringBoolean(clickEvent3.name, "_", clickEvent3.id);
                case 104:
                    PresenceState presenceState2 = (PresenceState) obj;
                    Preconditions2.checkNotNull(presenceState2);
                    return presenceState2.value;
                case 114:
                    return setFadeAnimation(obj);
                case 115:
                    return setFadeAnimation(obj);
                case 116:
                    return setFadeAnimation(obj);
                case 117:
                    return setFadeAnimation(obj);
                case 118:
                    return setFadeAnimation(obj);
                case 119:
                    return setFadeAnimation(obj);
                case 120:
                case 142:
                case 143:
                    // These ids ignore the argument and return DrawableFactory's default instance.
                    return DrawableFactory.defaultInstance();
                case 122:
                    List list4 = (List) obj;
                    Preconditions2.checkNotNull(list4);
                    ImagineItem imagineItem = (ImagineItem) ListHelpers.firstOrNull(list4);
                    // Position of the first item, or 0 for an empty list; id 131 is the same.
                    return Integer.valueOf(imagineItem != null ? imagineItem.position : 0);
                case 123:
                    ImagineItem imagineItem2 = (ImagineItem) obj;
                    Preconditions2.checkNotNull(imagineItem2);
                    int i = imagineItem2.position;
                    boolean z = imagineItem2.selected;
                    // Joins the position and the selected flag with "_" through
                    // MessagingUtils2.appendWithBoolean. Ids 133, 136 and 138 do the same; the
                    // last two use the value and flag of an unwrapped holder.
                    return MessagingUtils2.appendWithBoolean("_", AppUtils.createStringBuilder(i), z);
                case 125:
                    // Ignores the argument and returns an empty ordered map.
                    return OrderedMapFactory.empty();
                case 131:
                    List list5 = (List) obj;
                    Preconditions2.checkNotNull(list5);
                    ImagineItem imagineItem3 = (ImagineItem) ListHelpers.firstOrNull(list5);
                    return Integer.valueOf(imagineItem3 != null ? imagineItem3.position : 0);
                case 133:
                    ImagineItem imagineItem4 = (ImagineItem) obj;
                    Preconditions2.checkNotNull(imagineItem4);
                    int i2 = imagineItem4.position;
                    boolean z2 = imagineItem4.selected;
                    return MessagingUtils2.appendWithBoolean("_", AppUtils.createStringBuilder(i2), z2);
                case 136:
                    IntBooleanHolderBase intBooleanHolderBase = (IntBooleanHolderBase) ViewHelpers.unwrapFieldA(obj);
                    int i3 = intBooleanHolderBase.value;
                    boolean z3 = intBooleanHolderBase.flag;
                    return MessagingUtils2.appendWithBoolean("_", AppUtils.createStringBuilder(i3), z3);
                case 137:
                    // Ids 137 and 139 return the summary of the unwrapped holder; id 147 returns a
                    // result holder's value.
                    return ((SummaryHolder) ViewHelpers.unwrapFieldA(obj)).summary;
                case 138:
                    IntBooleanHolderBase intBooleanHolderBase2 = (IntBooleanHolderBase) ViewHelpers.unwrapFieldA(obj);
                    int i4 = intBooleanHolderBase2.value;
                    boolean z4 = intBooleanHolderBase2.flag;
                    return MessagingUtils2.appendWithBoolean("_", AppUtils.createStringBuilder(i4), z4);
                case 139:
                    return ((SummaryHolder) ViewHelpers.unwrapFieldA(obj)).summary;
                case 141:
                    AnimationHolder animationHolder = (AnimationHolder) obj;
                    Preconditions2.checkNotNull(animationHolder);
                    // Sets the animation to NONE, the counterpart of setFadeAnimation.
                    animationHolder.type = AnimationType.NONE;
                    return Unit.INSTANCE;
                case 144:
                    ProviderState providerState = (ProviderState) obj;
                    Preconditions2.checkNotNull(providerState);
                    return providerState.value;
                case 147:
                    return ((ResultHolder) ViewHelpers.unwrapFieldA(obj)).value;
                case 155:
                    return "";
                case 158:
                    ImagineVideoPromptPiecesSection section = (ImagineVideoPromptPiecesSection) obj;
                    // Returns null when the section or its prompt pieces are null. Otherwise it
                    // passes each element of the original list to ProviderFactory.collectItem,
                    // together with the list from ListCopier2.copyList, and returns that list.
                    if (section != null) {
                        List promptPieces = section.promptPieces;
                        if (promptPieces != null) {
                            ArrayList copyList = ListCopier2.copyList(promptPieces);
                            for (Object piece : promptPieces) {
                                ProviderFactory.collectItem(section, piece, copyList);
                            }
                            return copyList;
                        }
                    }
                    return null;
                case 159:
                    Preconditions2.checkNotNull(obj);
                    return obj;
                case 160:
                    ((Number) obj).doubleValue();
                    return Unit.INSTANCE;
                case 163:
                    Preconditions2.checkNotNull(obj);
                    return obj;
                case 165:
                    StatusEnum statusEnum = (StatusEnum) obj;
                    Preconditions2.checkNotNull(statusEnum);
                    // Returns the enum constant's declared name.
                    return statusEnum.name();
                case 169:
                    ThreadAiState threadAiState = (ThreadAiState) obj;
                    Preconditions2.checkNotNull(threadAiState);
                    // True when the thread's AI state is an ActiveState; a null state gives false
                    // because instanceof is false for null.
                    return Boolean.valueOf(threadAiState.state instanceof ActiveState);
                default:
                    // Ids without a case return null, such as 22, 66, 126, 127, 132, 134 and any
                    // id above 169.
                    return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; putting throw before the call tells the compiler this
            // path ends, so no return is needed after the catch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased unchecked cast lets
        // the original throwable, checked or not, be rethrown unchanged without wrapping.
        throw (T) thrown;
    }
}
