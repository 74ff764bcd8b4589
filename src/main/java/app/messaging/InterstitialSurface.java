/*
 * Decides, per concrete promotion surface, which promotion definitions may be shown, and turns the
 * current one into an intent. The concrete subclass selects the surface name, the template set and
 * the inline and custom-render flags through instanceof chains where the first match wins. Shared
 * state lives in the QuickPromotionControllerDelegate built by the constructor. Fetch and GraphQL
 * results hand it definition lists, evaluateTrigger stores the trigger and a fresh-impression
 * flag, and createInterstitialIntent reads the current definition and consumes that flag. validate
 * filters each definition against the surface's template types and known custom renderers.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.controller.QuickPromotionControllerDelegate;
import com.facebook.quickpromotion.model.CustomRenderType;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Attribute;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Companion;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;
import com.facebook.quickpromotion.protocol.QuickPromotionDefinitionsFetchResult;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public abstract class InterstitialSurface extends ChatHeadsTimingPolicy implements SurfaceDelegate, InterstitialController, SurfaceListener {
    public final FbUserSession userSession;
    /**
     * Holds the state the methods below share: the min interval in A00, the last trigger in A01,
     * the promotion list in A02 and the fresh-impression flag in A03.
     */
    public final QuickPromotionControllerDelegate delegate;
    /**
     * Fixed to GraphQlPromotionResult, the type onGraphQlResult casts its argument to, just as
     * fetchResultType matches the cast in onFetchResult.
     */
    public final Class graphQlResultType;
    public final Class fetchResultType;

    public long getRefreshIntervalMillis() {
        return 900L * 1000L; // 15 minutes
    }

    /**
     * Every branch, fallback included, returns 0. getPollDelayMillis passes the value through, so
     * the poll delay is 0 unless a subclass overrides either method.
     */
    public long getDelayMillis() {
        if (this instanceof StickerTrayPromotion) {
            return 0L;
        } else if (this instanceof GuidanceTextPromotion) {
            return 0L;
        } else if (this instanceof FeedContextualMessagePromotion) {
            return 0L;
        } else if (this instanceof WorkchatCallLogPromotion) {
            return 0L;
        } else if (this instanceof RtcPeekPromotion) {
            return 0L;
        } else if (this instanceof RecentThreadListPromotion) {
            return 0L;
        } else if (this instanceof DeprecationWarmUpPromotion) {
            return 0L;
        } else if (this instanceof DeprecationPreLockPromotion) {
            return 0L;
        } else if (this instanceof DeprecationPostLockPromotion) {
            return 0L;
        } else if (this instanceof FriendsTabPromotion) {
            return 0L;
        } else if (this instanceof DiscoverTabPromotion) {
            return 0L;
        } else if (this instanceof CallLogPromotion) {
            return 0L;
        } else {
            return 0L;
        }
    }

    @Override
    public long getTimeoutMillis() {
        return 0L;
    }

    @Override
    public long getPollDelayMillis() {
        return getDelayMillis();
    }

    @Override
    public long getMinIntervalMs() {
        return 0L;
    }

    /**
     * With the default false, the non-custom branch of validate always runs its checks. An
     * override returning true skips them only for definitions whose A09() or A08() is true.
     */
    public boolean skipsTemplateCheck() {
        return false;
    }

    /**
     * True only for CustomRenderPromotion subclasses. This sends validate into the first
     * of its two checking branches.
     */
    public boolean usesCustomRender() {
        if (this instanceof CustomRenderPromotion) {
            return true;
        }
        return false;
    }

    @Override
    public EligibilityRules getEligibilityRules() {
        return null;
    }

    public InterstitialTrigger getInterstitialTrigger() {
        return null;
    }

    /**
     * Inline surfaces bypass all of validate's checks and always get a valid result.
     */
    public boolean isInlineSurface() {
        if (this instanceof StickerTrayPromotion) {
            return true;
        } else if (this instanceof GuidanceTextPromotion) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first matching type wins, and any subclass matched by none of the tests gets the final
     * label.
     */
    public String getSurfaceName() {
        if (this instanceof StickerTrayPromotion) {
            return "Sticker Tray";
        } else if (this instanceof GuidanceTextPromotion) {
            return "Guidance Text";
        } else if (this instanceof FeedContextualMessagePromotion) {
            return "Feed Item Contextual Message";
        } else if (this instanceof WorkchatCallLogPromotion) {
            return "Workchat Call Log Banner";
        } else if (this instanceof RtcPeekPromotion) {
            return "Messenger RTC Peek Promotion";
        } else if (this instanceof RecentThreadListPromotion) {
            return "Messenger Recent Thread List Banner";
        } else if (this instanceof DeprecationWarmUpPromotion) {
            return "Android Messenger Deprecation Warm-Up Surface";
        } else if (this instanceof DeprecationPreLockPromotion) {
            return "Android Messenger Deprecation Pre-Lock Surface";
        } else if (this instanceof DeprecationPostLockPromotion) {
            return "Android Messenger Deprecation Post-Lock Surface";
        } else if (this instanceof FriendsTabPromotion) {
            return "Messenger Friends Tab";
        } else if (this instanceof DiscoverTabPromotion) {
            return "Messenger Discover Tab";
        } else if (this instanceof CallLogPromotion) {
            return "Messenger Call Log Banner";
        } else if (this instanceof MeSettingsPromotion) {
            return "Messenger Android Me Settings Banner";
        } else if (this instanceof MarketplaceThreadListPromotion) {
            return "Messenger Android Marketplace Thread List";
        } else {
            return "Messenger Android Community Channel List Banner";
        }
    }

    /**
     * An empty set behaves differently in the two branches of validate. For
     * custom-render surfaces it means no template restriction, because of the isEmpty() check. For
     * all other surfaces it rejects every definition, because contains() never matches.
     * ThreadListBannerPromotion is tested after the specific thread-list surfaces, so those keep
     * their own sets.
     */
    public java.util.Set getTemplateTypes() {
        if (this instanceof FeedContextualMessagePromotion) {
            // Among the sets below, only FeedContextualMessagePromotion's and
            // MeSettingsPromotion's include CUSTOM_RENDERED. So only these surfaces can reach the
            // custom render type check in validate's non-custom branch.
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.FACEBOOK_CONTEXTUAL_MESSAGE, QuickPromotionDefinition$TemplateType.CUSTOM_RENDERED);
        } else if (this instanceof WorkchatCallLogPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BANNER, QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BUTTONLESS_BANNER);
        } else if (this instanceof RtcPeekPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_RTC_PEEK_PROMOTION);
        } else if (this instanceof RecentThreadListPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BANNER, QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BUTTONLESS_BANNER);
        } else if (this instanceof DeprecationWarmUpPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.MESSENGER_NEUE_NUX_INTERSTITIAL);
        } else if (this instanceof DeprecationPreLockPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.MESSENGER_NEUE_NUX_INTERSTITIAL);
        } else if (this instanceof DeprecationPostLockPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.MESSENGER_NEUE_NUX_INTERSTITIAL);
        } else if (this instanceof FriendsTabPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BANNER);
        } else if (this instanceof DiscoverTabPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BANNER, QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BUTTONLESS_BANNER);
        } else if (this instanceof CallLogPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_VIEW_HEADER_BANNER, QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_VIEW_HEADER_BUTTONLESS_BANNER);
        } else if (this instanceof MeSettingsPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.CUSTOM_RENDERED, QuickPromotionDefinition$TemplateType.MESSENGER_ME_SETTINGS_BANNER, QuickPromotionDefinition$TemplateType.MESSENGER_SUB_SETTINGS_BANNER);
        } else if (this instanceof MarketplaceThreadListPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BANNER, QuickPromotionDefinition$TemplateType.MESSENGER_LIGHTSPEED_THREAD_LIST_HEADER_BANNER);
        } else if (this instanceof ThreadListBannerPromotion) {
            return ImmutableSet.of(QuickPromotionDefinition$TemplateType.ANDROID_MESSENGER_THREAD_LIST_HEADER_BANNER);
        } else {
            // Returned for any surface matched by none of the tests above.
            return EmptySet.INSTANCE;
        }
    }

    @Override
    public Class getFetchResultClass() {
        return this.fetchResultType;
    }

    @Override
    public Class getGraphQlResultClass() {
        return this.graphQlResultType;
    }

    /**
     * Any path that falls through returns valid, so a definition is rejected only by an explicit
     * check. Each rejection message names the promotion id and the offending template or render
     * type.
     */
    @Override
    public ValidationResult validate(QuickPromotionDefinition definition) {
        // Inline surfaces, and definitions whose A07() is true, skip every check.
        if (!isInlineSurface() && !definition.A07()) {
            QuickPromotionDefinition$TemplateType template = definition._template;
            // A CUSTOM_RENDERED definition with render type A0L is accepted outright on a
            // CustomRenderPromotion surface; any other combination goes on to the checks.
            if (template != QuickPromotionDefinition$TemplateType.CUSTOM_RENDERED || definition.customRenderType != CustomRenderType.A0L || !(this instanceof CustomRenderPromotion)) {
                boolean isCustomRendered = usesCustomRender();
                java.util.Set validTypes = getTemplateTypes();
                // Custom-render surfaces check only definitions whose A00() and A03() are both
                // null; if either is set, the definition is accepted.
                if (isCustomRendered) {
                    if (definition.A00() == null && definition.A03() == null) {
                        QuickPromotionControllerDelegate delegate = this.delegate;
                        FbUserSession session = this.userSession;
                        // The session check comes before the validator is resolved.
                        NullChecks.checkNotNullAt(session, 0);
                        TemplateValidator validator = (TemplateValidator) ServiceLocator.resolve(delegate.A0E);
                        // Rejects when the resolved validator returns null. It also rejects when
                        // the template set is non-empty, lacks this template, and neither A09()
                        // nor A08() exempts it. Example: set {X}, template Y and both flags false
                        // is rejected; with an empty set, only the validator result counts.
                        if (TemplateValidator.validate(definition, validator) == null
                                || !validTypes.isEmpty() && !definition.A09() && !definition.A08() && !validTypes.contains(template)) {
                            return ValidationResult.invalid(StringFormatUtil.formatStrLocaleSafe("Invalid template for promotion %s: %s", definition._promotionId, definition._template));
                        }
                    }
                } else if (!skipsTemplateCheck() || !definition.A09() && !definition.A08()) {
                    // errorFlag ends true only when the render type has no usable renderer and is
                    // also outside the tolerated list below.
                    boolean errorFlag = false;
                    QuickPromotionControllerDelegate delegate = this.delegate;
                    CustomRenderType renderType = definition.customRenderType;
                    // The render type is checked for every definition reaching here, whatever its
                    // template, since this step runs before the template is looked at.
                    NullChecks.checkNotNullAt(renderType, 0);
                    CustomRenderRegistry registry = (CustomRenderRegistry) ServiceLocator.resolve(delegate.A07);
                    // A0W is treated as having no renderer even if the registry holds one; for
                    // other types the registry lookup decides.
                    if (renderType == CustomRenderType.A0W || registry.renderers.get(renderType) == null) {
                        // Types in this list are tolerated without a registered renderer. A0W is
                        // not among them, so a CUSTOM_RENDERED definition of type A0W is always
                        // rejected by the second check below.
                        if (!(CustomRenderType.A0J == renderType || CustomRenderType.A0E == renderType || CustomRenderType.A0F == renderType || CustomRenderType.A0G == renderType || CustomRenderType.A0H == renderType || CustomRenderType.A0I == renderType || CustomRenderType.A04 == renderType || CustomRenderType.A0D == renderType || CustomRenderType.A0A == renderType || CustomRenderType.A0R == renderType || CustomRenderType.A0S == renderType || CustomRenderType.A0V == renderType || CustomRenderType.A0T == renderType || CustomRenderType.A07 == renderType || CustomRenderType.A0U == renderType || CustomRenderType.A0B == renderType || CustomRenderType.A0Q == renderType || CustomRenderType.A09 == renderType || CustomRenderType.A08 == renderType || CustomRenderType.A0C == renderType || CustomRenderType.A05 == renderType || CustomRenderType.A0M == renderType || CustomRenderType.A0P == renderType || CustomRenderType.A0O == renderType || CustomRenderType.A0N == renderType || CustomRenderType.A0X == renderType || CustomRenderType.A0K == renderType || CustomRenderType.A03 == renderType)) {
                            errorFlag = true;
                            // A06 is missing from the list above but is cleared here, so it is
                            // tolerated the same way.
                            if (CustomRenderType.A06 == renderType) {
                                errorFlag = false;
                            }
                        }
                    }
                    // The template check comes first, so a definition failing both checks reports
                    // the template error. Example: FriendsTabPromotion rejects a CUSTOM_RENDERED
                    // template here, because its set holds only the thread-list header banner.
                    if (!validTypes.contains(definition._template)) {
                        return ValidationResult.invalid(StringFormatUtil.formatStrLocaleSafe("Invalid template for promotion %s: %s", definition._promotionId, definition._template));
                    } else if (definition._template == QuickPromotionDefinition$TemplateType.CUSTOM_RENDERED && errorFlag) {
                        // Reached only when the template is in the surface's set.
                        return ValidationResult.invalid(StringFormatUtil.formatStrLocaleSafe("Invalid custom render type for promotion %s: %s", definition._promotionId, definition.customRenderType));
                    }
                }
            }
        }
        return ValidationResult.valid();
    }

    /**
     * The delegate receives this surface before any subclass constructor has run, so subclass
     * fields are still unset at that moment.
     */
    public InterstitialSurface(FbUserSession userSession) {
        this.userSession = userSession;
        ServiceRegistry.get(131590);
        this.delegate = new QuickPromotionControllerDelegate(userSession, this);
        this.fetchResultType = QuickPromotionDefinitionsFetchResult.class;
        this.graphQlResultType = GraphQlPromotionResult.class;
    }

    /**
     * If the delegate has no current definition, the intent from createIntent is discarded and
     * null is returned. Otherwise that same intent is filled with extras and returned.
     */
    @Override
    public Intent createInterstitialIntent(Context context) {
        Intent intent = createIntent(context);
        QuickPromotionControllerDelegate delegate = this.delegate;
        // The intent is null-checked only after the subclass's createIntent has run.
        NullChecks.checkNotNullAt(intent, 0);
        QuickPromotionDefinition current = QuickPromotionControllerDelegate.A00(delegate);
        Intent ret = null;
        if (current != null) {
            InterstitialTrigger trigger = delegate.A01;
            intent.putExtra("qp_definition", current);
            String featureId = delegate.A0I.getFeatureId();
            intent.putExtra(IntentExtraKeys.getString(21), featureId);
            // The trigger is the one stored by the latest evaluateTrigger call; the extra is
            // omitted when none has been stored.
            if (trigger != null) {
                intent.putExtra("qp_trigger", trigger);
            }
            // The flag is read once and then cleared, so only the first intent built after a
            // non-cached evaluation reports a fresh impression.
            intent.putExtra("qp_fresh_impression", delegate.A03);
            delegate.A03 = false;
            if (current.A01.contains(QuickPromotionDefinition$Attribute.IS_UNCANCELABLE)) {
                // 268435456 and 32768 are Android's FLAG_ACTIVITY_NEW_TASK and
                // FLAG_ACTIVITY_CLEAR_TASK, so an uncancelable promotion starts as the root of a
                // cleared task.
                intent.addFlags(268435456);
                intent.addFlags(32768);
            }
            ret = intent;
        }
        return ret;
    }

    /**
     * Every branch, fallback included, makes the same IteratorUtil.newIntent() call, so the
     * surface type changes nothing here unless a subclass overrides it.
     */
    public android.content.Intent createIntent(Context context) {
        if (this instanceof StickerTrayPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof GuidanceTextPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof FeedContextualMessagePromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof WorkchatCallLogPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof RtcPeekPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof RecentThreadListPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof DeprecationWarmUpPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof DeprecationPreLockPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof DeprecationPostLockPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof FriendsTabPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof DiscoverTabPromotion) {
            return IteratorUtil.newIntent();
        } else if (this instanceof CallLogPromotion) {
            return IteratorUtil.newIntent();
        } else {
            return IteratorUtil.newIntent();
        }
    }

    /**
     * A null result hands the delegate a null list. Fetch results always go without a name, unlike
     * GraphQL results.
     */
    @Override
    public void onFetchResult(Parcelable result) {
        QuickPromotionControllerDelegate delegate = this.delegate;
        QuickPromotionDefinitionsFetchResult fetchResult = (QuickPromotionDefinitionsFetchResult) result;
        ImmutableList immutableList;
        if (fetchResult == null) {
            immutableList = null;
        } else {
            immutableList = fetchResult.quickPromotionDefinitions;
        }
        QuickPromotionControllerDelegate.A03(delegate, null, immutableList);
    }

    /**
     * The value goes to the delegate's A00; getMinIntervalMs above returns 0 without reading it.
     */
    @Override
    public void setMinIntervalMs(long minIntervalMs) {
        this.delegate.A00 = minIntervalMs;
    }

    @Override
    public com.google.common.collect.ImmutableList getPromotions() {
        return this.delegate.A02;
    }

    /**
     * The trigger is stored on the delegate before evaluation, so createInterstitialIntent
     * attaches it even when nothing matched.
     */
    @Override
    public Integer evaluateTrigger(FbUserSession userSession, InterstitialTrigger trigger, String name) {
        NullChecks.checkNotNull(trigger);
        QuickPromotionControllerDelegate delegate = this.delegate;
        delegate.A01 = trigger;
        TriggerEvaluation evaluation = QuickPromotionControllerDelegate.A01(trigger, delegate, name);
        QuickPromotionMatch state = evaluation.state;
        if (state != null) {
            QuickPromotionDefinition definition = state.promotion;
            // The flag is set from any match not served from cache, even one whose promotion id
            // then proves null.
            delegate.A03 = !evaluation.cached;
            // A matched definition without a promotion id counts as no promotion.
            if (definition._promotionId != null) {
                return LazyMode.PROMOTION_FOUND;
            }
        }
        return LazyMode.PROMOTION_NONE;
    }

    /**
     * Converts each promotion node under the result tree into a definition and hands the list to
     * the delegate along with the query name.
     */
    @Override
    public void onGraphQlResult(Object result, String name) {
        GraphQlPromotionResult graphQlResult = (GraphQlPromotionResult) result;
        QuickPromotionControllerDelegate delegate = this.delegate;
        if (graphQlResult != null) {
            GraphQlTree cachedNode = CoroutineUtils.getCachedNode((GraphQlTree) graphQlResult, GraphQlTreeType.class, 994220080, 783863446);
            if (cachedNode != null) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = ProviderFactory.iterator(cachedNode.getCachedTreeList(96356950, GraphQlPromotionNode.class, 627135294));
                while (iterator.hasNext()) {
                    GraphQlPromotionNode promotionNode = (GraphQlPromotionNode) iterator.next();
                    // Nodes convert independently. A failure, or a null definition turned into a
                    // NullPointerException, drops only that node.
                    try {
                        QuickPromotionDefinition definition = QuickPromotionDefinition$Companion.A03(promotionNode);
                        if (definition == null) {
                            // Sends a null conversion down the same catch path as a conversion
                            // failure.
                            throw CollectionFactory.throwNPE();
                        }
                        builder.add(definition);
                    } catch (NullPointerException ex) {
                        GraphQlTree treeData = promotionNode.getTree();
                        // Failed nodes without tree data are dropped unreported; the others are
                        // soft-reported with a string from their tree.
                        if (treeData != null) {
                            ServiceLocator.getService(delegate.A0B).softReport("QuickPromotionGraphQLInvalid", StringConcat.concatStrings("Error creating QuickPromotionDefinition for QP data ", treeData.getCachedNullableString(1962741303)), ex);
                        }
                    }
                }
                // If every node failed, this is an empty list rather than the null passed below
                // for a missing result.
                ImmutableList built = builder.build();
                QuickPromotionControllerDelegate.A03(delegate, name, built);
                return;
            }
        }
        // Reached when the result is null or lacks the promotion node; the delegate then gets no
        // name and no list.
        QuickPromotionControllerDelegate.A03(delegate, null, null);
    }
}
