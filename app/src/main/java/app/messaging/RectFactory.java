package app.messaging;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Small helpers that the views, models and lists share: rects and state sets, message and thread
 * builders, views (inflating, finding, animation and pre-draw listeners, the soft keyboard),
 * collections and maps, and fields read from a response tree by their name's key.
 */
public final class RectFactory {
    /** Tree keys: the hash of the field's name. */
    private static final int HEIGHT = "height".hashCode();
    private static final int SIZE = "size".hashCode();
    private static final int HAS_NEXT_PAGE = "has_next_page".hashCode();
    private static final int VALUE = "value".hashCode();
    private static final int IS_ENABLED = "is_enabled".hashCode();
    private static final int IS_ACTIVE = "is_active".hashCode();
    private static final int IS_VERIFIED = "is_verified".hashCode();
    private static final int IS_PLAYABLE = "is_playable".hashCode();
    private static final int IS_MARKED = "is_marked".hashCode();
    private static final int OFFSET = "offset".hashCode();

    private RectFactory() {
    }

    /** A table column: its name and its SQL type. */
    public static ColumnSpec2 columnSpec(String name, String type) { return new ColumnSpec2(name, type); }

    /** The shared provider that holders take at construction: the default service locator. */
    public static ServiceLocator7 sharedProvider() { return SharedProviders.defaultLocator(); }

    /** The color scheme that the service of this id hands out (82400: the app's). */
    public static MigColorScheme getColorScheme(int id) { return (MigColorScheme) ServiceTable.get(id, null); }

    /** The executor that the provider holds. */
    public static Executor getExecutor(Provider4 provider) { return (Executor) provider.get(); }

    /** A new handle that a component is found again by (state, triggers). */
    public static ComponentHandle createComponentHandle() { return new ComponentHandle(); }

    // Rects and state sets

    public static Rect newRect() { return new Rect(); }
    public static Rect createRect() { return new Rect(); }
    public static Rect create() { return new Rect(); }
    public static Rect newEmptyRect() { return new Rect(); }
    public static Rect createEmptyRect() { return new Rect(); }

    public static RectF createRectF() { return new RectF(); }

    public static Rect getDrawableBounds(Drawable drawable) {
        return drawable.getBounds();
    }

    /** The state set of one state attribute (android.R.attr.state_*). */
    public static int[] stateSet(int state) { return new int[] {state}; }
    // Messages and threads

    public static MessageBuilder3 messageBuilder(Message message) { return new MessageBuilder3(message); }
    public static MessageBuilder3 toBuilder(Message message) { return new MessageBuilder3(message); }
    public static Message buildMessage(MessageBuilder3 builder) { return new Message(builder); }
    public static Message build(MessageBuilder3 builder) { return new Message(builder); }
    public static ThreadSummary buildThreadSummary(ThreadSummaryBuilder builder) { return new ThreadSummary(builder); }
    public static ThreadSummary build(ThreadSummaryBuilder builder) { return new ThreadSummary(builder); }
    public static com.facebook.ui.media.attachments.model.MediaResource build(MediaResourceBuilder builder) { return new com.facebook.ui.media.attachments.model.MediaResource(builder); }

    /** A story bucket's first card, null when it has none. */
    public static MontageCard getFirstCard(MontageBucket bucket) { return bucket.cards.isEmpty() ? null : bucket.cards.get(0); }

    // Views

    public static View inflate(LayoutInflater inflater, ViewGroup parent, int layout, boolean attach) {
        return inflater.inflate(layout, parent, attach);
    }

    public static <T extends View> T findViewById(View root, int id) { return root.findViewById(id); }
    /** The view (or a view's parent) as the group that it is. */
    public static ViewGroup asViewGroup(Object view) { return (ViewGroup) view; }
    public static <T extends View> T findView(View root, int id) { return root.findViewById(id); }
    public static <T extends View> T getContainer(View root, int id) { return root.findViewById(id); }

    /** Stops the view's running property animation where it is. */
    public static void cancelAnimation(View view) {
        view.animate().cancel();
    }

    /** Stops what the view runs and puts it back in place, ready for a new animation. */
    public static void prepareForAnimation(View view) {
        view.animate().cancel();
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
    }

    public static void removePreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener) {
        view.getViewTreeObserver().removeOnPreDrawListener(listener);
    }

    public static void hideSoftInput(View view, InputMethodManager imm) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view, InputMethodManager imm) { hideSoftInput(view, imm); }
    public static int getOrientation(Resources resources) {
        return resources.getConfiguration().orientation;
    }

    public static boolean isLandscape(Resources resources) {
        return getOrientation(resources) == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static float getDensityScale(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    // Collections and maps

    public static boolean isEmptyList(ImmutableList list) { return list.isEmpty(); }
    public static boolean isEmpty(ImmutableList list) { return list.isEmpty(); }
    public static boolean isEmptySet(ImmutableSet set) { return set.isEmpty(); }
    public static boolean isEmptyCollection(ImmutableCollection collection) { return collection.isEmpty(); }
    public static boolean isNotEmpty(Collection collection) { return !collection.isEmpty(); }
    public static boolean hasAny(Collection collection) { return !collection.isEmpty(); }

    public static <T> T getItem(List list, int index) { return (T) list.get(index); }
    public static <T> T getListItem(List list, int index) { return (T) list.get(index); }
    public static <T> T getTreeAt(List list, int index) { return (T) list.get(index); }
    public static <T> T get(List list, int index) { return (T) list.get(index); }
    public static <T> T next(Iterator iterator) { return (T) iterator.next(); }
    public static <T> T nextPreview(Iterator iterator) { return (T) iterator.next(); }
    public static <T> T nextContact(Iterator iterator) { return (T) iterator.next(); }

    public static ImmutableList subList(ImmutableList list, int from, int to) { return list.subList(from, to); }

    public static ImmutableList addAllAndBuild(ImmutableList.Builder builder, Iterable items) {
        return builder.addAll(items).build();
    }

    public static Set<String> singletonSet(String value) { return ImmutableSet.of(value); }
    public static <T> ImmutableSet<T> setOf(T item) { return ImmutableSet.of(item); }

    public static <T> T getFromMap(Map map, String key) { return (T) map.get(key); }
    public static String getString(Map map, String key) { return (String) map.get(key); }
    public static String getStringValue(Map map, String key) { return (String) map.get(key); }
    public static String getStringFromMap(Map map, String key) { return (String) map.get(key); }

    public static HashMap newHashMap(int capacity) { return new HashMap(capacity); }
    public static HashMap createHashMap(int capacity) { return new HashMap(capacity); }

    public static ImmutableMap.Builder newBuilder() { return ImmutableMap.builder(); }
    public static ImmutableMap.Builder newMapBuilder() { return ImmutableMap.builder(); }
    public static ImmutableMap.Builder createMapBuilder() { return ImmutableMap.builder(); }
    public static ImmutableMap.Builder immutableMapBuilder() { return ImmutableMap.builder(); }

    // Fields of a response tree

    public static int readSize(GraphQlTree tree) { return tree.getIntValue(SIZE); }
    public static int readHeight(GraphQlTree tree) { return tree.getIntValue(HEIGHT); }
    public static boolean hasNextPage(GraphQlTree tree) { return tree.getBooleanValue(HAS_NEXT_PAGE); }
    public static int readIntValue(GraphQlTree tree) { return tree.getIntValue(VALUE); }
    /** A status node's active flag: the key that the status holders read it from (MessagingUiHelpers.hasFlag). */
    public static boolean readActiveFlag(GraphQlTree tree) { return tree.getBooleanValue(-1575811850); }
    /** The child under key, read again as a plain tree (GraphQlTreeType) of the given type tag. */
    public static GraphQlTreeType getReinterpretedTree(GraphQlTree tree, int key, int typeTag) {
        return (GraphQlTreeType) tree.getCachedReinterpret(key, GraphQlTreeType.class, typeTag);
    }
    /** As getReinterpretedTree, and null when there is no child under key. */
    public static GraphQlTreeType getNullableReinterpretedTree(GraphQlTree tree, int key, int typeTag) {
        return (GraphQlTreeType) tree.getCachedNullableReinterpret(key, GraphQlTreeType.class, typeTag);
    }
    public static boolean isEnabledFor(GraphQlTree tree) { return tree.getBooleanValue(IS_ENABLED); }
    /** A node's offset (its hasOffset checks the same key). */
    public static int readOffset(GraphQlTree tree) { return tree.getIntValue(OFFSET); }
    /** A node's is_active flag, false when absent. */
    public static boolean getBooleanOrFalse(GraphQlTree tree) { return tree.getBooleanValue(IS_ACTIVE); }
    /** A node's is_verified flag (a review's), false when absent. */
    public static boolean readBooleanField(GraphQlTree tree) { return tree.getBooleanValue(IS_VERIFIED); }
    /** A video node's is_playable flag, false when absent. */
    public static boolean isPlayable(GraphQlTree tree) { return tree.getBooleanValue(IS_PLAYABLE); }
    /** A text node's is_marked flag, false when absent. */
    public static boolean isMarked(GraphQlTree tree) { return tree.getBooleanValue(IS_MARKED); }

    /** The child tree at key, read as the model type typeTag names. */
    public static GraphQlTreeType getOperationModelAlt(GraphQlTree tree, int key, int typeTag) {
        return tree.getCachedReinterpret(key, GraphQlTreeType.class, typeTag);
    }

    /** The start of a range: its "offset" field. */
    public static int readStart(GraphQlTree tree) {
        return tree.getIntValue("offset".hashCode());
    }

    /** The child under key, read as the generic tree type with the given type tag. */
    public static GraphQlTreeType readTypedTree(GraphQlTree tree, int key, int typeTag) {
        return tree.getCachedReinterpret(key, GraphQlTreeType.class, typeTag);
    }

    /** The app's factory of tree builders (the models rebuild and build their trees through it). */
    public static GraphServiceFactory getTreeFactory() {
        return GraphServiceFactory.getForPlatform("fbandroid");
    }

    /** A new, empty builder of a tree of type typeName, from factory. */
    public static GraphTreeBuilder2 createTreeBuilder(GraphServiceFactory factory, String typeName, int typeTag) {
        return (GraphTreeBuilder2) factory.newTreeBuilder(typeName, GraphTreeBuilder2.class, typeTag);
    }

    /** Puts the id among the arguments of a mutation's input, under the field "id". */
    public static void setIdValue(com.facebook.graphql.calls.GraphQlCallInput input, String id) {
        input.setString("id", id);
    }

    /** Puts the id in the tree being built, under the field "id". */
    public static void setId(com.facebook.graphservice.tree.TreeBuilderJNI builder, String id) {
        builder.setString("id", id);
    }

    /** Builds the tree as cls of the type tag and adds it to the list being built. */
    public static <T> void addToList(com.facebook.graphservice.tree.TreeBuilderJNI builder, ImmutableList.Builder list, Class<T> cls, int typeTag) {
        list.add(builder.getResult(cls, typeTag));
    }
}
