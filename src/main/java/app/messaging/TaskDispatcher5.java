/*
 * Runs one of many unrelated callback bodies for a single Function1 call, picked by the integer
 * tag fixed at construction. The four captured objects are cast to whatever types the chosen
 * branch needs, so each tag works only with the capture layout its creator supplied. Branches
 * build UI components and profile photos, debounce search input, apply config overrides, log
 * analytics and gaming impressions, route action URLs to bottom sheets, and handle touch, click
 * and scroll events. Most branches act by side effect and fall through to return Unit. A few
 * return a component, a builder, a boolean or the result of a downstream function instead, and
 * tags outside 0 to 44 run the default branch.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fds.bottomsheet.FDSBottomSheet;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSComponent;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSProfileCardComponent;
import com.facebook.litho.LithoView;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.xapp.messaging.threadview.model.mememaker.MemeMakerTextMetadata;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.core.math.MathUtils;
import kotlin.jvm.internal.Ref.ObjectRef;

// Single-argument lambda bodies, selected by tag.
public final class TaskDispatcher5 extends LambdaBase implements Function1 {

    /**
     * The captures are taken in the order capture0, capture1, capture3, capture2 and forwarded to
     * the constructor in that same order. A caller that passes values positionally by slot number
     * would therefore put capture2 and capture3 in each other's place. The tag comes last here but
     * first in the constructor.
     */
    public static TaskDispatcher5 create(Object capture0, Object capture1, Object capture3, Object capture2, int tag) {
        return new TaskDispatcher5(tag, capture0, capture1, capture3, capture2);
    }

    /**
     * Chooses the branch in invoke. Because it is final, one instance always runs the same body
     * for its whole life; values 0 to 44 have their own case and any other value reaches the
     * default branch.
     */
    public final int tag;

    /**
     * The four capture fields carry no fixed type. Each branch casts them to what it expects, so
     * if a tag is paired with captures of the wrong types, the failure is a ClassCastException
     * when invoke runs, not when the object is created.
     */
    public final Object capture3;
    public final Object capture1;
    public final Object capture0;
    public final Object capture2;

    public TaskDispatcher5(int tag, Object capture0, Object capture1, Object capture3, Object capture2) {
        // The 1 passed to the base class is the arity of this Function1, matching the single
        // parameter that invoke receives.
        super(1);
        this.tag = tag;
        this.capture3 = capture3;
        this.capture1 = capture1;
        this.capture0 = capture0;
        this.capture2 = capture2;
    }

    @Override
    public Object invoke(Object p0) {
        switch (tag) {
            case 0: {
                // p0 must be non-null, and the binder fills the event builder from it. The event
                // is built and collected only when both the handler in capture2 and the target in
                // capture3 exist; if either one is null, the bound builder is dropped and nothing
                // is emitted.
                Preconditions2.checkNotNull(p0);
                AnimationEventBuilder eventBuilder = new AnimationEventBuilder();
                ((EventBinder) capture0).bind(eventBuilder, p0);
                EventHandler eventHandler = (EventHandler) capture2;
                if (eventHandler != null) {
                    EventTarget eventTarget = (EventTarget) capture3;
                    if (eventTarget != null) {
                        AnimationEvent event = eventBuilder.build();
                        FlowCollector3.collect(eventTarget, (GarvoriaContext) capture1, event, eventHandler);
                    }
                }
                break;
            }
            case 1: {
                // The override runs only when the ObjectRef in capture0 holds a ParamKey. With a
                // null key nothing is parsed, stored, dispatched or logged. capture2 is resolved
                // through ServiceLocator7 to reach the holder whose store receives the parsed
                // value.
                VariantCell variantCell = (VariantCell) capture3;
                ParamKey paramKey = (ParamKey) ((ObjectRef) capture0).element;
                final OverrideHolder overrideHolder = (OverrideHolder) ServiceLocator7.resolve(capture2);
                final MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) capture1;
                if (paramKey != null) {
                    long mConfigKey = paramKey.getId();
                    // Parse the override value according to the param's type
                    switch (TraceUtils.extractBitField(mConfigKey, 48)) {
                        // The bit field at offset 48 of the config id picks the parser. A value of
                        // 1 uses Boolean.parseBoolean, which gives true only for "true" in any
                        // letter case and false for anything else. A value of 2 uses
                        // Long.parseLong and 4 uses Double.parseDouble; both throw
                        // NumberFormatException on text such as "abc". Any other value stores the
                        // raw string. For example, a type-2 param with value "42" is stored as the
                        // long 42. In every case a null store skips the write without an error.
                        default:
                            String str = variantCell.value;
                            final OverrideStore overrideStore = overrideHolder.store;
                            if (overrideStore != null) {
                                overrideStore.updateOverrideForParam(mConfigKey, str);
                            }
                            break;
                        case 1:
                            boolean zParseBoolean = Boolean.parseBoolean(variantCell.value);
                            final OverrideStore overrideStore2 = overrideHolder.store;
                            if (overrideStore2 != null) {
                                overrideStore2.updateOverrideForParam(mConfigKey, zParseBoolean);
                            }
                            break;
                        case 2:
                            long jParseLong = Long.parseLong(variantCell.value);
                            final OverrideStore overrideStore3 = overrideHolder.store;
                            if (overrideStore3 != null) {
                                overrideStore3.updateOverrideForParam(mConfigKey, jParseLong);
                            }
                            break;
                        case 4:
                            double dParseDouble = Double.parseDouble(variantCell.value);
                            final OverrideStore overrideStore4 = overrideHolder.store;
                            if (overrideStore4 != null) {
                                overrideStore4.updateOverrideForParam(mConfigKey, dParseDouble);
                            }
                            break;
                    }
                    // This runs after the write attempt, even when the store was null. The state
                    // holder receives a DispatchFunction built from itself with tag 27, and the
                    // session is checked as open. An event with activity_type
                    // override_mobile_config is then logged, but only when the logger samples it.
                    mutableStateHolder2.dispatch(new DispatchFunction(mutableStateHolder2, 27));
                    ServiceLocator7.ensureOpen(variantCell.session);
                    AnalyticsEvent2 analyticsEventNewEvent = AnalyticsLoggerProvider.loggerFor(variantCell.analyticsContext).newEvent("dogfooding_assistant");
                    if (analyticsEventNewEvent.isSampled()) {
                        analyticsEventNewEvent.addStringParam("activity_type", "override_mobile_config");
                        analyticsEventNewEvent.log();
                    }
                }
                break;
            }
            case 2: {
                ComponentContext3 componentContext3 = (ComponentContext3) capture1;
                ComponentRenderer componentRenderer = (ComponentRenderer) capture2;
                Component2 component2Render = componentRenderer.render(componentContext3, (ResourceHolder) capture0);
                String strGetName = componentRenderer.name;
                // The renderer's name must be non-empty even when the render result is null. An
                // unnamed renderer therefore fails here, before the wrapping decision below is
                // reached.
                Preconditions2.checkNotEmpty(strGetName);
                // A null render is returned unwrapped. Wrapping also requires
                // FeatureFlags5.wrapResults to be set.
                if (component2Render != null && FeatureFlags5.wrapResults) {
                    NamedComponent componentResult = new NamedComponent();
                    componentResult.component = component2Render;
                    componentResult.name = strGetName;
                    return componentResult;
                }
                return component2Render;
            }
            case 3: {
                Preconditions2.checkNotNull(p0);
                IconBuilder2 iconBuilder2 = (IconBuilder2) capture2;
                IconFactory iconFactory = AnimationUtils2.findIconFactory(iconBuilder2.getPhotoHost().componentContext);
                // A missing icon factory for the host's component context returns null instead of
                // throwing. By contrast, a missing iconName, iconVariant or iconSize each throws
                // the "Required value was null." exception. iconSize is checked again before each
                // of its three reads, so it must stay non-null for the whole branch.
                if (iconFactory == null) {
                    return null;
                }
                RenderTarget render = iconBuilder2.iconName;
                if (render == null) {
                    throw CollectionFactory.createRequiredNull("Required value was null.");
                }
                // Mirroring needs both autoMirror and a right-to-left host context. It replaces
                // the render target before the drawable is loaded, so the loaded drawable already
                // faces the right direction.
                if (iconBuilder2.autoMirror && RtlChecker.isRtl(((ProfilePhotoHost) iconBuilder2).componentContext.context)) {
                    render = MirrorHelper.mirror(render);
                }
                PhotoContext photoContext = (PhotoContext) capture0;
                ButtonVariant2 buttonVariant2 = iconBuilder2.iconVariant;
                if (buttonVariant2 == null) {
                    throw CollectionFactory.createRequiredNull("Required value was null.");
                }
                IconSize colorSpec = iconBuilder2.iconSize;
                if (colorSpec == null) {
                    throw CollectionFactory.createRequiredNull("Required value was null.");
                }
                ComponentContext componentContext = ((ProfilePhotoHost) iconBuilder2).componentContext;
                Drawable drawableLoadDrawable = IconBuilder2.loadDrawable(componentContext.getResources(), render, iconFactory, colorSpec, buttonVariant2, photoContext, (PerfLoggerHolder4) capture1, iconBuilder2);
                // The drawable is centred without scaling at offset 0,0 inside a square box, with
                // both sides taken from iconSize.mSizeDp. An mSizeDp of 24 gives width 24.0 and
                // height 24.0, and the builder itself is the return value.
                ComponentBuilder2 componentBuilderCreate = ComponentBuilderFactory.create(componentContext);
                AnimationUtils2.setDrawableScale(drawableLoadDrawable, ImageView.ScaleType.CENTER, componentBuilderCreate);
                componentBuilderCreate.setLeft(0.0f);
                componentBuilderCreate.setTop(0.0f);
                IconSize colorSpec2 = iconBuilder2.iconSize;
                if (colorSpec2 == null) {
                    throw CollectionFactory.createRequiredNull("Required value was null.");
                }
                componentBuilderCreate.setWidth(colorSpec2.mSizeDp + 0.0f);
                IconSize colorSpec3 = iconBuilder2.iconSize;
                if (colorSpec3 == null) {
                    throw CollectionFactory.createRequiredNull("Required value was null.");
                }
                componentBuilderCreate.setHeight(colorSpec3.mSizeDp + 0.0f);
                return componentBuilderCreate;
            }
            case 4: {
                Preconditions2.checkNotNull(p0);
                // The ObjectRef holds the current photo context so that the deferred variant tasks
                // created below see the rebuilt context, not the captured one. It starts as
                // capture0 and is replaced at the next steps. A null ringStyle throws before any
                // building happens.
                final ObjectRef objectRefNewRef = DrawableFactory.newRef();
                PhotoContext photoContext = (PhotoContext) capture0;
                objectRefNewRef.element = photoContext;
                ProfilePhotoController profilePhotoController = (ProfilePhotoController) capture2;
                if (profilePhotoController.ringStyle == null) {
                    throw CollectionFactory.createRequiredNull("Required value was null.");
                }
                // The context is copied through its builder, and the controller's sizeSpec
                // overrides the copy's only when one is set. With no sizeSpec, the copy keeps the
                // captured context's spec.
                PhotoContextBuilder builder = photoContext.toBuilder();
                DimensionSpec dimensionSpec = profilePhotoController.sizeSpec;
                if (dimensionSpec != null) {
                    builder.sizeSpec = dimensionSpec;
                }
                PhotoContext builtContext = builder.build();
                objectRefNewRef.element = builtContext;
                int size = profilePhotoController.size;
                // The text size comes from the rebuilt context, the add-on and the raw size. It is
                // computed once and reused by the ring step, whether that step runs inline or as a
                // variant task.
                float textSize = SizeCalculator.INSTANCE.getTextSize(builtContext, profilePhotoController.addOn, size);
                PhotoAddOn addOn = profilePhotoController.addOn;
                int edgeOffset = 0;
                boolean z;
                // z is true only when the size is below the SIZE_96 dip value and either there is
                // no add-on or the ring style is NON_ACTOR. With an add-on on any other ring
                // style, z is false whatever the size. Later, z decides which builder receives the
                // pressed state.
                if (addOn == null || profilePhotoController.ringStyle == ProfileRingStyle.NON_ACTOR) {
                    z = profilePhotoController.size < ProfileSizeEnum.SIZE_96.sizeDip;
                } else {
                    z = false;
                }
                float fResolveBaseSize = ProfilePhotoController.resolveBaseSize((PhotoContext) objectRefNewRef.element, profilePhotoController.ringStyle, profilePhotoController.size);
                float fComputeSize = SizeCalculator.computeSize((PhotoContext) objectRefNewRef.element, profilePhotoController.addOn, profilePhotoController.ringStyle, profilePhotoController.size);
                final PerfLoggerHolder4 perfLoggerHolder4 = (PerfLoggerHolder4) capture1;
                ExperimentGate experimentGate = perfLoggerHolder4.gate;
                // The experiment gate is read once, and that answer drives all four steps: photo,
                // ring, badge and pressed state. When enabled, each step runs inline. Otherwise
                // each step goes to resolveVariant under its own variant name, with a task object
                // carrying the same inputs, and the returned object is cast to ComponentBuilder4.
                boolean zIsEnabled = experimentGate.isEnabled();
                ComponentBuilder4 photoBuilder = (ComponentBuilder4) (zIsEnabled
                        ? ProfilePhotoController.createPhotoBuilder((PhotoContext) objectRefNewRef.element, perfLoggerHolder4, profilePhotoController, fResolveBaseSize, fComputeSize)
                        : experimentGate.resolveVariant("profile_photo_vito_creation", new AnimatorEndViewPostTask(objectRefNewRef, perfLoggerHolder4, profilePhotoController, fComputeSize, fResolveBaseSize, 1)));
                DimensionSpec dimensionSpec2 = profilePhotoController.sizeSpec;
                // The value named ringColor has three sources. It is the sizeSpec resolved to
                // pixels when a sizeSpec exists, 0 for sizes below SIZE_96 without one, and the
                // surface background colour otherwise. All three fill the same argument slot of
                // the ring step.
                int ringColor;
                if (dimensionSpec2 != null) {
                    ringColor = ((PhotoContext) objectRefNewRef.element).resolveSizePx(dimensionSpec2);
                } else if (profilePhotoController.size < ProfileSizeEnum.SIZE_96.sizeDip) {
                    ringColor = 0;
                } else {
                    ringColor = ((PhotoContext) objectRefNewRef.element).resolveColor(BackgroundType.SURFACE_BACKGROUND);
                }
                Object ringResult;
                if (zIsEnabled) {
                    ringResult = ProfilePhotoController.createRingBuilder(perfLoggerHolder4, profilePhotoController.addOn, profilePhotoController.ringStyle, photoBuilder, ((ProfilePhotoHost) profilePhotoController).componentContext, textSize, ringColor, profilePhotoController.size, profilePhotoController.size);
                } else {
                    ringResult = experimentGate.resolveVariant("profile_photo_ring_addition", new SpannableSizeTextFactory(photoBuilder, profilePhotoController, perfLoggerHolder4, textSize, ringColor, 0));
                }
                ComponentBuilder4 ringBuilder = (ComponentBuilder4) ringResult;
                BadgeHolder badgeHolder = profilePhotoController.badgeHolder;
                BadgeProvider badge;
                Object result;
                ComponentBuilder4 wrappedBuilder;
                // Three layouts follow. With a badge, the ring is wrapped in a badge container and
                // a 1-dip pixel edge offset is recorded. With no badge but an overlay, it is
                // wrapped in an overlay container. With neither, the ring builder itself goes
                // forward.
                if (badgeHolder != null && (badge = badgeHolder.badge) != null) {
                    // A badgeSize of -1 means no explicit badge size, so the photo size is used
                    // instead. With size 40 and badgeSize -1, the badge is built and measured at
                    // 40.
                    int badgeSize = profilePhotoController.badgeSize;
                    if (badgeSize == -1) {
                        badgeSize = profilePhotoController.size;
                    }
                    Object badgeResult;
                    if (zIsEnabled) {
                        ComponentContext componentContext = ((ProfilePhotoHost) profilePhotoController).componentContext;
                        FdsBuilder fdsBuilderCreate = FdsFactory.create(componentContext, "FDSProfilePhotoWithBadge");
                        badgeResult = fdsBuilderCreate;
                        fdsBuilderCreate.setChild(ringBuilder);
                        fdsBuilderCreate.setOverlay(profilePhotoController.overlay);
                        ComponentBuilder4 badgeBuilder;
                        // If the badge reports no radius for this size, it is built and added as
                        // is. With a radius, it is placed relative to the photo according to the
                        // badge holder's boxed mode, which must be non-null at that point.
                        if (badge.getBadgeRadius(badgeSize) == null) {
                            badgeBuilder = badge.buildBadge((PhotoContext) objectRefNewRef.element, badgeSize);
                        } else {
                            Preconditions2.checkNotNull(componentContext);
                            PositionMode positionMode = PositionMode.RELATIVE;
                            badgeBuilder = badge.buildBadge((PhotoContext) objectRefNewRef.element, badgeSize);
                            Number badgeRadius = badge.getBadgeRadius(badgeSize);
                            if (badgeRadius == null) {
                                throw CollectionFactory.createRequiredNull("Required value was null.");
                            }
                            float fFloatValue = badgeRadius.floatValue();
                            int i4 = profilePhotoController.size;
                            BadgeHolder badgeHolder2 = profilePhotoController.badgeHolder;
                            if (badgeHolder2 == null) {
                                throw CollectionFactory.createRequiredNull("Required value was null.");
                            }
                            Integer num = badgeHolder2.boxedInt;
                            Preconditions2.checkNotNull(num);
                            // In centre mode the anchors are cleared and both horizontal margins
                            // become size minus radius. Size 40 with radius 8 gives start and end
                            // margins of 32.
                            if (num == LazyMode.MODE_CENTER) {
                                badgeBuilder.clearAnchors();
                                float margin = i4 - fFloatValue;
                                badgeBuilder.setMarginStart(margin);
                                badgeBuilder.setMarginEnd(margin);
                            } else {
                                // clamp receives the same lower and upper bound here, so fClamp
                                // always equals half the radius. With radius 8 and size 40 that is
                                // 4, which gives offsetY -12 and offsetX 4. offsetYEnd is 0 in
                                // start mode and 40 - 8 = 32 in any other mode.
                                float halfRadius = fFloatValue / 2.0f;
                                float f = i4;
                                float fClamp = MathUtils.clamp(f, halfRadius, 0.0f + halfRadius);
                                badgeBuilder.setPositionMode(positionMode);
                                badgeBuilder.setOffsetY((-1.0f) * (fFloatValue + fClamp));
                                badgeBuilder.setOffsetX(fClamp > 0.0f ? fClamp : 0.0f);
                                badgeBuilder.setOffsetYEnd(num == LazyMode.MODE_START ? 0.0f : f - (fFloatValue + 0.0f));
                            }
                        }
                        // The badge is set as a second child after the ring child given above, so
                        // the container holds the ring and then the badge.
                        fdsBuilderCreate.setChild(badgeBuilder);
                    } else {
                        badgeResult = experimentGate.resolveVariant("profile_photo_badge_creation", new MultiCaseTask(badgeSize, 0, objectRefNewRef, profilePhotoController, badge, ringBuilder));
                    }
                    wrappedBuilder = (ComponentBuilder4) badgeResult;
                    result = wrappedBuilder;
                    edgeOffset = DimenUtils.toPixels(((ProfilePhotoHost) profilePhotoController).componentContext.context, 1.0f);
                } else if (profilePhotoController.overlay == null) {
                    wrappedBuilder = ringBuilder;
                    result = wrappedBuilder;
                } else {
                    FdsBuilder fdsBuilder = FdsFactory.create(((ProfilePhotoHost) profilePhotoController).componentContext, "FDSProfilePhotoWithOverlay");
                    wrappedBuilder = fdsBuilder;
                    result = wrappedBuilder;
                    fdsBuilder.setChild(ringBuilder);
                    fdsBuilder.setOverlay(profilePhotoController.overlay);
                }
                // Every layout path marks the outer builder with the ImageView class name before
                // the pressed-state step. The class name therefore holds whether or not a pressed
                // state wraps it.
                wrappedBuilder.setClassName("android.widget.ImageView");
                if (zIsEnabled) {
                    // Without a pressed ring, only the content description is set and the wrapped
                    // builder remains the result. With a pressed ring, an enabled state wraps it
                    // instead: it is scaled by the base size, labelled with the same description,
                    // and built into the result.
                    if (profilePhotoController.pressedRing == null) {
                        wrappedBuilder.setContentDescription(ProfilePhotoController.getContentDescription(profilePhotoController));
                    } else {
                        ComponentContext componentContext2 = ((ProfilePhotoHost) profilePhotoController).componentContext;
                        EnabledState enabledState = EnabledStateFactory.createEnabled(componentContext2);
                        // Touch padding tops the target up to 44. Size 32 gives 12, which is 6 on
                        // each side; size 44 or larger gives 0. Negative values are never passed
                        // on.
                        int touchPadding = 44 - profilePhotoController.size;
                        wrappedBuilder.setGravityOffset(BorderPosition.ALL, touchPadding > 0 ? touchPadding / 2 : 0);
                        enabledState.target = wrappedBuilder;
                        enabledState.shape = profilePhotoController.pressedRing;
                        enabledState.label = ProfilePhotoController.getContentDescription(profilePhotoController);
                        Preconditions2.checkNotNull(componentContext2);
                        RingSpec ringSpecOf = RingSpec.of(RingKind.MEDIA, componentContext2);
                        ringSpecOf.setScale(fResolveBaseSize);
                        enabledState.setSpec(ringSpecOf);
                        // When z holds, the outer wrapped builder becomes the pressed target and
                        // also replaces photoBuilder. Otherwise the inner photo builder is used if
                        // present. If it is absent, the pressed builder is left unset.
                        if (z) {
                            photoBuilder = wrappedBuilder;
                            enabledState.pressedBuilder = photoBuilder;
                        } else if (photoBuilder != null) {
                            enabledState.pressedBuilder = photoBuilder;
                        }
                        enabledState.listener = null;
                        result = enabledState.build();
                    }
                } else {
                    result = experimentGate.resolveVariant("profile_photo_pressed_state_setup", new PressedStateTask(profilePhotoController, wrappedBuilder, photoBuilder, fResolveBaseSize, z));
                }
                // A null final builder makes the branch return null. Otherwise the end offset is
                // reduced by the edge offset: a badged photo with endOffset 10 and a 1-dip value
                // of 3 pixels gets 7. The position is also pinned to top-left 0.
                ComponentBuilder4 finalBuilder = (ComponentBuilder4) result;
                if (finalBuilder != null) {
                    finalBuilder.setPositionOffset(BorderPosition.END, profilePhotoController.endOffset - edgeOffset);
                    finalBuilder.setTop(0.0f);
                    finalBuilder.setLeft(0.0f);
                    return finalBuilder;
                }
                return null;
            }
            case 5: {
                String string3 = ((ComposerEventBuilder) p0).getText();
                // The shared id counter advances once per text change, even when the task it
                // labels is later cancelled. Each task pairs the current text with the search
                // controller's callback.
                NamedCounter.idCounter.incrementAndGet();
                NamedCounter namedCounter = new NamedCounter();
                namedCounter.name = string3;
                Function1 function1 = ((SearchController) capture3).callback;
                final DebouncedTask debouncedTask = new DebouncedTask();
                debouncedTask.counter = namedCounter;
                debouncedTask.callback = function1;
                MutableStateHolder2 mutableStateHolder22 = (MutableStateHolder2) capture0;
                // Only the most recently queued task may run; empty queries run at once
                Runnable runnable = (Runnable) ((AtomicReference) mutableStateHolder22.getValue()).getAndSet(debouncedTask);
                // The earlier task is taken out in the same atomic swap that stores the new one,
                // then removed from the handler. A superseded query that has not fired yet
                // therefore never reaches the callback.
                if (runnable != null) {
                    ((Handler) DrawableFactory.resolveValue(capture1)).removeCallbacks(runnable);
                }
                // The identity checks catch another call replacing the task between steps. A task
                // that is no longer current is not run, not posted, and does not update the
                // has-text state. A non-blank query waits 250 ms, so typing "a" then "ab" quickly
                // leaves only "ab" to fire, while "   " trims to empty and runs at once.
                if (((AtomicReference) mutableStateHolder22.getValue()).get() == debouncedTask) {
                    if (StringUtils2.trimToString(string3).length() == 0) {
                        debouncedTask.run();
                    } else {
                        ((Handler) DrawableFactory.resolveValue(capture1)).postDelayed(debouncedTask, 250L);
                    }
                    if (((AtomicReference) mutableStateHolder22.getValue()).get() == debouncedTask) {
                        // capture2 receives whether the raw text, not the trimmed text, is
                        // non-empty. A string of spaces therefore still counts as having text,
                        // even though it ran as an empty query.
                        ViewHelpers.storeValue((MutableStateHolder2) capture2, BoxingHelpers.isNonZero(string3.length()));
                    }
                }
                break;
            }
            case 6: {
                Preconditions2.checkNotNull(null);
                throw ExceptionFactory.createAndThrow();
            }
            case 7: {
                AnimatorController animatorController = (AnimatorController) capture1;
                // The impression is logged only while the controller is not cancelled, and release
                // comes after the log. The account id is null when the config has no account.
                if (!ControllerUtils.isCancelled(animatorController)) {
                    GamingLoginNativeToSComponent gamingLoginNativeToSComponent = (GamingLoginNativeToSComponent) capture3;
                    ViewHelpers.getFutureValue(capture0);
                    NativeToSConfig nativeToSConfig = (NativeToSConfig) capture2;
                    FbUserSession fbUserSession = gamingLoginNativeToSComponent.userSession;
                    AccountInfo account = nativeToSConfig.getAccount();
                    String id = account != null ? account.getId() : null;
                    GamingEventLogger eventLogger = gamingLoginNativeToSComponent.eventLogger;
                    GamingLoggingContext loggingContext = gamingLoginNativeToSComponent.loggingContext;
                    AbstractMap params = CollectionFactory.newLinkedMap();
                    // requestedScope joins the scopes with commas. hasGamerProfileBeforeLogin is
                    // the string "true" or "false", or "null" when the config has no profile
                    // state, because the boxed value goes through String.valueOf.
                    params.put("requestedScope", StringUtils2.joinItems(",", nativeToSConfig.getScopes()));
                    ProfileState profileState = nativeToSConfig.getProfileState();
                    params.put("hasGamerProfileBeforeLogin", String.valueOf(profileState != null ? Boolean.valueOf(profileState.hasProfile()) : null));
                    LoggingHelper.logEvent(eventLogger, loggingContext, fbUserSession, id, "impression", params);
                    animatorController.release();
                }
                break;
            }
            case 8: {
                final GamingLoginNativeToSProfileCardComponent profileCardComponent = (GamingLoginNativeToSProfileCardComponent) capture3;
                final Object obj7 = capture0;
                final ComponentContext componentContext2 = ((BubbleWrapper) capture2).getComponentContext();
                final Context context = componentContext2.context;
                final Object obj8 = capture1;
                // The loader starts before the coroutine is launched on a main-dispatcher scope.
                // The coroutine receives the context, both other captures, the profile card
                // component and its component context.
                profileCardComponent.loader.start();
                DispatcherHandle dispatcherHandle = DispatcherRegistry.DEFAULT;
                ScopeContext scopeContext = CoroutineLauncher2.create(DispatcherSource.MAIN);
                CoroutineLauncher2.launch(new SuspendTaskContinuation2(context, obj7, obj8, profileCardComponent, componentContext2, null, 0), scopeContext);
                break;
            }
            case 9: {
                GamingLoginNativeToSProfileCardComponent profileCard = (GamingLoginNativeToSProfileCardComponent) capture3;
                Context contextResolveContext = DrawableFactory.resolveContext(capture2);
                NativeToSConfig nativeToSConfig2 = profileCard.config;
                ProfileData profileData = (ProfileData) capture0;
                ViewHelpers.getFutureValue(capture1);
                ResolvedUser resolvedUser = profileCard.resolvedUser;
                // The resolved user reaches onUserResolved before the profile is built. It is
                // stored on profileData only after the callback has received the built profile.
                profileCard.onUserResolved.invoke(resolvedUser);
                Function1 function12 = profileCard.callback;
                ProfileBuilder profileBuilder = ProfileBuilder.INSTANCE;
                AccountInfo account2 = nativeToSConfig2.getAccount();
                String accountName = account2 != null ? account2.getName() : null;
                List items = profileData.getItems();
                String description = profileData.getDescription();
                Map labels = profileCard.labels;
                AbstractCollection attributes = nativeToSConfig2.getAttributes();
                // Each map is sized to at least 16, or to the expected size when that is larger: 3
                // attributes give capacity 16 and 40 give 40. Entries are copied in the
                // collection's iteration order.
                int attributeCount = SizeUtils.expectedSize(attributes);
                AbstractMap attributeMap = CommonHelpers.newHashMapWithCapacity(attributeCount < 16 ? 16 : attributeCount);
                for (AttributeEntry attributeEntry : (AbstractCollection<AttributeEntry>) attributes) {
                    attributeMap.put(attributeEntry.getKey(), attributeEntry.getValue());
                }
                AbstractCollection gameDetails = nativeToSConfig2.getGameDetails();
                int gameDetailCount = SizeUtils.expectedSize(gameDetails);
                AbstractMap gameDetailMap = CommonHelpers.newHashMapWithCapacity(gameDetailCount < 16 ? 16 : gameDetailCount);
                for (GameDetailEntry gameDetailEntry : (AbstractCollection<GameDetailEntry>) gameDetails) {
                    gameDetailMap.put(gameDetailEntry.getKey(), gameDetailEntry.getValue());
                }
                function12.invoke(profileBuilder.build(contextResolveContext, resolvedUser, accountName, description, items, labels, attributeMap, gameDetailMap));
                profileData.resolvedUser = resolvedUser;
                break;
            }
            case 10: {
                // This branch acts only when the incoming value is not the true value. It checks
                // the thread key, calls markAsRead with both maps, and logs an error. A true value
                // does nothing.
                if (!CollectionFactory.isTrueValue(p0)) {
                    ArchiveRepository archiveRepository = (ArchiveRepository) capture3;
                    ThreadKey threadKey = (ThreadKey) capture2;
                    Preconditions2.checkNotNullKey(threadKey);
                    ArchiveRepository.markAsRead(archiveRepository, threadKey, (Map) capture0, (Map) capture1);
                    Logger4.logError("MaisaHistoryDataSourceMsgr", "Marking a MAISA support-history thread as read returned false");
                }
                break;
            }
            case 11: {
                // Feedback is sent only when both ids resolve to non-null. The registered handler,
                // looked up by key, is optional, but the status becomes GOOD whenever both ids
                // exist. A missing id only logs and leaves the status unchanged.
                Object objResolveValue = DrawableFactory.resolveValue(capture1);
                Object objResolveValue2 = DrawableFactory.resolveValue(capture2);
                if (objResolveValue != null && objResolveValue2 != null) {
                    Function3 function3 = (Function3) FunctionRegistry.REGISTRY.get(((FunctionRegistry) capture3).key);
                    if (function3 != null) {
                        function3.invoke(objResolveValue, objResolveValue2, CollectionFactory.trueValue());
                    }
                    ((MutableStateHolder2) capture0).setStatus(SyncOutcome.GOOD);
                } else {
                    Logger4.logError(StringTable8.getConstant(329), "Alt text feedback skipped: missing metagen request/response id");
                }
                break;
            }
            case 12: {
                // Mirrors tag 11 but passes the false value and sets the status to BAD. The same
                // two ids are required, and the same message is logged when either is missing.
                Object objResolveValue3 = DrawableFactory.resolveValue(capture1);
                Object objResolveValue4 = DrawableFactory.resolveValue(capture2);
                if (objResolveValue3 != null && objResolveValue4 != null) {
                    Function3 function32 = (Function3) FunctionRegistry.REGISTRY.get(((FunctionRegistry) capture3).key);
                    if (function32 != null) {
                        function32.invoke(objResolveValue3, objResolveValue4, CollectionFactory.falseValue());
                    }
                    ((MutableStateHolder2) capture0).setStatus(SyncOutcome.BAD);
                } else {
                    Logger4.logError(StringTable8.getConstant(329), "Alt text feedback skipped: missing metagen request/response id");
                }
                break;
            }
            case 13: {
                // The first capture is closed before anything else. The result is recorded only
                // when capture1 is not null-or-empty, while notifyDone runs in every case.
                DrawableFactory.closeQuietly(capture3);
                if (!AnimationUtils2.isNullOrEmpty(capture1)) {
                    ResultWrapper.record(capture2);
                }
                ((ThreadCallbacks) capture0).notifyDone();
                break;
            }
            case 14: {
                // Progress is reported, and the callback receives capture1 as an int, only when
                // capture2 is not null-or-empty. Otherwise the call has no effect.
                if (!AnimationUtils2.isNullOrEmpty(capture2)) {
                    ((ThreadCallbacks) capture0).notifyProgress();
                    ViewHelpers.invokeFunction((Function1) capture3, DrawableFactory.toInt(capture1));
                }
                break;
            }
            case 15: {
                // Both closables are closed and notifyDone is called only when capture2 is not
                // null-or-empty. Otherwise nothing is closed or notified.
                if (!AnimationUtils2.isNullOrEmpty(capture2)) {
                    DrawableFactory.closeQuietly(capture3);
                    DrawableFactory.closeQuietly(capture1);
                    ((ThreadCallbacks) capture0).notifyDone();
                }
                break;
            }
            case 16: {
                int intValue = CollectionFactory.toInt(p0);
                // An index with no item in the scroll request is ignored. A valid index always
                // updates the animator and the last value, but updates the state holder only if it
                // differs from its current value, which avoids a redundant status change.
                if (ListUtils.getOrNull(((ScrollRequest) capture3).items, intValue) != null) {
                    AnimatorController animatorController = (AnimatorController) capture2;
                    Integer boxedValue = intValue;
                    animatorController.setValue(boxedValue);
                    MutableStateHolder2 mutableStateHolder23 = (MutableStateHolder2) capture1;
                    if (intValue != UiHelpers.unboxInt(mutableStateHolder23)) {
                        mutableStateHolder23.setStatus(boxedValue);
                    }
                    ResultWrapper.setLastValue(capture0, boxedValue);
                }
                break;
            }
            case 17: {
                ApplyState applyState = (ApplyState) p0;
                Preconditions2.checkNotNull(applyState);
                QuicksnapArchiveComponentManager quicksnapArchiveComponentManager = (QuicksnapArchiveComponentManager) capture3;
                ComponentCompanion companion = QuicksnapArchiveComponentManager.COMPANION;
                Tracker tracker = quicksnapArchiveComponentManager.tracker;
                ItemKey itemKey = quicksnapArchiveComponentManager.key;
                ApplyRequest applyRequest2 = (ApplyRequest) capture2;
                // Nothing runs unless the tracker allows this item key with the request's apply
                // key. The position callback fires only for APPLIED.
                if (tracker.isAllowed(itemKey, applyRequest2.applyKey)) {
                    int position = applyRequest2.position;
                    boolean z2 = applyRequest2.invokeOnApply;
                    TaggedFunction taggedFunctionNewInstance = TaggedFunction.newInstance(capture0, 145);
                    TaggedFunction taggedFunctionNewInstance2 = TaggedFunction.newInstance(capture1, 146);
                    Function0 function0NewInstance = DependencyProvider.create(152);
                    ApplyState applied = ApplyState.APPLIED;
                    if (applyState == applied) {
                        ViewHelpers.invokeFunction(taggedFunctionNewInstance, position);
                    }
                    // For ordinal 0 the flag is the negation of invokeOnApply, for ordinal 1 it is
                    // always true, and any other ordinal throws. The final action then runs only
                    // for APPLIED with invokeOnApply set.
                    int ordinal = applyState.ordinal();
                    boolean flag;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        flag = true;
                    } else {
                        flag = !z2;
                    }
                    ProviderFactory.invokeWithFlag(flag, taggedFunctionNewInstance2);
                    if (applyState == applied && z2) {
                        function0NewInstance.invoke();
                    }
                }
                break;
            }
            case 18: {
                VisibilityState visibilityState = (VisibilityState) p0;
                Preconditions2.checkNotNullAt(visibilityState, 0);
                IntBox counter = (IntBox) capture1;
                // The shared counter is increased before the switch, and its new value goes to the
                // fade listener. Each call therefore carries a larger index than the call before
                // it.
                int currentIndex = ++counter.element;
                final LithoView lithoView = (LithoView) capture2;
                ViewChecks.prepareView(lithoView);
                // Ordinal 0 hides the view with GONE (8). Ordinal 1 shows it with VISIBLE (0) and
                // completes entry at once. Ordinals 2 and 3 show it and run a short fade whose
                // listener handles the rest. Any other ordinal throws.
                switch (visibilityState.ordinal()) {
                    case 0:
                        lithoView.setVisibility(8);
                        break;
                    case 1:
                        lithoView.setVisibility(0);
                        CloseFriendsFeedImmersiveViewerFragment.onEntryComplete((CloseFriendsFeedImmersiveViewerFragment) capture3);
                        break;
                    case 2:
                    case 3: {
                        lithoView.setVisibility(0);
                        ViewPropertyAnimator interpolator = AnimationUtils2.animate(lithoView).setDuration(AnimationDuration.SHORTEST_OUT.getMs()).setInterpolator(InterpolatorFactory.create(LazyMode.MODE_DEFAULT));
                        ObjectRef objectRef = (ObjectRef) capture0;
                        CloseFriendsFeedImmersiveViewerFragment closeFriendsFeedImmersiveViewerFragment = (CloseFriendsFeedImmersiveViewerFragment) capture3;
                        ViewerHelpers.startWithListener(interpolator, new FadeAnimatorListener(lithoView, closeFriendsFeedImmersiveViewerFragment, visibilityState, counter, objectRef, currentIndex));
                        break;
                    }
                    default:
                        throw CommonHelpers.noWhenBranchMatched();
                }
                break;
            }
            case 19: {
                String string4 = ResultWrapper.asString(p0);
                final MessageSender messageSender = (MessageSender) capture3;
                ComponentCompanion companion = MessageSender.COMPANION;
                Function0 onStart = messageSender.onStart;
                // onStart is optional and runs first. The listener built from the text is sent to
                // onEvent before the reaction goes out with the entry point and thread key. The
                // suspend function receives the uri and the same listener last.
                if (onStart != null) {
                    onStart.invoke();
                }
                final Object uri = LayoutHelpers.invokeFunction0(capture0);
                ItemListener itemListener = ItemListener.create(string4);
                messageSender.onEvent.invoke(itemListener);
                Context contextResolveContext2 = DrawableFactory.resolveContext(capture2);
                FbUserSession fbUserSession = messageSender.userSession;
                String threadKey = messageSender.threadInfo.threadKey;
                ReactionSender.send(contextResolveContext2, fbUserSession, messageSender.entryPoint, threadKey, string4);
                ((SuspendFunction2) capture1).invoke(uri, itemListener);
                break;
            }
            case 20: {
                ScrollMonitor scrollMonitor = (ScrollMonitor) DrawableFactory.resolveValue(capture0);
                Handler handler = (Handler) capture1;
                Runnable runnable2 = (Runnable) capture2;
                ScrollSource scrollSource = scrollMonitor.source;
                // The timer restarts at 4000 ms unless the source is a title-bar click or a
                // detected thread scroll, or the count has reached 5. Count 4 restarts it and
                // count 5 does not. Removing the runnable before posting leaves at most one
                // pending copy.
                if (scrollSource != ScrollSource.TITLE_BAR_CLICKED_ON && scrollSource != ScrollSource.THREAD_SCROLL_DETECTED && scrollMonitor.count < 5) {
                    handler.removeCallbacks(runnable2);
                    handler.postDelayed(runnable2, 4000L);
                }
                break;
            }
            case 21: {
                // A true value selects the primary account kind and anything else the secondary.
                // targetId is null when no account is captured, and the request is submitted
                // either way.
                AccountKind accountKind = CollectionFactory.isTrueValue(p0) ? AccountKind.PRIMARY : AccountKind.SECONDARY;
                OfferRequestBuilder requestBuilder = ((OfferRequestBuilderFactory) capture1).newBuilder(accountKind, (FbUserSession) capture2);
                requestBuilder.offerType = OfferType.COPLAY_WINBACK_OFA;
                requestBuilder.source = (OfferSource) capture3;
                Account account3 = (Account) capture0;
                requestBuilder.targetId = account3 == null ? null : account3.getId();
                requestBuilder.submit();
                break;
            }
            case 22: {
                OfferRequest offerRequest = (OfferRequest) capture3;
                FbUserSession fbUserSession3 = (FbUserSession) capture1;
                OfferType offerType = offerRequest.offerType;
                Account account4 = (Account) capture0;
                // Unlike tag 21, this branch reads the account directly, so capture0 must be
                // non-null. The offer type is copied from the captured request and the source is
                // fixed to NATIVE.
                OfferRequestBuilder requestBuilder = AnimationUtils2.newBuilder().forSession(fbUserSession3);
                requestBuilder.offerType = offerType;
                requestBuilder.source = OfferSource.NATIVE;
                requestBuilder.targetId = account4.getId();
                requestBuilder.submit();
                break;
            }
            case 23: {
                View view = (View) p0;
                Preconditions2.checkNotNull(view);
                GrowthPromotionHscrollViewBinderImplementation growthPromotionHscrollViewBinderImplementation = (GrowthPromotionHscrollViewBinderImplementation) capture3;
                PromotionItem promotionItem = (PromotionItem) capture2;
                MigColorScheme migColorScheme = (MigColorScheme) capture1;
                Object clickTarget = capture0;
                StringUtils2.checkAllNotNull(promotionItem, migColorScheme, clickTarget);
                // When the resolved gate reports the given flag enabled, the click becomes a no-op
                // action. Otherwise it is the captured click target wrapped as an action. The
                // item, colour scheme and target must all be non-null before binding.
                Function0 onClick = (Function0) (CommonHelpers.isEnabled(ServiceLocator7.resolveGate(growthPromotionHscrollViewBinderImplementation.mobileConfig),
                        72344403364494730L) ? NoOpActions.of(94) : CapturedActions.of(clickTarget, 129));
                growthPromotionHscrollViewBinderImplementation.viewBinder.bindItem(view, promotionItem, migColorScheme, onClick);
                break;
            }
            case 24: {
                View view2 = (View) p0;
                Preconditions2.checkNotNull(view2);
                GrowthPromotionHscrollViewBinderImplementation growthPromotionHscrollViewBinderImplementation2 = (GrowthPromotionHscrollViewBinderImplementation) capture3;
                PromotionCard promotionCard = (PromotionCard) capture2;
                MigColorScheme migColorScheme2 = (MigColorScheme) capture1;
                Object clickTarget2 = capture0;
                StringUtils2.checkAllNotNull(promotionCard, migColorScheme2, clickTarget2);
                // The same gate check as tag 23 chooses the click action, but the result is bound
                // to a promotion card instead of an item.
                Function0 onClick2 = (Function0) (CommonHelpers.isEnabled(ServiceLocator7.resolveGate(growthPromotionHscrollViewBinderImplementation2.mobileConfig),
                        72344403364494730L) ? NoOpActions.of(95) : CapturedActions.of(clickTarget2, 130));
                growthPromotionHscrollViewBinderImplementation2.viewBinder.bindCard(view2, promotionCard, migColorScheme2, onClick2);
                break;
            }
            case 25: {
                ClickEvent clickEvent = DrawableFactory.asClickEvent(p0);
                AnimatorController animatorController2 = (AnimatorController) capture1;
                // A cancelled controller skips the branch entirely. Otherwise release comes before
                // onShare, which receives the clicked view, both other captures and a wrapper
                // around the released controller.
                if (!ControllerUtils.isCancelled(animatorController2)) {
                    animatorController2.release();
                    ((EmptyStateComponent4) capture3).onShare.invoke(clickEvent.getView(), capture0, capture2, WrapperFactory.newWrapper(animatorController2, 30));
                }
                break;
            }
            case 26: {
                String str2 = (String) p0;
                // A null string reports false to the callback instead of saving. Any other string,
                // including an empty one, goes to savePrivacy with the same callback.
                if (str2 == null) {
                    ProviderFactory.invokeWithFlag(false, (Function1) capture1);
                    break;
                }
                StoryPrivacyFetcher.savePrivacy((FbUserSession) capture0, (ListItem4) capture2, str2, (Function1) capture1);
                break;
            }
            case 27: {
                TouchEvent touchEvent = (TouchEvent) p0;
                boolean handled = false;
                Preconditions2.checkNotNullAt(touchEvent, 0);
                MotionEvent motionEvent = touchEvent.getMotionEvent();
                // Action 0 (ACTION_DOWN) returns false without touching state. Actions 1 and 3 (UP
                // and CANCEL) return the dragging flag and then reset it. Action 2 (MOVE) drags
                // the text, and any other action returns false.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // The move is applied only when
                            // AnimationUtils2.isNullOrEmpty(capture0) holds. Each delta is
                            // measured from the last raw position, which is updated before the
                            // metadata, and then divided by the scale. A last X of 100, raw X of
                            // 130 and scale 2 move positionX by 15.
                            if (AnimationUtils2.isNullOrEmpty(capture0)) {
                                float rawX = motionEvent.getRawX();
                                MutableStateHolder2 lastX = (MutableStateHolder2) capture1;
                                float deltaX = rawX - UiHelpers.unboxFloat(lastX);
                                float rawY = motionEvent.getRawY();
                                MutableStateHolder2 lastY = (MutableStateHolder2) capture2;
                                float deltaY = rawY - UiHelpers.unboxFloat(lastY);
                                DrawableFactory.storeFloat(lastX, motionEvent.getRawX());
                                DrawableFactory.storeFloat(lastY, motionEvent.getRawY());
                                TextDragState textDragState = (TextDragState) capture3;
                                MemeMakerTextMetadata memeMakerTextMetadata = textDragState.metadata;
                                float f2 = memeMakerTextMetadata.positionX;
                                float f3 = textDragState.scale;
                                memeMakerTextMetadata.positionX = f2 + deltaX / f3;
                                memeMakerTextMetadata.positionY += deltaY / f3;
                                return true;
                            }
                            return false;
                        }
                        if (action != 3) {
                            return false;
                        }
                    }
                    MutableStateHolder2 dragging = (MutableStateHolder2) capture0;
                    handled = SharedUtils.getBoolean(dragging);
                    dragging.reset();
                }
                return handled;
            }
            case 28: {
                List list = (List) p0;
                Preconditions2.checkNotNull(list);
                // An empty prefetch only logs a warning with the user id. A non-empty list goes to
                // a load task on the local executor, together with the repository, user, state and
                // callback.
                if (list.isEmpty()) {
                    Logger4.warn("PeopleTabActionHandler", StringUtils2.concat("GQL story ring pre-fetch returned empty for userId=", ((StoryUser) capture1).user.id));
                    break;
                }
                TaskExecutor taskExecutor = InternalHelpers.getLocalSingletonA();
                RingRepository ringRepository = (RingRepository) capture3;
                ProfileCallback profileCallback = (ProfileCallback) capture2;
                StoryUser storyUser = (StoryUser) capture1;
                StateValue stateValue = (StateValue) capture0;
                taskExecutor.submit(new StoryRingLoadTask(ringRepository, storyUser, stateValue, profileCallback, list));
                break;
            }
            case 29: {
                // The event is logged with the container action source, the action's trigger and
                // session, the captured state and the event's value.
                ViewHelpers.getFutureValue(capture2);
                StoryAction storyAction = (StoryAction) capture3;
                FbUserSession fbUserSession = storyAction.userSession;
                StateValue stateValue = (StateValue) capture0;
                StoryTrigger trigger = storyAction.trigger;
                String value = ((StoryEvent) capture1).value;
                StoryEventLogger.log(null, trigger, ActionSource2.PYMM_CONTAINER, fbUserSession, stateValue, null, value);
                break;
            }
            case 30: {
                ChildContainer childContainer = (ChildContainer) p0;
                Preconditions2.checkNotNullAt(childContainer, 0);
                // The captured component goes in at index 0 and the FAB at index 1. A missing
                // fragment host throws before the FAB is built, so in that case only the first
                // child has been added.
                childContainer.add((Component2) capture0, null, 0);
                PeopleFabFactory peopleFabFactory = PeopleFabFactory.INSTANCE;
                ComponentContext componentContext3 = childContainer.componentContext;
                PeopleTabComponentProps peopleTabComponentProps = (PeopleTabComponentProps) capture3;
                MigColorScheme migColorScheme = peopleTabComponentProps.colorScheme;
                FbUserSession fbUserSession4 = peopleTabComponentProps.session;
                FragmentManager fragmentHost = peopleTabComponentProps.fragmentHost;
                if (fragmentHost == null) {
                    throw ProviderFactory.missingValue();
                }
                ComponentBuilder4 componentBuilder4CreateFab = peopleFabFactory.createFab(fragmentHost, fbUserSession4, componentContext3, (FabConfig) ServiceLocator7.resolve(capture1), ThreadViewMode.PEOPLE_FAB, migColorScheme);
                SpanSpec spanSpec = (SpanSpec) capture2;
                ComponentBox componentBox;
                // With a span spec, the FAB's box is bounded by a dimension made from the span
                // count; without one, the binder receives null.
                if (spanSpec != null) {
                    int spanCount = spanSpec.spanCount;
                    componentBox = BoxBuilder.withBounds(ComponentBox.EMPTY, ControllerUtils.dimensionOf(spanCount));
                } else {
                    componentBox = null;
                }
                ClickBinder4.bind(componentBuilder4CreateFab, componentBox);
                childContainer.add(componentBuilder4CreateFab.build(), null, 1);
                break;
            }
            case 31: {
                Throwable th = (Throwable) p0;
                String message;
                // A null throwable, or one with no message, is reported as "unknown". The media
                // id, message and uri go into the formatted log. The failure is also reported to
                // analytics and the grid logger, with "video" for video media and "image" for
                // every other type.
                if (th == null || (message = th.getMessage()) == null) {
                    message = "unknown";
                }
                Object[] objArr = new Object[3];
                MsgrQuicksnapArchive msgrQuicksnapArchive = (MsgrQuicksnapArchive) capture0;
                MsgrQuicksnapMedia msgrQuicksnapMedia = msgrQuicksnapArchive.quicksnapMedia;
                objArr[0] = msgrQuicksnapMedia.mediaId;
                objArr[1] = message;
                objArr[2] = msgrQuicksnapMedia.uri;
                Logger4.logFormatted("MsgrQuicksnapSelectableArchiveGridItemComponent", "Grid thumbnail load failed: quicksnapMediaId=%s, error=%s, uri=%s", objArr);
                QuicksnapArchiveComponent quicksnapArchiveComponent = (QuicksnapArchiveComponent) capture3;
                long staticKey = QuicksnapArchiveComponent.STATIC_KEY;
                quicksnapArchiveComponent.analyticsLogger.logEvent(StringUtils2.concat("grid_thumbnail_failed_to_load: ", message));
                ((GridLogger) ServiceLocator3.get(131631)).logThumbnailLoad(false, "archive_grid",
                        msgrQuicksnapArchive.quicksnapMedia.type == MsgrQuicksnapMediaType.VIDEO ? "video" : "image");
                // After both logs, the two state holders are given their counter values, whether
                // or not the grid logger call succeeded.
                LambdaFactory3.setCounter((MutableStateHolder2) capture1, 67);
                LambdaFactory3.setCounter((MutableStateHolder2) capture2, 68);
                break;
            }
            case 32: {
                ClickEvent clickEvent = (ClickEvent) p0;
                Preconditions2.checkNotNullAt(clickEvent, 0);
                QuicksnapArchiveComponent quicksnapArchiveComponent2 = (QuicksnapArchiveComponent) capture3;
                long staticKey = QuicksnapArchiveComponent.STATIC_KEY;
                SuspendFunction2 onItemClick;
                View view;
                Object clickArgument;
                // In editable mode the click goes to capture2 with false. Otherwise the archive
                // state binds the view when present, or onMediaLoaded receives the archive id, and
                // the click goes to capture0 with ThemeMode.LIGHT.
                if (quicksnapArchiveComponent2.isEditable) {
                    onItemClick = (SuspendFunction2) capture2;
                    view = clickEvent.getView();
                    clickArgument = false;
                } else {
                    final ArchiveState archiveState = (ArchiveState) capture1;
                    if (archiveState != null) {
                        archiveState.bindView(clickEvent.getView());
                    } else {
                        quicksnapArchiveComponent2.onMediaLoaded.invoke(quicksnapArchiveComponent2.archiveId);
                    }
                    onItemClick = (SuspendFunction2) capture0;
                    view = clickEvent.getView();
                    clickArgument = ThemeMode.LIGHT;
                }
                onItemClick.invoke(view, clickArgument);
                break;
            }
            case 33: {
                ScrollMetrics scrollMetrics = (ScrollMetrics) p0;
                Preconditions2.checkNotNull(scrollMetrics);
                ScrollState scrollState = (ScrollState) capture3;
                // Runs only when the scroll state is not dismissed, not pending and enabled. A
                // velocity above 40 marks the scroll fast and uses factor 1.5, otherwise 1.2:
                // velocity 50 gives 1.5, and exactly 40 gives 1.2. The 100 ms animation starts
                // after the fast flag is queued.
                if (!scrollState.dismissed && !scrollState.pending && scrollState.enabled) {
                    LambdaFactory3.setCounter((MutableStateHolder2) capture2, 75);
                    float velocity = scrollMetrics.velocity;
                    boolean fast = false;
                    float f4 = 1.2f;
                    if (velocity > 40.0f) {
                        fast = true;
                        f4 = 1.5f;
                    }
                    AudienceOptionMapper4.enqueue((MutableStateHolder2) capture1, 18, fast);
                    ComponentFactory2.createInterpolatedAnimation((AnimatedAlpha) capture0, null, f4, 100L).start();
                }
                break;
            }
            case 34: {
                MediaViewerState mediaViewerState = (MediaViewerState) p0;
                Preconditions2.checkNotNull(mediaViewerState);
                // Returns true only when the viewer model is enabled and no video is playing. The
                // id must be non-null and the url non-empty before the media is cached with both
                // callbacks.
                if (ViewerHelpers.getViewerStateModel((MsgrQuicksnapViewerFragment) capture3).enabled) {
                    MediaInfo mediaInfo = (MediaInfo) capture0;
                    String str3 = mediaInfo.id;
                    long j = mediaInfo.timestamp;
                    String str4 = mediaInfo.url;
                    Function0 function02 = (Function0) capture2;
                    Function0 function03 = (Function0) capture1;
                    Preconditions2.checkNotNull(str3);
                    Preconditions2.checkNotEmpty(str4);
                    if (!mediaViewerState.isVideoPlaying) {
                        LongStringFunctionHolder cachedMedia = new LongStringFunctionHolder();
                        cachedMedia.id = str3;
                        cachedMedia.timestamp = j;
                        cachedMedia.url = str4;
                        cachedMedia.secondaryCallback = function02;
                        cachedMedia.primaryCallback = function03;
                        mediaViewerState.cachedMedia = cachedMedia;
                        QuicksnapThreadSessionInfo quicksnapThreadSessionInfo = mediaViewerState.sessionInfo;
                        if (quicksnapThreadSessionInfo != null) {
                            ThreadKeyArgs threadKeyArgs = quicksnapThreadSessionInfo.session;
                            ThreadKey threadKey2 = threadKeyArgs.key;
                            String str5 = threadKeyArgs.gamma;
                            String str6 = threadKeyArgs.delta;
                            // The session is rebuilt with this url and id while keeping its key
                            // and the other two fields, and the selected media types are then
                            // applied again. When session info is absent, only the cache is
                            // updated.
                            quicksnapThreadSessionInfo.session = new ThreadKeyArgs(threadKey2, str4, str3, str5, str6);
                            quicksnapThreadSessionInfo.updateMediaTypes(quicksnapThreadSessionInfo.selectedMediaTypes);
                        }
                        return true;
                    }
                }
                return false;
            }
            case 35: {
                ChildContainer childContainer2 = (ChildContainer) p0;
                Preconditions2.checkNotNullAt(childContainer2, 0);
                AnimationUtils2.addChild((Component2) capture0, childContainer2, null);
                AnimatedAlpha animatedAlpha = (AnimatedAlpha) capture2;
                Component2 child;
                // The first child is always added. The second is a rounded, clipped card carrying
                // the animated alpha and a click action when alpha exists, or capture1 itself
                // otherwise, and it is added at index 1.
                if (animatedAlpha != null) {
                    RoundedCardSpec roundedCardSpec = (RoundedCardSpec) capture3;
                    Object clickTarget = capture1;
                    ComponentBox componentBox = ViewHelpers.withAlpha(animatedAlpha, BackgroundBuilder.buildWithFlag(BoxUtils.applyClip(BoxUtils.applyModifier(ComponentBox.EMPTY, roundedCardSpec.cornerRadius), roundedCardSpec.cornerRadius), false));
                    ClickAction clickAction = ClickAction.create(clickTarget, 77);
                    child = new CardLayoutItem(componentBox, null, null, clickAction);
                } else {
                    child = (Component2) capture1;
                }
                childContainer2.add(child, null, 1);
                break;
            }
            case 36: {
                CharSequence[] sequences = new CharSequence[3];
                int start = CollectionFactory.toInt(p0);
                Function1 function1 = (Function1) capture1;
                sequences[0] = (CharSequence) capture2;
                CharSequence charSequence = ((CharSequenceHolder) capture3).text;
                // The result is the prefix from capture2, then the held text from start to its
                // end, then the suffix from capture0. That result goes to the callback, whose
                // return value is returned. Text "hello world" with start 6 gives prefix + "world"
                // + suffix, and a start beyond the length makes subSequence throw.
                sequences[1] = charSequence.subSequence(start, charSequence.length());
                sequences[2] = (CharSequence) capture0;
                CharSequence joined = TextUtils.concat(sequences);
                Preconditions2.checkNotNullResult(joined);
                return function1.invoke(joined);
            }
            case 37: {
                // capture0 is closed first, and the router then binds the captured screen model
                // with false.
                DrawableFactory.closeQuietly(capture0);
                ThreadsActionRouter.bindState((ThreadsActionRouter) capture3, (ScreenModel) capture1, false);
                break;
            }
            case 38: {
                String url = (String) p0;
                Preconditions2.checkNotNullAt(url, 0);
                ThreadsActionRouter threadsActionRouter2 = (ThreadsActionRouter) capture3;
                ComponentContext componentContext4 = (ComponentContext) capture1;
                Context context2 = componentContext4.context;
                Activity activity = (Activity) capture0;
                BottomSheetRequest bottomSheetRequest = (BottomSheetRequest) capture2;
                BottomSheetContent bottomSheetContent;
                // The two fixed action URLs for terms and policies pick their content directly.
                // After that the URL is matched against terms content, then policies content, then
                // fallback content. If none of them matches, the content is null.
                if ("threads://action/terms_bottom_sheet".equals(url)) {
                    bottomSheetContent = bottomSheetRequest.termsContent;
                } else if ("threads://action/policies_bottom_sheet".equals(url)
                        || "threads://action/policy_bottom_sheet".equals(url)) {
                    bottomSheetContent = bottomSheetRequest.policiesContent;
                } else if (ThreadsActionRouter.matchesUrl(bottomSheetRequest.termsContent, url)) {
                    bottomSheetContent = bottomSheetRequest.termsContent;
                } else if (ThreadsActionRouter.matchesUrl(bottomSheetRequest.policiesContent, url)) {
                    bottomSheetContent = bottomSheetRequest.policiesContent;
                } else {
                    bottomSheetContent = bottomSheetRequest.fallbackContent;
                    if (ThreadsActionRouter.matchesUrl(bottomSheetContent, url) && bottomSheetContent != null) {
                        List items = bottomSheetContent.items;
                        int index = 0;
                        int position = 0;
                        // Inside the fallback content, the first item whose url equals the link
                        // sets a parity, and only items at indices with that parity are kept.
                        // Items a, b, c, d, e with a match at c (position 2) leave a, c, e. If no
                        // item matches, the fallback content is kept whole.
                        for (BottomSheetItem bottomSheetItem : (List<BottomSheetItem>) items) {
                            if (url.equals(bottomSheetItem.url)) {
                                if (position >= 0) {
                                    // Keep only the entries with the same index parity as the matched one
                                    int parity = position % 2;
                                    ArrayList filtered = CollectionFactory.newArrayList();
                                    for (Object entry : items) {
                                        int next = index + 1;
                                        if (index < 0) {
                                            IterationGuard.throwIndexOverflow();
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        if (index % 2 == parity) {
                                            filtered.add(entry);
                                        }
                                        index = next;
                                    }
                                    List chosen = filtered.isEmpty() ? items : filtered;
                                    bottomSheetContent = new BottomSheetContent(bottomSheetContent.title, bottomSheetContent.link, chosen);
                                }
                                break;
                            }
                            position++;
                        }
                    } else {
                        bottomSheetContent = null;
                    }
                }
                // The disclosure URL launches a screen instead of any bottom sheet and stops here.
                // It needs a numeric user id and a non-empty auth token; with either one missing
                // it does nothing.
                if ("threads://action/disclosure_bottom_sheet".equals(url)) {
                    FbUserSession fbUserSession5 = threadsActionRouter2.userSession;
                    String authToken = AuthTokenProvider.getViewerContext(fbUserSession5).mAuthToken;
                    if (authToken == null) {
                        authToken = "";
                    }
                    Long userId = LongParser.parseLongOrNull(((FbUserSessionImpl) fbUserSession5).userId);
                    if (userId != null && authToken.length() != 0) {
                        AbstractMap params = CommonHelpers.newLinkedHashMap();
                        Boolean requestFlag = true;
                        BitSet missingParams = DrawableFactory.newBitSet(0);
                        Pair2 tokenPair = Pair2.of("token", authToken);
                        Pair2 uidPair = Pair2.of("uid", userId);
                        List paramList = Collections.singletonList(PairListFactory.create(StringTable3.lookupString(3), StringTable8.getConstant(37), tokenPair, uidPair));
                        params.put(StringTable8.getConstant(669), paramList);
                        if (missingParams.nextClearBit(0) < 0) {
                            throw CollectionFactory.createRequiredNull("Missing required params");
                        }
                        LinkedHashMap convertedParams = CommonHelpers.newLinkedHashMap();
                        Iterator iterator = CollectionFactory.entryIterator(params);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(iterator);
                            SharedUtils.putConverted(entry.getKey(), convertedParams, entry, ParamConverter.INSTANCE);
                        }
                        Map immutableParams = MapFactory2.immutable(params);
                        GarvoriaScreenRequest screenRequest = new GarvoriaScreenRequest(requestFlag, null, "com.garvoria.www.threads.zar.ac_disclosure", null, null,
                                immutableParams, convertedParams, 719983200, 0L, true);
                        GarvoriaHost garvoriaHost = GarvoriaLauncherFactory.create(context2);
                        GarvoriaLaunchOptions launchOptions = new GarvoriaLaunchOptions();
                        launchOptions.callback = null;
                        SharedUtils.launchGarvoria(context2, screenRequest, launchOptions, garvoriaHost, 1);
                    }
                    break;
                }
                // A bottom sheet is shown whenever content was chosen. Its link, if present,
                // becomes a spanned header, and its item list must be non-empty. Only when no
                // content was chosen is the URL opened directly, and URLs under the action prefix
                // are then ignored.
                if (bottomSheetContent != null) {
                    String link = bottomSheetContent.link;
                    SpannedDelegate spannedDelegateCreateSpannedLink = link != null ? ThreadsActionRouter.createSpannedLink(context2, link, ArenaLoggingHelper.createClickHandler(context2, threadsActionRouter2, 61)) : null;
                    String title2 = bottomSheetContent.title;
                    List list = bottomSheetContent.items;
                    ArenaLoggingHelper qgyCreateClickHandler = ArenaLoggingHelper.createClickHandler(context2, threadsActionRouter2, 60);
                    Preconditions2.checkNotEmpty(list);
                    TextListSection2 textListSection = new TextListSection2();
                    textListSection.subtitle = title2;
                    textListSection.headerText = spannedDelegateCreateSpannedLink;
                    textListSection.items = list;
                    textListSection.onItemClick = qgyCreateClickHandler;
                    Integer num2 = LazyMode.MODE_START;
                    new FDSBottomSheet(activity, null, null, textListSection, componentContext4, num2, null, "", null, null, 0,
                            false, false).show();
                    break;
                }
                if (!url.startsWith("threads://action/")) {
                    ThreadsActionRouter.openUrl(context2, url);
                }
                break;
            }
            case 39: {
                Provider4 provider4 = ((ServiceLocator7) capture2).provider;
                // The lyrics state is fetched from the provider twice, once for each log call.
                // Playback is logged with the numeric music id and the track impression with the
                // id as a string. Attribution, title and surface are checked before the second
                // log.
                LyricsState lyricsState = (LyricsState) provider4.get();
                ActionSurface userSource = ActionSurface.MUSIC_SELECTOR;
                MusicSpec musicSpec = (MusicSpec) capture3;
                AudioSource2 audioSource2 = musicSpec.audioSource;
                ActionSource2 actionSource2 = ActionSource2.MUSIC;
                MusicData musicData = (MusicData) capture1;
                long j2 = musicData.id;
                LyricsState.logPlayback(null, null, null, musicSpec.surfaceId, audioSource2, userSource, actionSource2, lyricsState, null, null, j2);
                LyricsState lyricsState2 = (LyricsState) provider4.get();
                Attribution attribution = musicSpec.attribution;
                String str8 = musicData.title;
                String str9 = musicData.artist;
                String string6 = String.valueOf(j2);
                String str10 = musicSpec.surface;
                boolean z5 = musicData.explicit;
                Preconditions2.checkNotNullValue(attribution);
                Preconditions2.checkNotEmpty(str8);
                Preconditions2.checkNotNullText(str10);
                LyricsState.logTrackImpression(attribution, lyricsState2, str8, str9, "track_impression", string6, str10, z5);
                break;
            }
            case 40: {
                int selectedIndex = CollectionFactory.toInt(p0);
                ((AnimatorController) capture1).release();
                CarouselActions.selectIndex((CarouselController) capture2, selectedIndex);
                ResultSink resultSink = (ResultSink) capture0;
                Unit unit = Unit.INSTANCE;
                resultSink.complete(unit);
                return unit;
            }
            case 41: {
                TouchEvent composerEventWrapper = (TouchEvent) p0;
                Preconditions2.checkNotNull(composerEventWrapper);
                MotionEvent event = composerEventWrapper.getMotionEvent();
                AnimatorController firstController = (AnimatorController) capture2;
                AnimatorController secondController = (AnimatorController) capture0;
                // The animator index comes from capture1. Tag 41 returns the gesture handler's
                // result, while tag 42 runs the same call but always returns true.
                int animatorIndex = AnimationUtils2.getAnimatorIndex((AnimatorController) capture1);
                return GestureHandler.handleTouch(event, firstController, secondController, ((GestureHandler) capture3).config, animatorIndex);
            }
            case 42: {
                TouchEvent touchEvent2 = (TouchEvent) p0;
                Preconditions2.checkNotNull(touchEvent2);
                MotionEvent event2 = touchEvent2.getMotionEvent();
                AnimatorController firstController2 = (AnimatorController) capture2;
                AnimatorController secondController2 = (AnimatorController) capture0;
                int animatorIndex2 = AnimationUtils2.getAnimatorIndex((AnimatorController) capture1);
                GestureHandler.handleTouch(event2, firstController2, secondController2, ((GestureHandler) capture3).config, animatorIndex2);
                return CollectionFactory.trueValue();
            }
            case 43: {
                String str11 = (String) p0;
                // The string is added to the wrapper before the bubble alphas are updated, and the
                // update uses the carousel's scrolling state.
                ViewUtils2.addToWrapper(capture0, str11);
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) capture2;
                BubbleAlphaUpdater.updateBubbleAlpha(str11, (List) capture1, concurrentHashMap, ((CarouselState) capture3).isScrolling);
                break;
            }
            case 44: {
                String str12 = (String) p0;
                List list2 = (List) capture2;
                Preconditions2.checkNotNull(list2);
                int index;
                // Position of the first slot matching the label, or -1
                search: {
                    // A null label skips the search and leaves the index at -1.
                    if (str12 != null) {
                        Iterator iterator = list2.iterator();
                        index = 0;
                        while (iterator.hasNext()) {
                            if (CarouselSlot.matchesNext(str12, iterator)) {
                                break search;
                            }
                            index++;
                        }
                    }
                    index = -1;
                }
                // The stored and added label comes from the found slot, so it is null when nothing
                // matches. The carousel scrolls only for a found index.
                CarouselSlot carouselSlot = (CarouselSlot) ListUtils.getOrNull(list2, index);
                String str13 = null;
                if (carouselSlot != null) {
                    str13 = carouselSlot.label;
                }
                ResultWrapper.setLastValue(capture1, str13);
                ViewUtils2.addToWrapper(capture3, str13);
                if (index >= 0) {
                    ((CarouselController) capture0).scrollTo(index, 0);
                }
                break;
            }
            default: {
                Preconditions2.checkNotNullAt(p0, 0);
                // Only a caller that wins the AtomicBoolean acquire goes on; a caller that loses
                // returns Unit with no effect.
                if (ProviderFactory.tryAcquire((AtomicBoolean) capture1)) {
                    ArenaMarketViewModel arenaMarketViewModel = (ArenaMarketViewModel) capture3;
                    MutableStateFlow stateFlowHolder = arenaMarketViewModel.stateFlow;
                    Object expected;
                    Object value;
                    do {
                        // The loop reads the flow's value again and retries tryUpdate until it
                        // succeeds, so a concurrent change only costs another pass.
                        expected = value = stateFlowHolder.getValue();
                    } while (!ArenaMarketState.tryUpdate((ArenaMarketState) value, StateReducer.INSTANCE, expected, stateFlowHolder));
                    ((SuspendFunction2) capture2).invoke(p0, null);
                    // After the state update, the suspend function receives p0 and the pending
                    // flag is cleared. Then the event is dispatched, the model is marked dismissed
                    // with centre mode, and refresh runs.
                    AtomicRefUtils.clear(arenaMarketViewModel.pendingFlag, capture0, null);
                    Integer num4 = LazyMode.MODE_CENTER;
                    arenaMarketViewModel.eventDispatcher.dispatch(StateEvents.INSTANCE);
                    ArenaMarketViewModel.markDismissed(arenaMarketViewModel, num4);
                    arenaMarketViewModel.refresh();
                }
                break;
            }
        }
        // Every branch that breaks ends here and returns Unit. Branches that return early give a
        // component, builder, boolean, null or callback result instead.
        return Unit.INSTANCE;
    }
}
