/*
 * Static helpers, mostly one or two calls each, that adapt Android, Jackson, Guava and app APIs
 * for callers elsewhere. They cover parcel reads and writes, view and layout setup, cached-tree
 * lookups by fixed integer keys, analytics logging, map filling and StringBuilder fragments for
 * toString-style output. The class has no fields, so calls share no state and need no set order.
 * The one coupling is the parcel format: readers and writers must agree that booleans travel as
 * ints and that a string follows a marker int. Checked exceptions from file and writer I/O are
 * rethrown unchecked through the private generic helper at the end.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.dialtone.switcher.DialtoneManualSwitcher;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.client.MessagesNotificationManager;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.zero.cms.ZeroCmsUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.meta.metaai.aistudio.home.model.AiStudioHomeParams;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.imagine.video.model.ImagineVideoParams;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Declared abstract and holding only static methods, so callers use it without creating an
 * instance.
 */
public abstract class AppHelpers {
    /**
     * Creates one item from the parcel, adds it to the collection
     * and returns the next index.
     */
    @NeverInline
    public static int readParcelInto(Parcel parcel, Parcelable.Creator creator, AbstractCollection collection, int i) {
        // Whatever the creator builds is added as is, even null, provided the collection accepts
        // it.
        Object createFromParcel = creator.createFromParcel(parcel);
        collection.add(createFromParcel);
        // Returning i + 1 lets a caller's loop keep its counter in step with the items read.
        return i + 1;
    }

    public static int dpToPx(Fragment fragment, int i) {
        Context context = fragment.getContext();
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        float f = 1.0f;
        // With no context, resources or display metrics, density stays 1.0 and the input is
        // returned unscaled.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    f = displayMetrics.density;
                }
            }
        }
        // The cast truncates instead of rounding: 10 dp at density 2.625 gives 26.25, which
        // becomes 26 px.
        return (int) (i * f);
    }

    public static int hashThree(Object obj, Object obj2, Object obj3) {
        // Arrays.hashCode is order-sensitive and takes null elements as 0, so (a, b, c) and (c, b,
        // a) usually hash differently.
        return Arrays.hashCode(new Object[]{obj, obj2, obj3});
    }

    public static Application requireApplication(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // only works while it is attached.
        Application application = fragment.requireActivity().getApplication();
        NullChecks.checkNotNullValue(application);
        return application;
    }

    @NeverInline
    public static Bundle newBundle() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new Bundle();
    }

    public static Bundle bundleWithCredentials(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        // Any code that reads this bundle must use the same "passwordCredentials" key.
        bundle.putParcelable("passwordCredentials", parcelable);
        return bundle;
    }

    public static PreferenceScreen createPreferenceScreen2(PreferenceActivity preferenceActivity) {
        return preferenceActivity.getPreferenceManager().createPreferenceScreen(preferenceActivity);
    }

    public static LinearLayout.LayoutParams createMatchWidthParams() {
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        return new LinearLayout.LayoutParams(-1, -2);
    }

    public static LinearLayout createLinearLayout(Context context, int i) {
        LinearLayout linearLayout = new LinearLayout(context);
        // i is passed straight through as the orientation: LinearLayout.HORIZONTAL is 0 and
        // VERTICAL is 1.
        linearLayout.setOrientation(i);
        return linearLayout;
    }

    public static GraphQlEnum getWrappedEnum(BaseModel2 baseModel2) {
        // Uses the same key as getCachedEnum, but through the model's tree; a missing or unknown
        // value yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not null.
        return (GraphQlEnum) baseModel2.tree.getCachedEnumValue(-2051744141, GraphQlEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public static GraphQlEnum getCachedEnum(GraphQlTree graphQlTree) {
        return (GraphQlEnum) graphQlTree.getCachedEnum(-2051744141, GraphQlEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public static AnalyticsEvent2 createPhoneReconfirmationEvent(String str) {
        AnalyticsEvent2 analyticsEvent4 = new AnalyticsEvent2("phone_reconfirmation_action_event");
        analyticsEvent4.addParameter("action_name", str);
        return analyticsEvent4;
    }

    public static FbJsonField declaredFieldJsonField(Class cls, String str) throws NoSuchFieldException {
        // getDeclaredField sees only fields declared on cls itself, not inherited ones, and throws
        // NoSuchFieldException when the name is absent.
        return FbJsonField.jsonField(cls.getDeclaredField(str), String.class, null);
    }

    public static FbJsonField declaredMethodJsonField(Class cls, String str, Class[] clsArr) throws NoSuchMethodException {
        // getDeclaredMethod matches both the name and the exact parameter types in clsArr, and
        // skips inherited methods.
        return FbJsonField.jsonField(cls.getDeclaredMethod(str, clsArr), null, null);
    }

    public static FbJsonField fieldJsonField(Field field, Class cls) {
        return FbJsonField.jsonField(field, cls, null);
    }

    public static SwitcherState getSwitcherState(DialtoneManualSwitcher dialtoneManualSwitcher) {
        // isCarrierPageUpsellEnabled reads this same provider and then looks up a flag on the
        // state it yields.
        return (SwitcherState) dialtoneManualSwitcher.switcherStateProvider.get();
    }

    public static NamedParams createNamedParams(String str) {
        return new NamedParams(null, str, 254, 0L, false);
    }

    public static RichTextBuilder2 createRichText(ComponentContext c, CharSequence charSequence) {
        RichTextBuilder2 richTextBuilder2 = new RichTextBuilder2(c);
        richTextBuilder2.component.text = charSequence;
        return richTextBuilder2;
    }

    public static EventCallback createDefaultSize() {
        return new EventCallback(224);
    }

    public static TreeNodeA getCachedNodeA(GraphQlTree graphQlTree) {
        // Reinterprets the same tree as TreeNodeA while keeping its existing type tag.
        return graphQlTree.reinterpret(TreeNodeA.class, graphQlTree.mTypeTag);
    }

    public static TreeNodeB getCachedNodeB(GraphQlTree graphQlTree) {
        return (TreeNodeB) graphQlTree.toTreeNodeB();
    }

    public static GraphQlTree getCachedNullableTree(GraphQlTree graphQlTree, Class cls, int i) {
        // The key is fixed, and cls and i are passed through unchanged.
        return (GraphQlTree) graphQlTree.getCachedNullableTree(210515093, cls, i);
    }

    public static ResultNode unwrapCachedResult(BaseModel2 baseModel2) {
        return (ResultNode) ((GraphQlTree) baseModel2.tree).toResultNode();
    }

    public static ApiErrorResult getApiErrorResult(ServiceException serviceException) {
        return (ApiErrorResult) serviceException.result.getResult();
    }

    public static BuiltRequest buildWithName(RequestBuilder3 requestBuilder3, String str, List list) {
        // All three fields are set before build() because build() reads the builder's current
        // state.
        requestBuilder3.name = str;
        requestBuilder3.mode = LazyMode.DEFAULT;
        requestBuilder3.items = list;
        return requestBuilder3.build();
    }

    public static ComponentLocator createPrimaryParams() {
        return new ComponentLocator(148700);
    }

    public static ColorSchemeProvider2 createSecondaryParams() {
        return new ColorSchemeProvider2(148753);
    }

    public static ServiceLocator4 createSessionScope() {
        return AuthenticatedServiceLocatorFactory.create(AppContextProvider.get(), 131426);
    }

    public static ServiceLocator4 getValueLookup(LazyValue4 lazyValue4, int i) {
        // The lazy value is resolved, and possibly created, on this call before the lookup runs.
        return ServiceLocator.lookup((TitleProvider) lazyValue4.getValue(), i);
    }

    public static ComponentBox applyFilter(EventHandler6 eventHandler6, ComponentBox componentBox, boolean z) {
        return BackgroundBuilder.withPredicate(componentBox, new FilterPredicate(eventHandler6, z));
    }

    public static ThreadKey getThreadKeyFor(FbUserSession fbUserSession, Provider4 provider4, JsonNode jsonNode2) {
        // Each call asks the provider for the parser again, not a cached reference.
        return ((PushPayloadParser) provider4.get()).getThreadKey(fbUserSession, jsonNode2);
    }

    public static ThreadSummary resolveThreadSummary(Provider4 provider4, ThreadSummary threadSummary) {
        // Re-resolves by the summary's key, so the result can differ from the summary passed in.
        return ((ThreadSummaryResolver) provider4.get()).getThreadSummary(threadSummary.threadKey);
    }

    public static NotifyResult pushNotification(FbUserSession fbUserSession, CallNotificationSender callNotificationSender, MessagingNotification messagingNotification) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        callNotificationSender.send(fbUserSession, messagingNotification);
        // PUSHED is returned whenever send returns normally; an exception from send propagates
        // instead.
        return NotifyResult.PUSHED;
    }

    public static RetryingFlowCollector newPair(Object obj, Object obj2) {
        // The two objects are passed with 2 and 3 to the respective constructors, so the same pair
        // can build either object.
        return new RetryingFlowCollector(obj, obj2, 2);
    }

    public static SearchFlow newTaggedPair(Object obj, Object obj2) {
        return new SearchFlow(obj, obj2, 3);
    }

    public static FeatureFlags8 getHolderInstance(HolderWrapper holderWrapper) {
        return (FeatureFlags8) holderWrapper.holder.featureFlagsProvider.get();
    }

    public static Configurable configureAndGet(Provider4 provider4, Configurable configurable, String str, boolean z) {
        configurable.configure(str, z);
        // Returns the provider's instance, which need not be the object that was just configured.
        return (Configurable) provider4.get();
    }

    public static JsonNode getParams(Provider4 provider4, JsonNode jsonNode2) {
        // The provider's result is discarded; only the get() call itself happens here.
        provider4.get();
        // Jackson's get returns null when there is no "params" field, so callers must handle null.
        return jsonNode2.get("params");
    }

    public static ImmutableList toImmutableList(Collection collection) {
        // A null collection becomes an empty list. ImmutableList.copyOf throws
        // NullPointerException if any element is null.
        if (collection == null) {
            return ImmutableList.of();
        }
        return ImmutableList.copyOf(collection);
    }

    public static ImmutableSet singletonKey(ThreadKeyContext threadKeyContext, ThreadSyncConverter threadSyncConverter) {
        ThreadKey key = threadSyncConverter.getThreadKey(threadKeyContext);
        // ImmutableSet.of rejects null, so a converter that returns no key makes this throw.
        return ImmutableSet.of(key);
    }

    public static TitleProvider getSourceValue(MetaAiBaseContentFragment metaAiBaseContentFragment) {
        return (TitleProvider) metaAiBaseContentFragment.titleProvider.getValue();
    }

    public static GraphQlSuccess wrapBoolean(boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        return new GraphQlSuccess(valueOf);
    }

    public static AiStudioHomeParams getAiStudioHomeParams(Fragment fragment) {
        return (AiStudioHomeParams) AiStudioHomeStore.from(fragment).params.getValue();
    }

    public static ImagineEditCanvasParams getImagineEditCanvasParams(Fragment fragment) {
        return (ImagineEditCanvasParams) ImagineEditStore.from(fragment).canvasParams.getValue();
    }

    public static ImagineVideoParams getImagineVideoParams(Fragment fragment) {
        return (ImagineVideoParams) ImagineVideoLauncherFragment.from(fragment).videoParams.getValue();
    }

    public static CharSequence expandTemplate(CharSequence charSequence, CharSequence charSequence2) {
        // The arguments are swapped relative to TextUtils: the second is the template and the
        // first fills ^1. For example, template "Hi ^1" with value "world" gives "Hi world".
        return TextUtils.expandTemplate(charSequence2, charSequence);
    }

    public static Integer getConstant8() {
        return 8;
    }

    public static Integer getConstant20() {
        return 20;
    }

    public static Integer getConstant36() {
        return 36;
    }

    public static Integer getConstant50() {
        return 50;
    }

    public static Integer getConstant60() {
        return 60;
    }

    public static Integer getConstant64() {
        return 64;
    }

    public static Integer getModeForFlag(BubbleWrapper bubbleWrapper) {
        // Returns LazyMode.FLAGGED only when TARGET_FLAG is present; otherwise it returns
        // LazyMode.DEFAULT.
        if (FlagChecker.hasFlag(bubbleWrapper, BubbleFlags.TARGET_FLAG)) {
            return LazyMode.FLAGGED;
        }
        return LazyMode.DEFAULT;
    }

    public static Number getNumberValue(ThemeTokenResolver themeTokenResolver) {
        // The resolver is taken from the token resolver itself and then applied to that resolver's
        // own token.
        return (Number) ThemeTokenResolver.getResolver(themeTokenResolver).resolve(themeTokenResolver.token);
    }

    @NeverInline
    public static Object getArrayElement(AnimationEventSnapshot animationEventSnapshot, int i) {
        // An index outside values throws ArrayIndexOutOfBoundsException; a null element makes
        // getClass() throw NullPointerException.
        Object obj = animationEventSnapshot.values[i];
        obj.getClass();
        return obj;
    }

    public static String getCmsString(Context context, FbUserSession fbUserSession, ZeroCmsUtil zeroCmsUtil, String str, int i) {
        // The resource string i is resolved through the context before the call and passed to
        // getString as its third argument.
        return zeroCmsUtil.getString(fbUserSession, str, context.getString(i));
    }

    public static String getWrappedString(BaseModel2 baseModel2) {
        // Same key as getCachedStringKeyA, but read from the model's tree as a non-nullable value.
        return baseModel2.tree.getCachedStringValue(-553259998);
    }

    public static String getCachedStringKeyA(GraphQlTree graphQlTree) {
        return graphQlTree.getCachedNullableString(-553259998);
    }

    public static String getCachedStringKeyB(GraphQlTree graphQlTree) {
        return graphQlTree.getCachedNullableString(497766598);
    }

    public static String getCachedStringKeyC(GraphQlTree graphQlTree) {
        return graphQlTree.getCachedNullableString(1270488759);
    }

    public static String getCanonicalPathOf(File file) {
        try {
            // getCanonicalPath resolves "." and ".." and may touch the file system, so it can
            // throw IOException.
            String canonicalPath = file.getCanonicalPath();
            NullChecks.checkNotNullValue(canonicalPath);
            return canonicalPath;
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw only lets the method end without a return
            // value.
            throw rethrowUnchecked(th);
        }
    }

    public static String getMimeTypeForUrl(String str) {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
        // getFileExtensionFromUrl returns an empty string when no extension is found, and the
        // lookup returns null for unknown extensions. For example, "clip.mp4" gives "mp4" and then
        // "video/mp4".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
    }

    public static Date getCalendarTime(Calendar calendar) {
        Date time = calendar.getTime();
        NullChecks.checkNotNullValue(time);
        return time;
    }

    public static Iterator getNotificationIterator(MessagesNotificationManager messagesNotificationManager, Object obj) {
        NullChecks.checkNotNullArgument(obj);
        // The argument is only passed to the null check; the iterator covers every handler of the
        // manager.
        return MessagesNotificationManager.getHandlers(messagesNotificationManager).iterator();
    }

    public static LinkedHashMap newLinkedMapWith(Object obj) {
        LinkedHashMap map = new LinkedHashMap<>();
        // The map starts with a single entry, and LinkedHashMap keeps later entries after it in
        // insertion order.
        map.put(EventType.DEFAULT_KEY.value, obj);
        return map;
    }

    public static void setLocalizedText(Context context, TextView textView, int i) {
        textView.setText(StringLocaleUtil.localize(context.getString(i)));
    }

    public static void writeBooleanValue(Parcel parcel, Boolean bool) {
        // Unboxing a null Boolean throws NullPointerException. true is written as 1 and false as
        // 0, which readBoolean reads back.
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void writeNullableString(Parcel parcel, String str) {
        // The marker int 1 always comes first, so a reader must consume that int before reading
        // the string.
        parcel.writeInt(1);
        parcel.writeString(str);
    }

    @NeverInline
    public static void setLayoutSize(View view, int i, int i2) {
        // Width and height are in pixels, or the -1 and -2 MATCH_PARENT and WRAP_CONTENT
        // constants.
        view.setLayoutParams(new LinearLayout.LayoutParams(i, i2));
    }

    public static void setFormattedText(TextView textView, Fragment fragment, Object obj, int i) {
        // obj fills the format placeholder of string resource i, for example "%1$s" in the
        // resource.
        textView.setText(fragment.getString(i, obj));
    }

    public static void setTemplateText(TextView textView, String str, String str2) {
        textView.setText(Strings2.concatStrings(str, str2));
    }

    public static void logTriggerAndCarrier(AnalyticsEvent2 analyticsEvent2, String str, String str2) {
        // Both fields are added before log() is called on the same event.
        analyticsEvent2.addString("trigger", str);
        analyticsEvent2.addString("carrier_id", str2);
        analyticsEvent2.log();
    }

    public static void logExtraData(AnalyticsEvent2 analyticsEvent2, Map map) {
        analyticsEvent2.addMap("extra_data", map);
        analyticsEvent2.log();
    }

    public static void addRowFromResource(FbUserSession fbUserSession, ComponentContext componentContext, RowContext rowContext, AbstractCollection abstractCollection, int i) {
        String text = StringResolver.getString(componentContext, i);
        // The resource is resolved through the component context before the row is built, so the
        // row holds plain text.
        abstractCollection.add(new RowItemA(fbUserSession, rowContext, text));
    }

    public static void addRow(FbUserSession fbUserSession, RowContext rowContext, CharSequence charSequence, AbstractCollection abstractCollection) {
        // The third constructor argument is always null here, unlike the resource-based variant
        // above.
        abstractCollection.add(new RowItemB(fbUserSession, rowContext, null, charSequence));
    }

    public static void setInputString(EventData3 eventData3, GraphQlCallInput graphQlCallInput, String str) {
        eventData3.put(graphQlCallInput.getArguments(), str);
    }

    public static void runCallerContextAction(NullableIntHolder nullableIntHolder, RichTextBuilder2 richTextBuilder2, ComponentContext componentContext, String str) {
        // The caller context is built from the name str. The runner is created and run right away,
        // and the handle is not kept.
        ActionRunner5.create(CallerContext.fromName(str), nullableIntHolder, richTextBuilder2, null, componentContext).run();
    }

    public static void putMutationArgs(GraphQlCallInput graphQlCallInput, String str, String str2, String str3) {
        graphQlCallInput.setString(str, str2);
        // str is the key for str2, and str3 always goes under "client_mutation_id".
        graphQlCallInput.setString("client_mutation_id", str3);
    }

    public static void finishWithObject(Finishable finishable, Object obj) {
        NullChecks.checkNotNullArgument(obj);
        NullChecks.checkNotNullTarget(finishable);
        // obj is only null-checked; finish() takes no arguments.
        finishable.finish();
    }

    public static void notifyThreadUpdate(Provider4 provider4, ThreadSummary threadSummary) {
        ((ThreadUpdater) provider4.get()).notifyUpdate(threadSummary.threadKey);
    }

    public static void dispatchThreadEvent(Provider4 provider4, ThreadEvent2 threadEvent2) {
        ((LoginZeroTokenListener) provider4.get()).onThreadEvent(threadEvent2);
    }

    public static void setFlagsAndBuild(ComponentBuilder4 componentBuilder4, BitSet bitSet, String[] strArr) {
        ComponentBuilder4.checkRequiredProps(bitSet, strArr, 4);
        // Required props are checked against bitSet before build().
        componentBuilder4.build();
    }

    public static void setSizeAndBuild(SizedComponentBuilder builder, float f) {
        builder.setWidth(f);
        builder.setHeight(f);
        // The same value sets both width and height, so the component is square, and commit() runs
        // after both are set.
        builder.commit();
    }

    public static void writeObject(Writer writer, Object obj) {
        try {
            // A null obj throws NullPointerException here. An IOException from the writer is
            // rethrown unchecked below.
            writer.write(obj.toString());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void putContentIdEntry(Object obj, Object obj2, Object obj3, Map map) {
        map.put(obj, obj2);
        // When obj is itself "content_id", this second put overwrites obj2 with obj3.
        map.put("content_id", obj3);
    }

    public static void putStringValue(Object obj, Object obj2, Map map) {
        // The value comes first and the key second. A null value is stored as the four-character
        // string "null".
        map.put(obj2, String.valueOf(obj));
    }

    public static void appendTriple(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(", name=");
        // The output is str, str2, ", name=", str3 in that order; ("Foo(", "id=7", "x") appends
        // "Foo(id=7, name=x".
        sb.append(str3);
    }

    @NeverInline
    public static void logError(String str, String str2, Throwable th) {
        // A fresh empty map from MapFactory2 goes along with each report.
        ErrorLogger2.reportError(str, str2, th, MapFactory2.create());
    }

    public static void appendItemIndex(StringBuilder sb, int i) {
        sb.append(", itemIndex=");
        // Like the other append helpers, this writes a leading ", key=value" fragment with no
        // closing bracket; for example, 3 appends ", itemIndex=3".
        sb.append(i);
    }

    public static void appendAspectRatio(StringBuilder sb, Object obj) {
        sb.append(", aspectRatio=");
        // A null obj appends the text "null".
        sb.append(obj);
    }

    public static void appendName(StringBuilder sb, String str) {
        sb.append(", name=");
        sb.append(str);
    }

    public static void appendPrompt(StringBuilder sb, String str) {
        sb.append(", prompt=");
        sb.append(str);
    }

    public static void appendThreadId(StringBuilder sb, String str) {
        sb.append(", threadId=");
        sb.append(str);
    }

    public static void appendSectionId(StringBuilder sb, String str) {
        sb.append(", sectionId=");
        sb.append(str);
    }

    public static void appendIsE2EE(StringBuilder sb, boolean z) {
        sb.append(", isE2EE=");
        // StringBuilder writes the boolean as "true" or "false", for example ", isE2EE=true".
        sb.append(z);
    }

    public static void putCurrentScreenInspiration(Map map) {
        map.put("current_screen", "inspiration");
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, matching the 1 or 0 written by writeBooleanValue.
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanFlag(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static boolean isCarrierPageUpsellEnabled(DialtoneManualSwitcher dialtoneManualSwitcher) {
        // Goes through the same provider as getSwitcherState, then through that state's flag
        // provider, to check "carrier_page_upsell".
        return ((FeatureFlags8) ((SwitcherState) dialtoneManualSwitcher.switcherStateProvider.get()).featureFlagsProvider.get()).isEnabled("carrier_page_upsell");
    }

    public static boolean matchesValue(Object obj, MutableStateFlow stateFlowHolder) {
        // The flow's current value is read once and compared with obj through the flow's own
        // matches method.
        return stateFlowHolder.matches(stateFlowHolder.getValue(), obj);
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The unchecked cast to T lets checked exceptions pass as unchecked; the declared
        // RuntimeException return type exists only so callers can write "throw".
        throw (T) th;
    }
}
