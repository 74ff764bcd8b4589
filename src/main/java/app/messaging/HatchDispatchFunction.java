/*
 * Implements a one-argument function whose behaviour is fixed by the integer id given when the
 * instance is built, with invoke switching on that id to run one of many small, unrelated
 * conversions, lookups or side effects. Several ids share a branch. Any id with no case returns
 * null. The branches cover finding the host Activity, building animation specs, converting colours
 * and packed floats, fetching session-scoped services, keeping a cached state string in shared
 * preferences, formatting strings, and deriving updated conversation items and shopping products.
 * Apart from $id an instance keeps no state, though some branches read or write static holders or
 * preferences.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;
import com.facebook.messaging.hatchkit.setup.entrystatus.store.MuseEntryStatusStore;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.actions.MarketplaceOtherListingJson;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonPrimitive;
import com.google.common.base.Optional;

import redex.$StoreFenceHelper;

/**
 * Single-argument function whose behaviour is chosen by the id given at construction.
 */
public final class HatchDispatchFunction extends LambdaBase implements Function1 {
    /**
     * Fixed at construction and read only by invoke, so one instance always behaves the same; it
     * picks the case, and any value without a case falls through to the default null result.
     */
    public final int $id;

    public HatchDispatchFunction(int id) {
        super(1);
        this.$id = id;
    }

    public static HatchDispatchFunction create(int $id) {
        return new HatchDispatchFunction($id);
    }

    /**
     * Builds an instance like create and then hands it to ComposerState.register together with the
     * composer, so the composer holds the same object that is returned.
     */
    public static HatchDispatchFunction createAndRegister(ComposerState composer, int $id) {
        HatchDispatchFunction instance = new HatchDispatchFunction($id);
        ComposerState.register(composer, instance);
        return instance;
    }

    @Override
    public Object invoke(Object obj) {
        // Ids are dispatched on every call; grouped labels share a body, so changing a shared
        // branch changes every id listed above it.
        switch ($id) {
            case 0:
                // Reads the local context from composition locals, then walks down base contexts
                // until it finds an Activity.
                ComposeHost composeHost = (ComposeHost) obj;
                Object valueInner = CompositionLocals.get(AndroidCompositionLocals_androidKt.getLocalContext(), (ComposeContext) composeHost);
                Context contextI = (Context) valueInner;
                while (true) {
                    // The non-wrapper test comes before the Activity test; since Activity is
                    // itself a ContextWrapper the order does not hide it, and a plain Context at
                    // the bottom of the chain ends the walk with null rather than looping.
                    if (!(contextI instanceof ContextWrapper)) {
                        return null;
                    }
                    if (contextI instanceof Activity) {
                        return contextI;
                    }
                    // Unwraps one level; for example a wrapper around an Activity returns the
                    // Activity on the next pass.
                    contextI = ((ContextWrapper) contextI).getBaseContext();
                }
            case 1:
            case 3:
                AnimationKey2 animationKeyBoundsF = EasingCurve.defaultKey;
                int i = 220;
                int i2 = 90;
                // Builds a paired animation from two Dimension2 specs on the default key with the
                // numbers 220 and 90, eased with factor 0.92.
                return PairedAnimation.of(Dimension2.of(animationKeyBoundsF, i, i2).from(AnimationBuilder.ease(Dimension2.ofFactor(animationKeyBoundsF, i, i2), 0.92f, PackedFloatPair.EASE)), animationKeyBoundsF, i2);
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 134:
                // Identity branch: these ids return the argument unchanged.
                return obj;
            case 8:
                long jM1 = ((ColorUtil) obj).value;
                // Converts the packed colour to the sRGB space before splitting it, so the four
                // channels are in sRGB whatever space the input used.
                long jM2 = ColorUtil.convert(ColorSpaces.SRGB, jM1);
                float red = ColorUtil.red(jM2);
                float green = ColorUtil.green(jM2);
                float blue = ColorUtil.blue(jM2);
                float alpha = ColorUtil.alpha(jM2);
                RectF2 rectF2 = new RectF2();
                // Channels are stored alpha first, then red, green and blue, and a reader of
                // RectF2 must use the same order.
                rectF2.v1 = alpha;
                rectF2.v2 = red;
                rectF2.v3 = green;
                rectF2.v4 = blue;
                return rectF2;
            case 9:
                // Pairs id 8, the colour-to-RectF2 converter, as toVector with an InterpolatorMap
                // built from the argument as fromVector.
                HatchDispatchFunction toVector = create(8);
                InterpolatorMap fromVector = InterpolatorMap.of(obj, 3);
                VectorConverterPair converter = new VectorConverterPair();
                converter.toVector = toVector;
                converter.fromVector = fromVector;
                // Writing the volatile field after the plain field stores means a thread that
                // later reads that field also sees toVector and fromVector set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return converter;
            case 11:
                long jM3 = ((PackedFloatPair) obj).bits;
                // Unpacks a long holding two floats into a PointF2, taking x from the high bits
                // and y from the low bits.
                return new PointF2(BrowserHelpers.floatFromHighBits(jM3), BrowserHelpers.floatFromLowBits(jM3));
            case 12:
                PointF2 pointF22 = (PointF2) obj;
                // Packs a PointF2 back into a long through the swapped packing helper.
                return new PackedFloatPair(UiHelpers2.packFloatPairSwapped(pointF22.x, pointF22.y));
            case 13:
                return SpringSpecs.create(null);
            case 14:
            case 16:
                // Both ids yield a new LongBox around ComposeHelpers.zeroLong.
                return LongBox.of(ComposeHelpers.zeroLong());
            case 15:
            case 17:
                DrawableFactory.recycle(obj);
                // Recycles the argument through DrawableFactory and returns the boxed Integer 0,
                // not Unit.
                return 0;
            case 18:
                return AnimationBuilder.defaults;
            case 19:
            case 20:
                // True when the argument matches VisibilityState.Visible according to
                // CollectionFactory.matches.
                return CollectionFactory.matches(obj, VisibilityState.Visible);
            case 21:
                DatabaseQueries.configure((AvatarPresenter) obj, 0);
                return Unit.INSTANCE;
            case 22:
                ((AvatarPresenter) obj).setProperty(PropertyKeys.isVisible, true);
                return Unit.INSTANCE;
            case 23:
            case 52:
            case 70:
            case 79:
                // These ids ignore the argument and return CollectionFactory.absentValue.
                return CollectionFactory.absentValue();
            case 24:
            case 34:
                AvatarPresenter avatarPresenterE = (AvatarPresenter) obj;
                // Sets the clickable property with Unit as its value rather than a boolean.
                avatarPresenterE.setProperty(PropertyKeys.clickable, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((AvatarPresenter) obj).setProperty(PropertyKeys.hidden, true);
                return Unit.INSTANCE;
            case 26:
                LayerScope layerScope = (LayerScope) obj;
                long jM4 = ColorUtil.defaultColor;
                // Starts an animation on the layer scope with the default colour, factor 1.0 and a
                // duration taken from FrameTiming for that same scope.
                layerScope.animate(null, EasingHolder.easing, 1.0f, 3, jM4, 0L, FrameTiming.durationOf(layerScope));
                return Unit.INSTANCE;
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 36:
            case 38:
            case 40:
            case 53:
            case 54:
            case 55:
            case 56:
            case 64:
            case 65:
            case 83:
            case 92:
            case 93:
            case 95:
            case 101:
            case 102:
            case 103:
            case 136:
            case 148:
            case 152:
                // No-op branch: each of these ids ignores its argument and returns Unit.
                return Unit.INSTANCE;
            case 35:
                DrawableFactory.consume(obj);
                return Unit.INSTANCE;
            case 37:
                AvatarPresenter avatarPresenterE2 = (AvatarPresenter) obj;
                // Marks the presenter dismissed by setting the property to Unit.
                avatarPresenterE2.setProperty(PropertyKeys.dismissed, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 39:
                FormFieldView formFieldView = (FormFieldView) obj;
                // Refreshes only while the view is attached to a window; a detached view is left
                // as it is.
                if (formFieldView.isAttachedToWindow()) {
                    formFieldView.refreshState();
                }
                return Unit.INSTANCE;
            case 41:
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) obj;
                Preconditions2.checkNotNull(frameCallback);
                // Choreographer.getInstance returns the Choreographer of the calling thread, so
                // this must run on a thread with a Looper and ideally the same thread that later
                // removes the callback.
                Choreographer.getInstance().postFrameCallback(frameCallback);
                return Unit.INSTANCE;
            case 42:
                Choreographer.FrameCallback frameCallback2 = (Choreographer.FrameCallback) obj;
                Preconditions2.checkNotNull(frameCallback2);
                // Removes the callback from the calling thread's Choreographer, the counterpart of
                // id 41.
                Choreographer.getInstance().removeFrameCallback(frameCallback2);
                return Unit.INSTANCE;
            case 43:
                Preconditions2.checkNotNull(obj);
                return Unit.INSTANCE;
            case 44:
            case 51:
            case 67:
            case 75:
            case 110:
            case 111:
            case 115:
            case 165:
            case 167:
                Number number = (Number) obj;
                // Formats the low eight bits as two lowercase hex digits; Formatter adds 256 to a
                // negative Byte, so 255 gives ff and 300 (byte 44) gives 2c.
                return String.format("%02x", BrowserHelpers.wrapInArray(Byte.valueOf(number.byteValue())));
            case 45:
                CacheEntry cacheEntry = (CacheEntry) obj;
                Preconditions2.checkNotNull(cacheEntry);
                // Removes the entry's key from the static cache, so the removal is seen by every
                // user of CacheHolderA.cache.
                CacheHolderA.cache.remove(cacheEntry.key);
                return Unit.INSTANCE;
            case 46:
                return CollectionFactory.copyOf(obj);
            case 47:
                // Keeps the given state string in shared preferences under a key derived from a
                // pooled name and returns true only when it had to be written.
                String cacheState = ResultWrapper.asString(obj);
                String cacheKeyName = StringPool.get(453);
                boolean cacheUpdated = false;
                try {
                    EventLoggerProvider errorReporter10 = AdsContextData.reporter;
                    PrefKeyFactory prefKeyFactory = (PrefKeyFactory) ServiceLocator6.get(131129);
                    PrefKey base = InAppBrowserPath.path;
                    // The key is built from the child path helium_bytecode_cache_state under the
                    // browser base key, qualified by the pooled name.
                    PrefKey stateKey = prefKeyFactory.derive(RuntimeHelpers.child(base, "helium_bytecode_cache_state"), cacheKeyName);
                    String storedState = ((FbSharedPreferences) ServiceLocator6.get(98331)).getString(stateKey);
                    // A missing stored value counts as changed, so the first call after install or
                    // a cleared store always writes and returns true.
                    if (storedState == null || !storedState.equals(cacheState)) {
                        PrefKey prefKeyInvoke = ((PrefKeyFactory) ServiceLocator6.get(131129)).derive(RuntimeHelpers.child(base, "helium_bytecode_cache_state"), "");
                        PrefsEditor2 editorEdit = ((FbSharedPreferences) ServiceLocator6.get(98331)).edit();
                        // Clears the entry qualified by an empty name before writing the new one;
                        // each edit commits immediately so the store is updated before the method
                        // returns.
                        editorEdit.remove(prefKeyInvoke);
                        editorEdit.commitImmediately();
                        PrefKey prefKeyInvoke2 = ((PrefKeyFactory) ServiceLocator6.get(131129)).derive(RuntimeHelpers.child(base, "helium_bytecode_cache_state"), cacheKeyName);
                        PrefsEditor2 editorEdit2 = ((FbSharedPreferences) ServiceLocator6.get(98331)).edit();
                        editorEdit2.putString(prefKeyInvoke2, cacheState);
                        editorEdit2.commitImmediately();
                        cacheUpdated = true;
                    }
                } catch (Exception e) {
                    EventLoggerProvider errorReporter102 = AdsContextData.reporter;
                    // Any failure is reported with the cache_initialization_failure category and
                    // the throwable, then rethrown, so callers still see the exception.
                    ErrorReporter2 errorReportInvoke = errorReporter102.createReport("cache_initialization_failure", 47660270);
                    errorReportInvoke.setThrowable(e);
                    errorReportInvoke.report();
                    throw e;
                }
                return cacheUpdated;
            case 48:
                // These service branches resolve the argument to a user session with
                // LayoutHelpers.checkedScope and fetch a service for that session by numeric id.
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98421);
            case 49:
                FbUserSession gatewayScope = LayoutHelpers.checkedScope(obj);
                // Gets the provider service, binds it to the session with forContext and takes its
                // gateway; a null gateway fails the check before any binding is built.
                ApiGateway gateway = ((GatewayProvider) ServiceLocator4.getService(gatewayScope, 98305)).forContext(gatewayScope).gateway;
                Preconditions2.checkNotNull(gateway);
                GatewayBinding gatewayBinding = new GatewayBinding();
                gatewayBinding.gateway = gateway;
                gatewayBinding.provider = new ColorSchemeProvider2(230924);
                // Same volatile-write step as id 9, placed after both fields are assigned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return gatewayBinding;
            case 50:
                Intent intent = (Intent) obj;
                Preconditions2.checkNotNull(intent);
                // Nothing is tracked unless the intent carries the session id extra and FCE can
                // resolve a user session from the intent.
                String stringExtra = intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
                if (stringExtra != null) {
                    FbUserSession fbUserSessionResolveSession = ComposeHelpers.getFceService().resolveSession(intent);
                    if (fbUserSessionResolveSession != null) {
                        AttemptTracker attemptTracker = (AttemptTracker) ServiceLocator4.getService(fbUserSessionResolveSession, 98411);
                        // With a preclick attempt generation extra, the id is recorded while
                        // holding the owner tracker's lock; without it, track is called on the
                        // tracker itself.
                        if (intent.hasExtra("BrowserLiteIntent.EXTRA_PRECLICK_ATTEMPT_GENERATION")) {
                            intent.getLongExtra("BrowserLiteIntent.EXTRA_PRECLICK_ATTEMPT_GENERATION", 0L);
                            AttemptTracker attemptTracker2 = attemptTracker.state.owner;
                            synchronized (attemptTracker2) {
                                attemptTracker2.recorder.record(stringExtra);
                            }
                        } else {
                            attemptTracker.track(stringExtra);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 57:
                ScopedName scopedName = (ScopedName) obj;
                Preconditions2.checkNotNull(scopedName);
                // Joins the id and formatted scope with a colon, so id 7 gives 7: followed by the
                // formatted scope.
                return StringUtils2.concatIntStringString(scopedName.id, ":", NameFormatter.format(scopedName.scope));
            case 58:
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98458);
            case 59:
                // Unlike the other lookups this uses the nullable form, so the result may be null.
                return ServiceLocator4.getNullableService(LayoutHelpers.checkedScope(obj), 16886);
            case 60:
            case 61:
                return BrowserHelpers.markReadyAction(obj);
            case 62:
            case 74:
                return ValueResolver.resolve(LayoutHelpers.checkedScope(obj));
            case 63:
                // Logs the failure at error level and returns Unit, so a failed query ends here
                // rather than being thrown on.
                Logger4.error("FromageCoordinator", "Fromage Query failed", (Throwable) obj);
                return Unit.INSTANCE;
            case 66:
                ValueHolder6 value = (ValueHolder6) obj;
                Preconditions2.checkNotNull(value);
                // Returns the wrapped value after a null check on the holder.
                return value.value;
            case 68:
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98378);
            case 69:
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98401);
            case 71:
                ((Optional) ServiceLocator4.getOptionalService(LayoutHelpers.checkedScope(obj), 16782)).orNull();
                return null;
            case 72:
                ((Optional) ServiceLocator4.getOptionalService(LayoutHelpers.checkedScope(obj), 16783)).orNull();
                return null;
            case 73:
                return ((ConfigHolder) ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98388)).value;
            case 76:
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98458);
            case 77:
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98460);
            case 78:
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98458);
            case 80:
                // Converts the argument to a string and passes it to IteratorUtil.trimToString.
                return IteratorUtil.trimToString(ResultWrapper.asString(obj));
            case 81:
                String string2 = (String) obj;
                Preconditions2.checkNotNullAt(string2, 0);
                // Works on the result of InternalHelpers.toLowerRoot; an empty result is returned
                // as is, since there is no first code point to change.
                String lowerRoot = InternalHelpers.toLowerRoot(string2);
                if (lowerRoot.length() == 0) {
                    return lowerRoot;
                }
                StringBuilder sb = CollectionFactory.newStringBuilder();
                // Upper-cases only the first code point and appends the rest unchanged; working by
                // code point keeps a surrogate pair at the start intact.
                sb.appendCodePoint(Character.toUpperCase(lowerRoot.codePointAt(0)));
                String strSubstring = lowerRoot.substring(lowerRoot.offsetByCodePoints(0, 1));
                return CollectionFactory.appendAndBuild(strSubstring, sb);
            case 82:
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                // Each step in the walk may be null, and any null result, tree or child tree makes
                // the branch return null instead of throwing.
                if (archiveGridResult != null) {
                    GraphQlTree graphQlTree = (GraphQlTree) archiveGridResult.getTree();
                    if (graphQlTree != null) {
                        GraphQlTree childTree = CoroutineUtils.getChildTree(graphQlTree, ChildTreeType.class, -326983609, -967138141);
                        if (childTree != null) {
                            return childTree.getCachedNullableString(914102582);
                        }
                    }
                }
                return null;
            case 84:
                DatabaseQueries.reset(obj);
                return Unit.INSTANCE;
            case 85:
                Map map = obj instanceof Map ? (Map) obj : null;
                // Returns the body entry only when the argument is a Map and that entry is a
                // String; any other shape yields null.
                Object obj2 = map != null ? map.get("body") : null;
                if (obj2 instanceof String) {
                    return obj2;
                }
                return null;
            case 86:
                String text = ResultWrapper.asString(obj);
                // Empty text returns false; otherwise the limit is on encoded bytes, not
                // characters, so 5000 bytes pass and 5001 fail, and a multi-byte character uses
                // more of the budget.
                if (!TextChecks.isEmpty(text)) {
                    int length = LayoutHelpers.toBytesWithCharset(text).length;
                    return length <= 5000;
                }
                return false;
            case 87:
                FbUserSession statusScope = LayoutHelpers.checkedScope(obj);
                Preconditions2.checkNotNull(statusScope);
                // The store is looked up only when InternalHelpers.findOptional(555) returns
                // non-null; otherwise the branch returns null.
                MuseEntryStatusStore museEntryStatusStore = InternalHelpers.findOptional(555) != null ? (MuseEntryStatusStore) ServiceLocator4.getService(statusScope, 98539) : null;
                if (museEntryStatusStore != null) {
                    EntryStatus entryStatus;
                    synchronized (museEntryStatusStore) {
                        // Under the store's lock, returns the cached status once the store is
                        // initialized and otherwise reads the stored status.
                        entryStatus = museEntryStatusStore.initialized ? museEntryStatusStore.cachedStatus : MuseEntryStatusStore.readStoredStatus(museEntryStatusStore);
                    }
                    return entryStatus;
                }
                return null;
            case 88:
                TimeRange7 timeRange = (TimeRange7) obj;
                Preconditions2.checkNotNull(timeRange);
                // All three conditions must hold; for example start 0 and end 0 fails because end
                // must be strictly greater than start.
                return (TimeRangeChecks.isValid(timeRange) && timeRange.start >= 0 && timeRange.end > timeRange.start);
            case 89:
                TimeRange7 timeRange2 = (TimeRange7) obj;
                Preconditions2.checkNotNull(timeRange2);
                // Builds a thread key from the range's id field.
                return ThreadKey.fromMetaAiSupportAssistantId(timeRange2.id);
            case 90:
                // One less than CollectionFactory.countOf the argument, so a count of 0 gives -1;
                // id 91 adds one instead.
                return CollectionFactory.countOf(obj) - 1;
            case 91:
                return CollectionFactory.countOf(obj) + 1;
            case 94:
                ComparisonHelper comparisonHelper = (ComparisonHelper) obj;
                Preconditions2.checkNotNullAt(comparisonHelper, 0);
                // Picks the direction sign: 1 when the right side is true and -1 otherwise, and
                // this sign feeds both tweens below.
                int i4 = CollectionFactory.toBoolean(comparisonHelper.getRight()) ? 1 : -1;
                AnimationKey2 animationKeyBoundsF2 = EasingCurve.defaultKey;
                int i6 = 200;
                int i7 = 0;
                // The entering tween and the exiting tween both use the default key with 200 and
                // 0, each scaled through an IntFactorFunction with the sign.
                TweenA tweenAFrom = AnimationBuilder.tween(Dimension2.ofFactor(animationKeyBoundsF2, i6, i7), InterpolatorMap.of(new IntFactorFunction(i4, 2), 9)).from(Dimension2.of(animationKeyBoundsF2, i6, i7));
                int i8 = 200;
                int i9 = 0;
                TweenOut tweenOut = AnimationBuilder.tweenTo(Dimension2.ofFactor(animationKeyBoundsF2, i8, i9), InterpolatorMap.of(new IntFactorFunction(i4, 3), 11)).from(AnimationBuilder.startOf(Dimension2.ofFactor(animationKeyBoundsF2, 200, 0)));
                PairedAnimation pairedAnimation = new PairedAnimation(tweenAFrom, tweenOut);
                HatchActionLambda2 sizeLambda = HatchActionLambda2.forIndex(0);
                // Attaches a size transform built from HatchActionLambda2 index 0 with the flag
                // set to true before returning the pair.
                pairedAnimation.sizeTransform = new SizeTransformSpec(sizeLambda, true);
                return pairedAnimation;
            case 96:
                Context context = (Context) obj;
                Preconditions2.checkNotNull(context);
                // Creates a LithoView for the given context with no attribute set.
                return new LithoView(context, null);
            case 97:
                ShoppingListItem shoppingListItem = (ShoppingListItem) obj;
                Preconditions2.checkNotNull(shoppingListItem);
                return shoppingListItem.label;
            case 98:
            case 99:
                ShoppingCartHolder shoppingCartHolder = (ShoppingCartHolder) obj;
                Preconditions2.checkNotNull(shoppingCartHolder);
                return shoppingCartHolder.cart;
            case 100:
            case 109:
                // Maps the argument's truth value to LoginFlowEvents.ENABLED or DISABLED.
                return CollectionFactory.toBoolean(obj) ? LoginFlowEvents.ENABLED : LoginFlowEvents.DISABLED;
            case 104:
                FbUserSession fbUserSession = (FbUserSession) obj;
                Preconditions2.checkNotNull(fbUserSession);
                return MessengerHatchKitSession$Companion.forSession(fbUserSession);
            case 105:
                // Sets a static flag, so the change is shared by everything reading
                // TltvSnapshotHolder.ready.
                TltvSnapshotHolder.ready.set(true);
                return Unit.INSTANCE;
            case 106:
                UrlSet urlSet = (UrlSet) obj;
                Preconditions2.checkNotNullAt(urlSet, 0);
                // Copies every field of the set and forces the last flag to false, so the input
                // object is left unchanged.
                return new UrlSet(urlSet.primary, urlSet.fallback, urlSet.amp, urlSet.mobile, urlSet.canonical, urlSet.handler, urlSet.enabled, false);
            case 107:
                // Logs an inbox event with surface messenger_inbox and the default style and
                // action; id 108 logs a click for the same surface.
                InboxLogger.log(((InboxHolder) ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98528)).value, null, "messenger_inbox", InboxLogger.DEFAULT_STYLE, InboxLogger.DEFAULT_ACTION);
                return Unit.INSTANCE;
            case 108:
                InboxLogger.logClick(((InboxHolder) ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98528)).value, "click", InboxLogger.DEFAULT_ACTION, "messenger_inbox", InboxLogger.DEFAULT_STYLE, null);
                return Unit.INSTANCE;
            case 112:
                ArchiveGridResult archiveGridResult2 = (ArchiveGridResult) obj;
                boolean flagSet = false;
                if (archiveGridResult2 != null) {
                    GraphQlTree flagParent = (GraphQlTree) archiveGridResult2.getTree();
                    if (flagParent != null) {
                        TreeJNI flagTree = flagParent.getCachedNullableTree(-994399363, FlagTree.class, -902657935);
                        if (flagTree != null) {
                            // The flag stays false when the result, tree or flag tree is null;
                            // otherwise it comes from the tree's boolean value passed through
                            // IteratorUtil.isOneOr.
                            flagSet = IteratorUtil.isOneOr(flagTree.getBooleanValue(-1867169789) ? 1 : 0, false);
                        }
                    }
                }
                return flagSet;
            case 113:
                Preconditions2.checkNotNull(obj);
                // The argument is only null-checked; the result is a boolean read from
                // MobileConfig with a fixed parameter.
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getInstance(), 36322194827855342L);
            case 114:
                return ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 98513);
            case 116:
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkNotNull(entry);
                Object key = entry.getKey();
                Preconditions2.checkNotNullValue(key);
                String str = (String) key;
                Object value2 = entry.getValue();
                Preconditions2.checkNotNullValue(value2);
                // Both ids build the same text from a Key: label with the key, a Value: label and
                // the value; the key must be a non-null String and the value non-null.
                return StringFormatter3.format(value2, ", Value: ", CollectionFactory.concatPrefixed("Key: ", str));
            case 117:
                Map.Entry entry2 = (Map.Entry) obj;
                Preconditions2.checkNotNull(entry2);
                Object key2 = entry2.getKey();
                Preconditions2.checkNotNullValue(key2);
                String str2 = (String) key2;
                Object value3 = entry2.getValue();
                Preconditions2.checkNotNullValue(value3);
                return StringFormatter3.format(value3, ", Value: ", CollectionFactory.concatPrefixed("Key: ", str2));
            case 118:
                double d = CoroutineUtils.asDouble(obj);
                // NaN becomes 0, other values are clamped, and the result is rounded to three
                // decimals with Math.rint, which sends exact ties to the even neighbour.
                double dRint = Math.rint((Double.isNaN(d) ? 0.0d : NumberClamp.clamp(d)) * 1000.0d) / 1000.0d;
                long j = (long) dRint;
                // Whole results print without a fraction: 2.34567 gives 2.346, while 4.0004 rounds
                // to 4.0 and prints as 4.
                return dRint == ((double) j) ? String.valueOf(j) : String.valueOf(dRint);
            case 119:
                BoxedValue boxedValue = (BoxedValue) obj;
                Preconditions2.checkNotNull(boxedValue);
                return boxedValue.value;
            case 120:
                Throwable th = (Throwable) obj;
                Preconditions2.checkNotNull(th);
                // Logs the failure at warn level and swallows it by returning Unit.
                Logger4.warn("HatchSession", th, "Unexpected Hatch eligibility failure");
                return Unit.INSTANCE;
            case 121:
                ReadyState3 readyState = (ReadyState3) obj;
                Preconditions2.checkNotNullAt(readyState, 0);
                // Puts the state into the started, attached and resumed position with paused
                // cleared, all in one call.
                readyState.started = true;
                readyState.attached = true;
                readyState.paused = false;
                readyState.resumed = true;
                return Unit.INSTANCE;
            case 122:
            case 166:
                // Both ids percent-encode the argument through BrowserHelpers.encodeUriComponent.
                return BrowserHelpers.encodeUriComponent(obj);
            case 123:
                Throwable th2 = (Throwable) obj;
                Preconditions2.checkNotNull(th2);
                Logger4.error("HatchNoiseNetworkClient", "Connection engine command failed", th2);
                return Unit.INSTANCE;
            case 124:
                ChangeEmitter changeEmitter = (ChangeEmitter) obj;
                Preconditions2.checkNotNull(changeEmitter);
                // Emits six parsed event names in a fixed order, one of them taken from
                // StringTable.
                changeEmitter.emit(NumberParser3.parse("delta_stream"));
                changeEmitter.emit(NumberParser3.parse("status_narration"));
                changeEmitter.emit(NumberParser3.parse("chat_cancel"));
                changeEmitter.emit(NumberParser3.parse(StringTable.get(917)));
                changeEmitter.emit(NumberParser3.parse("voice_realtime_event_opt_out"));
                changeEmitter.emit(NumberParser3.parse("session_identity_ack"));
                return Unit.INSTANCE;
            case 125:
            case 126:
            case 130:
            case 131:
            case 146:
            case 151:
                DatabaseQueries.release(obj);
                return Unit.INSTANCE;
            case 127:
                HatchStateDetail hatchStateDetail = (HatchStateDetail) obj;
                Preconditions2.checkNotNull(hatchStateDetail);
                Boolean absentFlag = CollectionFactory.absentValue();
                // Copies every field from the input except flagE, which is set to the absent
                // value, so the input is not modified.
                HatchStateDetail updatedDetail = new HatchStateDetail(0);
                updatedDetail.flagA = hatchStateDetail.flagA;
                updatedDetail.flagB = hatchStateDetail.flagB;
                updatedDetail.flagC = hatchStateDetail.flagC;
                updatedDetail.flagD = hatchStateDetail.flagD;
                updatedDetail.flagE = absentFlag;
                updatedDetail.detail = hatchStateDetail.detail;
                updatedDetail.activeFlag = hatchStateDetail.activeFlag;
                updatedDetail.pendingFlag = hatchStateDetail.pendingFlag;
                updatedDetail.stateRef = hatchStateDetail.stateRef;
                updatedDetail.flagF = hatchStateDetail.flagF;
                updatedDetail.readyFlag = hatchStateDetail.readyFlag;
                // Same volatile-write step as id 9, after all copied fields are set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return updatedDetail;
            case 128:
            case 129:
            case 132:
            case 137:
            case 138:
            case 139:
            case 147:
                DatabaseQueries.reset(obj);
                return Unit.INSTANCE;
            case 133:
                return DrawableFactory.boxBoolean(CollectionFactory.toBoolean(obj));
            case 135:
            case 158:
                ConversationItem conversationItem = (ConversationItem) obj;
                Preconditions2.checkNotNull(conversationItem);
                // Returns a copy of the item's payload list, so later changes to the result do not
                // touch the item.
                return ListCopies.copy(ConversationItem.getPayload(conversationItem));
            case 140:
                MarketplaceOtherListingJson marketplaceOtherListingJson = (MarketplaceOtherListingJson) obj;
                Preconditions2.checkNotNull(marketplaceOtherListingJson);
                JsonPrimitive jsonPrimitive = marketplaceOtherListingJson.field;
                // Yields a pair of the normalized id string and the listing, or null when the
                // field is missing or normalizes to null.
                String strNormalizeOrNull = jsonPrimitive != null ? ImageUrls.normalizeOrNull(NumberParser3.primitiveToString(jsonPrimitive)) : null;
                if (strNormalizeOrNull != null) {
                    return Pair2.of(strNormalizeOrNull, marketplaceOtherListingJson);
                }
                return null;
            case 141:
                Pair2 pair = (Pair2) obj;
                Preconditions2.checkNotNull(pair);
                return pair.first;
            case 142:
                Pair2 pair2 = (Pair2) obj;
                Preconditions2.checkNotNullAt(pair2, 0);
                // Expects a pair as built by id 140, holding the id string first and the listing
                // second.
                String str3 = (String) pair2.first;
                MarketplaceOtherListingJson marketplaceOtherListingJson2 = (MarketplaceOtherListingJson) pair2.second;
                String strNormalizeOrNull2 = ImageUrls.normalizeOrNull(marketplaceOtherListingJson2.title);
                String strNormalizeOrNull3 = ImageUrls.normalizeOrNull(marketplaceOtherListingJson2.description);
                if (strNormalizeOrNull3 == null) {
                    // A missing description becomes an empty string, while a missing title stays
                    // null.
                    strNormalizeOrNull3 = "";
                }
                String strFormat = PriceFormatter.format(marketplaceOtherListingJson2.price);
                String strNormalizeOrNull4 = ImageUrls.normalizeOrNull(marketplaceOtherListingJson2.altTitle);
                // The alternate title is dropped when missing or equal to the title, so the
                // product never shows the same text twice.
                if (strNormalizeOrNull4 == null || strNormalizeOrNull4.equals(strNormalizeOrNull2)) {
                    strNormalizeOrNull4 = null;
                }
                // The item link joins a fixed prefix, the Uri.encode form of the id and a trailing
                // slash, so an id with a space gets %20 in the link.
                String strConcatThreeStrings = StringUtils2.concatThreeStrings("https://www.facebook.com/marketplace/item/", Uri.encode(str3), "/");
                ShoppingProductType shoppingProductType = ShoppingProductType.MARKETPLACE;
                // Builds a MARKETPLACE product from the id, description, formatted price, title,
                // alternate title and link, leaving the other fields null or false.
                return new ShoppingResultProduct(null, shoppingProductType, null, null, str3, strNormalizeOrNull3, null, strFormat, strNormalizeOrNull2, strNormalizeOrNull4, null, strConcatThreeStrings, null, null, null, false, false, false, true);
            case 143:
                Preconditions2.checkNotNull(obj);
                // True only when the argument is a HatchShoppingResultsKey; it must not be null.
                return obj instanceof HatchShoppingResultsKey;
            case 144:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                Preconditions2.checkNotNull(graphicsScope);
                graphicsScope.setLevel(1);
                return Unit.INSTANCE;
            case 145:
                AnimationConfig animationConfig = (AnimationConfig) obj;
                Preconditions2.checkNotNullAt(animationConfig, 0);
                // Runs an animation from the config whose plan uses the icon tints and a start
                // point built from two floats, both derived from the config's elapsed time.
                return AnimationRunner.run(animationConfig, InterpolatorMap.of(new AnimationPlan(ActionMenuRenderer.iconTints, null, 0, 0L, UiHelpers2.packFloatsHighSwapped(ComposeHelpers.longHighBitsToFloat(ElapsedTimes.getElapsedTime(animationConfig)), ComposeHelpers.floatFromLongMask(ElapsedTimes.getElapsedTime(animationConfig), 4294967295L))), 142));
            case 149:
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) obj;
                Preconditions2.checkNotNull(shoppingCartItem);
                return shoppingCartItem.product;
            case 150:
                // The argument is ignored; every call returns the same content type string.
                return "cart_item";
            case 153:
                Number number2 = (Number) obj;
                // Masks the byte to 0 to 255 before printing in base 16, so -1 gives ff; a single
                // digit such as a is padded by TextChecks.padStart to width 2.
                String string3 = Integer.toString(number2.byteValue() & 255, 16);
                Preconditions2.checkNotNullValue(string3);
                return TextChecks.padStart(string3, 2);
            case 154:
                String stringAsString = ResultWrapper.asString(obj);
                // Prefixes the string with its length and a colon, so abc gives 3:abc.
                return StringUtils2.concatIntStringString(stringAsString.length(), ":", stringAsString);
            case 155:
                ShoppingResultsEntry shoppingResultsEntry = (ShoppingResultsEntry) obj;
                Preconditions2.checkNotNull(shoppingResultsEntry);
                return ListCopies.copy(shoppingResultsEntry.items);
            case 156:
                JSONState stateJSONState = (JSONState) obj;
                Preconditions2.checkNotNull(stateJSONState);
                // Boxes the boolean read from the JSON state.
                return DrawableFactory.boxBoolean(JsonStateReader.read(stateJSONState));
            case 157:
                TextHolder textHolder = (TextHolder) obj;
                Preconditions2.checkNotNull(textHolder);
                return textHolder.text;
            case 159:
                ConversationItem conversationItem2 = (ConversationItem) obj;
                Preconditions2.checkNotNullAt(conversationItem2, 0);
                // Derives a FAILED copy with the hatch.send_timeout code, using the bit mask to
                // pick which fields are taken from the input.
                return ConversationItem.copy(null, conversationItem2, null, MessageStatus.FAILED, null, null, null, null, null, null, null, null, null, null, "hatch.send_timeout", null, null, null, null, null, null, -20971521, false);
            case 160:
                ConversationItem conversationItem3 = (ConversationItem) obj;
                Preconditions2.checkNotNullAt(conversationItem3, 0);
                // Only items still SENDING are marked FAILED with the TRANSPORT reason; any other
                // status returns the same object unchanged.
                return conversationItem3.status != MessageStatus.SENDING ? conversationItem3 : ConversationItem.copy(null, conversationItem3, null, MessageStatus.FAILED, null, FailureReason.TRANSPORT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -37748737, false);
            case 161:
                ConversationItem conversationItem4 = (ConversationItem) obj;
                Preconditions2.checkNotNullAt(conversationItem4, 0);
                // Derives a copy whose status is SENDING.
                return ConversationItem.copyWithStatus(null, conversationItem4, MessageStatus.SENDING, -54525953);
            case 162:
                ConversationItem conversationItem5 = (ConversationItem) obj;
                Preconditions2.checkNotNullAt(conversationItem5, 0);
                // These three ids return the item with its type set to UNSENDING, DELETED or NONE.
                return ConversationItem.withItemType(conversationItem5, ItemType.UNSENDING);
            case 163:
                ConversationItem conversationItem6 = (ConversationItem) obj;
                Preconditions2.checkNotNullAt(conversationItem6, 0);
                return ConversationItem.withItemType(conversationItem6, ItemType.DELETED);
            case 164:
                ConversationItem conversationItem7 = (ConversationItem) obj;
                Preconditions2.checkNotNullAt(conversationItem7, 0);
                return ConversationItem.withItemType(conversationItem7, ItemType.NONE);
            case 168:
                DetailsState detailsState = (DetailsState) obj;
                Preconditions2.checkNotNull(detailsState);
                StatusInfo statusInfo = detailsState.statusInfo;
                // Compares the delivery status with PENDING; a missing status info compares null
                // instead of failing.
                return CollectionFactory.isSame(statusInfo != null ? statusInfo.status : null, DeliveryState.PENDING);
            case 169:
                DetailsState detailsState2 = (DetailsState) obj;
                Preconditions2.checkNotNull(detailsState2);
                // Returns the expanded field of the details state.
                return detailsState2.expanded;
            default:
                // Any id without a case returns null, so a wrong id fails quietly rather than with
                // an exception.
                return null;
        }
    }
}
