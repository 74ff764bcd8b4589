/*
 * Static one-line helpers that other code calls in place of repeated snippets: canvas and drawable
 * geometry, view visibility and resources, service lookups through locators, analytics logging,
 * list and builder appends, and null-checked casts. The class is abstract and declares no fields,
 * so none of these helpers keeps state between calls and they may be called in any order. Several
 * route a cast value or platform result through Preconditions2 before returning it. A few create
 * an analytics event, add one field and log it in the same call, so nothing can be added to that
 * event afterwards.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.rsys.state.gen.State;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import androidx.core.math.MathUtils;

public abstract class ViewHelpers3 {

    /**
     * Returns the count from canvas.save() so the caller can pass it to restoreToCount after
     * drawing. The translation is applied after the save, so restoring to that count undoes it.
     */
    public static int saveAndTranslate(Canvas canvas, float tx, float ty) {
        int s = canvas.save();
        canvas.translate(tx, ty);
        return s;
    }

    /**
     * Width, height and center come from the drawable's current bounds, not its intrinsic size, so
     * they read 0 until setBounds has been called.
     */
    public static int getDrawableWidth(Drawable d) {
        return d.getBounds().width();
    }

    public static int getDrawableHeight(Drawable d) {
        return d.getBounds().height();
    }

    public static int getCenterX(Drawable d) {
        return d.getBounds().centerX();
    }

    /**
     * Hides the view when it is present and returns 8, the platform's View.GONE, even when v is
     * null. Callers can therefore use the return value as the visibility that was meant to be
     * applied.
     */
    public static int setGone(View v) {
        if (v != null) {
            v.setVisibility(8);
        }
        return 8;
    }

    /**
     * Both fields are filled before dispatch, so the dispatcher sees this context and event.
     * Moving the dispatch earlier would send the action with whatever values it held before.
     */
    public static void bindItemAndDispatch(
            ComponentContext c,
            Invoker action,
            TriggerEvent event,
            TriggerDispatcher dispatcher) {
        action.context = c;
        action.event = event;
        dispatcher.dispatch(action);
    }

    /**
     * Each markState helper writes into the slot indexed by the enum's ordinal, so arr needs at
     * least as many entries as the enum has constants, or an ArrayIndexOutOfBoundsException
     * follows. For example, a constant with ordinal 2 sets arr[2] = 3.
     */
    public static void markState3(Enum<?> state, int[] arr) {
        arr[state.ordinal()] = 3;
    }

    public static void markState2(Enum<?> state, int[] arr) {
        arr[state.ordinal()] = 2;
    }

    public static void markState1(Enum<?> state, int[] arr) {
        arr[state.ordinal()] = 1;
    }

    /**
     * The result is false whatever the inputs are. Only the two Preconditions2 calls, receiver
     * first and argument second, depend on them.
     */
    public static boolean checkPairAndReturnFalse(Object a, Object b) {
        Preconditions2.checkNotNullReceiver(a);
        Preconditions2.checkNotNullArgument(b);
        return false;
    }

    /**
     * Compares from the target side, so a null target throws NullPointerException, while a session
     * whose userId is null just gives false. obj must be an FbUserSessionImpl, or the cast throws
     * ClassCastException.
     */
    public static boolean isSameUserSession(Object obj, String target) {
        return target.equals(((FbUserSessionImpl) obj).userId);
    }

    /**
     * Clamps into [0, size] inclusive, so the result can equal size. That suits insertion
     * positions but not get(). For example, with size 3, i = 7 gives 3 and i = -2 gives 0.
     */
    public static int clampIndex(final AbstractCollection<?> list, final int i) {
        return MathUtils.clamp(i, 0, list.size());
    }

    /**
     * Appends the item and returns len plus one, so the caller keeps a running count beside the
     * builder; len 4 returns 5.
     */
    public static int addAndAdvance(
            final ImmutableList.Builder builder, final Object item, final int len) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builder.add(item);
        return len + 1;
    }

    /**
     * The counter is incremented before the record call, so it still counts the registration if
     * record throws. The V2 variant below differs only in the recorded class name.
     */
    public static void registerReactionsReactorsV1Handler(final TraceSession3 traceSession,
                                                          final String hash,
                                                          final AtomicInteger counter) {
        counter.getAndIncrement();
        traceSession.record(
            "messaging.reactions.reactions.reactionsreactorsv1datahandler.ReactionsReactorsV1DataHandlerImplementation",
            hash);
    }

    public static void registerReactionsReactorsV2Handler(final TraceSession3 traceSession,
                                                          final String hash,
                                                          final AtomicInteger counter) {
        counter.getAndIncrement();
        traceSession.record(
            "messaging.reactions.reactions.reactionsreactorsv2datahandler.ReactionsReactorsV2DataHandlerImplementation",
            hash);
    }

    /**
     * The cast comes first, so a holder of another type throws ClassCastException before the check
     * on parameter index 0 runs. A null holder passes the cast and reaches the check.
     */
    public static ActionRunner6 checkViewHolder(final Object holder) {
        ActionRunner6 viewHolder = (ActionRunner6) holder;
        Preconditions2.checkParameterNotNull(viewHolder, 0);
        return viewHolder;
    }

    /**
     * Any Number in the slot is accepted and narrowed with intValue. For example, a Long of
     * 4294967297 gives 1.
     */
    @NeverInline
    public static int getIntAt(final Object[] array, final int pos) {
        return ((Number) array[pos]).intValue();
    }

    /**
     * Unboxing means a null slot throws NullPointerException, and a non-Boolean slot throws
     * ClassCastException.
     */
    public static boolean getBooleanAt(final Object[] array, final int pos) {
        return (Boolean) array[pos];
    }

    /**
     * Time comes from the fragment's own clock rather than the system clock, so it follows
     * whichever clock that fragment holds.
     */
    @NeverInline
    public static long getFragmentNowMillis(MontageViewerFragment fragment) {
        return MontageViewerFragment.getClock(fragment).now();
    }

    /**
     * Direction -1 asks whether the content can still scroll toward its top, which is false once
     * the view is at its top edge.
     */
    @NeverInline
    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    @NeverInline
    public static long getStoryViewerNowMillis(StoryViewerState state) {
        return StoryViewerState.getClock(state).now();
    }

    /** Sets the elapsed time since the start, never below zero. */
    public static void advanceElapsedTime(PlaybackController controller) {
        long elapsed = controller.getCurrentTimeMs() - controller.startTimeMs;
        // For example, current 1500 with start 2000 gives -500, which is stored as 0; current 2500
        // gives 500.
        controller.setElapsedTimeMs(elapsed < 0 ? 0L : elapsed);
    }

    @NeverInline
    public static ValueAnimator createIntAnimator(int start, int end) {
        return ValueAnimator.ofInt(start, end);
    }

    public static Resources getViewResources(View view) {
        return view.getContext().getResources();
    }

    /**
     * The color goes to the provider along with the icon, so any tinting happens there. The view
     * shows whatever drawable comes back.
     */
    @NeverInline
    public static void setImageFromProvider(ImageView view, IconType icon, IconProvider2 iconProvider, int color) {
        view.setImageDrawable(iconProvider.getIcon(icon, color));
    }

    public static SQLiteDatabase getDatabase(DatabaseHolder holder) {
        return (SQLiteDatabase) holder.databaseLazy.getValue();
    }

    /**
     * The caller's SQL runs first. If it throws, room_master_table is not created. IF NOT EXISTS
     * keeps the second statement harmless on repeated calls.
     */
    public static void createRoomMasterTable(DatabaseConnection connection, String sql) {
        SqlUtil.execSQL(connection, sql);
        SqlUtil.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }

    /**
     * ANTI_ALIAS_FLAG smooths the edges of everything drawn with this paint.
     */
    public static Paint createPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * The parcelable is stored under prefsKey, and a reader must use the same key to get it back.
     */
    public static Bundle createParcelableBundle(Parcelable parcelable, String prefsKey) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(prefsKey, parcelable);
        return bundle;
    }

    /**
     * The default factory returns a new SpannableString, so spans set on the result do not change
     * the input text.
     */
    public static Spannable toSpannable(CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text);
    }

    public static DisplayMetrics getDisplayMetrics4(View view) {
        return view.getResources().getDisplayMetrics();
    }

    @NeverInline
    public static LayoutInflater getLayoutInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }

    /**
     * getChildAt returns null for an index out of range, so a bad index reaches the result check
     * as null instead of throwing here.
     */
    @NeverInline
    public static View getChildViewAt(int index, ViewGroup viewGroup) {
        View childAt = viewGroup.getChildAt(index);
        Preconditions2.checkNotNullResult(childAt);
        return childAt;
    }

    public static Integer getCallState(Object state) {
        return ((State) state).callState;
    }

    /**
     * The has and get helpers come in pairs: primary for the present-value pair and secondary for
     * the optional-value pair. Call the matching has method first, because get on an absent Guava
     * Optional throws IllegalStateException.
     */
    public static boolean hasPresentValue(CallModelHolder callModelHolder) {
        return callModelHolder.getPrimaryOptional().isPresent();
    }

    @NeverInline
    public static boolean hasOptionalValue(CallModelHolder callModelHolder) {
        return callModelHolder.getSecondaryOptional().isPresent();
    }

    public static Object getPresentValue(CallModelHolder callModelHolder) {
        return callModelHolder.getPrimaryOptional().get();
    }

    public static Object getOptionalValue(CallModelHolder callModelHolder) {
        return callModelHolder.getSecondaryOptional().get();
    }

    /**
     * The cast precedes the null check, so a wrong type throws ClassCastException while null
     * reaches the check.
     */
    @NeverInline
    public static View getContentView(Object component) {
        ClickEvent3 clickEvent3 = (ClickEvent3) component;
        Preconditions2.checkNotNull(clickEvent3);
        return clickEvent3.getView();
    }

    /**
     * The tree's type name alone selects the presence state through fromTypeName.
     */
    public static PresenceState2 getTypeByName(TreeJNI treeJNI) {
        return PresenceState2.fromTypeName(treeJNI.getTypeName());
    }

    /**
     * Returns whatever ServiceLocator6 holds under that id, cast to Clock3. A service of another
     * type throws ClassCastException.
     */
    public static Clock3 getFeatureService() {
        return (Clock3) ServiceLocator6.getInstance(197313);
    }

    @NeverInline
    public static TagSet createEmptyHolder() {
        return new TagSet<>(0);
    }

    /**
     * Coroutines launched in this scope are cancelled when the owner's lifecycle is destroyed.
     */
    @NeverInline
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner viewLifecycleOwner) {
        return LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
    }

    /**
     * ImmutableList.of rejects null, so a null item throws NullPointerException before the wrapper
     * is made.
     */
    public static ListWrapper createListWrapper(Object item) {
        ImmutableList list = ImmutableList.of(item);
        return new ListWrapper(list);
    }

    /**
     * This and the other ServiceLocator7 getters each cast provider.get() to a fixed type. A
     * locator bound to a different type makes the cast throw ClassCastException.
     */
    public static BlueServiceOperationFactory getServiceOperationFactory(ServiceLocator7 serviceLocator7) {
        return (BlueServiceOperationFactory) serviceLocator7.provider.get();
    }

    /**
     * parseLong throws NumberFormatException for non-numeric or out-of-range text such as "12a".
     * The text "123" gives the key for id 123.
     */
    public static ThreadKey parseThreadKey(String s) {
        return ThreadKey.fromId(Long.parseLong(s));
    }

    @NeverInline
    public static ThreadKeyParams createThreadKeyParams(ThreadKey threadKey) {
        ThreadKeyParams params = new ThreadKeyParams();
        params.setThreadKey(threadKey);
        return params;
    }

    /**
     * The count picks the plural form, and string is the only format argument. For example, counts
     * 1 and 5 may select different entries of the same resource.
     */
    @NeverInline
    public static String getQuantityText(Resources resources, Object string, int resId, int count) {
        return resources.getQuantityString(resId, count, string);
    }

    /**
     * text1 and text2 fill the first and second format placeholders, in that order.
     */
    public static String getFormattedText(Resources resources, Object text1, Object text2, int resId) {
        return resources.getString(resId, text1, text2);
    }

    public static AppContextHolder getProvided(ServiceLocator7 serviceLocator7) {
        return (AppContextHolder) serviceLocator7.provider.get();
    }

    /**
     * Only creates the event. Unlike putPageId and putExtraMap, it does not log it, so the caller
     * must add fields and log.
     */
    public static AnalyticsEvent2 getNmeBenefitsStore(FbUserSession fbUserSession) {
        return AnalyticsLoggerProvider.get(fbUserSession).createEvent("nme_benefits");
    }

    @NeverInline
    public static String getBucketId(MontageBucket bucket) {
        return String.valueOf(bucket.info.id);
    }

    /**
     * The returned TypedArray must be recycled by the caller once its values have been read.
     */
    @NeverInline
    public static TypedArray obtainStyledArray(Context context, AttributeSet attribute, int[] declareStyleable, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attribute, declareStyleable, defStyleAttr, defStyleRes);
        Preconditions2.checkNotNullResult(typedArray);
        return typedArray;
    }

    /**
     * get throws IllegalStateException when the optional is absent, and the contained value must
     * be a User or the cast fails.
     */
    public static String getUserName(Optional optional) {
        return ((User) optional.get()).username;
    }

    public static ArrayList createArrayList(int capacity) {
        // ArrayList rejects a negative capacity, so the value is floored at 0. For example, -5
        // yields an empty list with capacity 0.
        int initialCapacity = Math.max(0, capacity);
        return new ArrayList(initialCapacity);
    }

    public static HashMap createMessageMap(Message message) {
        ImmutableMap map = message.metadata;
        // The HashMap is a separate mutable map, so edits to it do not reach the message's
        // ImmutableMap.
        return new HashMap(map);
    }

    public static HashSet createHashSet() {
        HashSet existingClosedIds = new HashSet<>();
        ImmutableList closedIds = ImmutableList.of();
        return existingClosedIds;
    }

    public static ImmutableList concatToImmutableList(Iterable iterable1, Iterable iterable2) {
        // Elements of iterable1 come first, then those of iterable2. ImmutableList.copyOf throws
        // NullPointerException on any null element.
        return ImmutableList.copyOf(IterableBase.concat(iterable1, iterable2));
    }

    public static Iterator getEntryIterator(ImmutableMap map) {
        return ((Map) map).entrySet().iterator();
    }

    /**
     * Logs value under name and returns the unrelated index i widened to Long, so i = 3 gives 3L.
     */
    public static Long putLongReturningIndex(AnalyticsEvent2 analyticsEvent, Long value, String name, int i) {
        analyticsEvent.putLong(name, value);
        return (long) i;
    }

    public static CollectionIterator getTreeIterator(GraphQlTree rootTree, Class treeClass, int treeId) {
        return rootTree.getTreeList(treeId, treeClass).treeIterator();
    }

    /**
     * Same as getTreeIterator, except the cached list lookup also takes fieldId.
     */
    public static CollectionIterator getCachedTreeIterator(GraphQlTree rootTree, Class treeClass, int treeId, int fieldId) {
        return rootTree.getCachedTreeList(treeId, treeClass, fieldId).treeIterator();
    }

    public static Boolean getBooleanValue(ProtocolBase reader) {
        return reader.readBoolean();
    }

    public static String getTextString(TextView titleView) {
        return titleView.getText().toString();
    }

    public static void addNewMessage(MessageBuilder3 eventBuilder, ImmutableList.Builder builder) {
        builder.add(new Message(eventBuilder));
    }

    @NeverInline
    public static void addThreadParticipant(ThreadParticipantBuilder participantBuilder, AbstractCollection collection) {
        collection.add(new ThreadParticipant(participantBuilder));
    }

    @NeverInline
    public static void setAccessibilityHeading(View view, int value) {
        ViewAnimations.setDelegate(view, new ViewDelegate(value));
    }

    public static void setSquareLayoutParams(View view, int size) {
        // Width and height get the same size in pixels, or a special value such as -1 for match
        // parent applies to both sides. The parent must accept FrameLayout.LayoutParams.
        view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
    }

    /**
     * Reads the next double from the parcel and boxes it. The reads must follow the same order the
     * writer used.
     */
    public static Double readDoubleValue(Parcel parcel) {
        return parcel.readDouble();
    }

    public static void putJoinedValue(Logger7 args, String string, String format, String TAG) {
        // The two strings are joined before being passed on with TAG.
        args.i(TAG, StringUtils2.concat(string, format));
    }

    @NeverInline
    public static void showToast(ToastProvider toastProvider, int toast) {
        ToastMessage toastMessage = new ToastMessage(toast);
        toastProvider.show(toastMessage);
    }

    @NeverInline
    public static void showToastText(ToastProvider toastProvider, CharSequence text) {
        toastProvider.showText(new ToastMessage(text));
    }

    public static void postPlayerEvent(PlayerEventSource source, RichVideoPlayer player, String first, String second, boolean flag) {
        // source and the two strings form one PlayerEvent, and flag is passed to dispatchEvent
        // unchanged.
        player.dispatchEvent(new PlayerEvent(source, first, second), flag);
    }

    public static String toIntString(Number number) {
        // intValue truncates floating values toward zero, so 3.9 gives "3" and -3.9 gives "-3".
        return String.valueOf(number.intValue());
    }

    public static Integer toIntegerValue(Number number) {
        return number.intValue();
    }

    public static Long getLongValue(ProtocolBase reader) {
        return reader.readLong();
    }

    public static void putPageId(AnalyticsEvent2 analyticsEvent, Long pageId) {
        // Each of these helpers adds one field and then logs, so the event is sent by this call
        // and any other fields must be set before it.
        analyticsEvent.putLong("page_id", pageId);
        analyticsEvent.log();
    }

    public static void putExtraMap(AnalyticsEvent2 analyticsEvent, Map extras) {
        analyticsEvent.putMap("extra", extras);
        analyticsEvent.log();
    }

    public static void putReferrerSurface(LogParams2 surface, ReferrerSurface referrerSurface) {
        // The enum passes through ReferrerSurfaceMapper first, so the stored value is the mapper's
        // output, not the enum itself.
        surface.putValue("referrer_surface", ReferrerSurfaceMapper.map(referrerSurface));
    }

    public static void putFromAvatarTab(LogParams2 referrerLogParams, boolean isAvatarTab) {
        referrerLogParams.putBoolean("from_avatar_tab", isAvatarTab);
    }

    public static void setDefaultSize(ComponentBuilder4 layout) {
        // Both dimensions get the same 100.0f, so the layout is square.
        layout.setWidth(100.0f);
        layout.setHeight(100.0f);
    }

    public static void showNotification(Context context, FbUserSession session, MessagingNotification messagingNotification) {
        ((CallNotificationSender) ContextServiceLocator.get(context, 131426)).send(session, messagingNotification);
    }

    public static void runWithContext(Context context, ToastPresenter host, int i) {
        // Builds the same resource-based ToastMessage as showToast, but this presenter also
        // receives the context.
        ToastMessage toast = new ToastMessage(i);
        host.show(context, toast);
    }

    public static void prefetchValue(int i) {
        ServiceLocator8 locator = new ServiceLocator8(i);
        // get is called only for its side effect, and its result is discarded.
        locator.get();
    }

    public static void setContentDescriptionRes(Context context, View target, int resId) {
        target.setContentDescription(context.getString(resId));
    }

    public static ProvidedService getProvidedB(ServiceLocator7 serviceLocator7) {
        return (ProvidedService) serviceLocator7.provider.get();
    }

    public static ReactionDialogs getProvidedC(ServiceLocator7 serviceLocator7) {
        return (ReactionDialogs) serviceLocator7.provider.get();
    }

    public static LinksHelper getServiceFromContext(TitleProvider context) {
        return (LinksHelper) ServiceLocator4.get(context, 82617);
    }

    @NeverInline
    public static ProvidedHandler getProvidedD(ServiceLocator7 serviceLocator7) {
        return (ProvidedHandler) serviceLocator7.provider.get();
    }

    public static ListSnapshot getEmptyListSnapshot() {
        ListSnapshot snapshot = ListSnapshot.DEFAULT;
        return ListSnapshot.of(ImmutableList.of());
    }

    @NeverInline
    public static ComposerModel getComposerModel(ComposerController composerController) {
        return (ComposerModel) composerController.modelLazy.getValue();
    }

    public static ColorSchemeWrapper createColorSchemeWrapper(MigColorScheme migColorScheme) {
        // A null scheme reaches the check before any wrapper is built.
        Preconditions2.checkNotNull(migColorScheme);
        return new ColorSchemeWrapper(migColorScheme);
    }

    public static boolean isDarkScheme(MigColorScheme colorScheme) {
        // Darkness is judged from the luminance of the surface color alone.
        return ColorLuminance.isDark(colorScheme.getSurfaceColor());
    }

    public static LazyValue2 getProvidedE(ServiceLocator7 serviceLocator7) {
        return (LazyValue2) serviceLocator7.provider.get();
    }

    public static MediaResourceBuilder createMediaResourceHolder(MediaResource media) {
        MediaResourceBuilder mediaResourceBuilder = new MediaResourceBuilder();
        // copyFrom fills the builder from media, so callers can change some fields and then build
        // a new MediaResource, as addMediaResource does.
        mediaResourceBuilder.copyFrom(media);
        return mediaResourceBuilder;
    }

    public static Object getOperationResultValue(Object op) {
        OperationResult operationResult = (OperationResult) op;
        // The cast comes before the null check, and the returned object's type depends on the
        // operation that produced it.
        Preconditions2.checkNotNull(operationResult);
        return operationResult.getResult();
    }

    public static void addMediaResource(MediaResourceBuilder builderSource, ImmutableList.Builder imageByteRanges) {
        imageByteRanges.add(new MediaResource(builderSource));
    }

    public static GlobalService getServiceById131321() {
        return (GlobalService) ServiceLocator6.getInstance(131321);
    }

    public static void addResultItem(ResultItemBuilder itemBuilder, AbstractCollection result) {
        // The boolean returned by add is ignored, so for a set-backed collection a duplicate item
        // is dropped silently.
        result.add(itemBuilder.build());
    }

    public static void putIntString(Object key, Map map, int value) {
        // The int is stored as decimal text, so 7 becomes "7", and any earlier value under key is
        // replaced.
        map.put(key, String.valueOf(value));
    }

}
