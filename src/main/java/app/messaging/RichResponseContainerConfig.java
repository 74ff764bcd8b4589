/*
 * Holds the display settings for a rich response container as a set of public mutable fields, and
 * gives them value semantics. The full constructor fills every field, using two bit masks to
 * decide which of its boolean and streaming-text arguments are replaced by built-in defaults; the
 * no-argument constructor passes all-ones masks so every default applies. copy$default builds a
 * new instance from a source plus replacement values, where a set mask bit keeps the source's
 * value and a clear bit takes the argument; copy and copyWithProductSurface are fixed-mask
 * shortcuts into it. equals, hashCode and toString walk the fields in declaration order, so a new
 * field has to be added to all three, to the full constructor and to copy$default.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every field is public and non-final, so callers can change a config after building it. Because
 * hashCode is computed from the field values, changing an instance that already sits in a
 * hash-based collection changes its hash.
 */
public final class RichResponseContainerConfig implements RichResponseConfigBase {
    /**
     * Forced to false when bit 1 of the constructor's first mask is set. In copy$default, bit 1 of
     * mask keeps the source's value; with the bit clear, the isStreaming argument is used.
     */
    public boolean isStreaming;
    /**
     * Set to ContentAlignment.DEFAULT by the full constructor, with no parameter to change it.
     * copy$default always takes it from the source and passes it to requireNonNull, and equals
     * compares it with ==.
     */
    public ContentAlignment textType;
    /**
     * Has no constructor parameter. Its value comes from BitUtils.maskToBoolean applied to bit 4
     * of the first mask. In copy$default it keeps the source's value only when bit 4 of mask is
     * set, and otherwise becomes false; no argument can supply a new value.
     */
    public boolean applyContainerPadding;
    /**
     * Starts true. copy$default always carries over the source's value, so after construction only
     * a direct field write changes it.
     */
    public boolean applyContainerTopPadding;
    public boolean enableUnifiedRichText;
    /**
     * The one mask-controlled flag whose default is true: bit 0x20 of the first constructor mask
     * forces it on, so the no-argument constructor enables it. In copy$default, bit 0x20 of mask
     * keeps the source's value.
     */
    public boolean enableUnifiedMediaGrid;
    /**
     * Starts false. In copy$default, bit 0x40 of mask keeps the source's value; with the bit
     * clear, the argument is used.
     */
    public boolean enableInlineGeneratedVideo;
    public boolean enableImagineResultStreaming;
    public String imagineResultVideoSourceMessageId;
    public boolean enableSideBySide;
    public boolean enableDoubleTapGesture;
    public boolean enableInlineCitations;
    public boolean enableMetaAIHorizontalDivider;
    /**
     * Passed to requireNonNullAt in both the full constructor and copy$default. When bit 0x2000 of
     * the first constructor mask is set, the passed config is ignored and a fresh default one is
     * built. Copies share the same object as their source.
     */
    public StreamingTextConfig streamingTextConfig;
    /**
     * Starts null. In copy$default, bit 0x4000 of mask keeps the source's value; with the bit
     * clear, the argument is used, and copy and copyWithProductSurface always pass null for it.
     */
    public RichResponseTruncationConfig richResponseTruncationConfig;
    /**
     * Starts null. In copy$default, bit 0x8000 of mask keeps the source's value; otherwise the
     * quizStateArg value is used.
     */
    public QuizState quizState;
    /**
     * Starts false. In copy$default, bit 0x10000 of mask keeps the source's value; otherwise the
     * argument is used.
     */
    public boolean isOutgoingMessage;
    /**
     * Starts true, unlike most flags. In copy$default, bit 0x20000 of mask keeps the source's
     * value. Because copy passes false for this argument, a caller of copy who clears that bit
     * turns the flag off.
     */
    public boolean enableScheduledTaskInteractions;
    /**
     * Starts null. In copy$default, bit 0x40000 of mask keeps the source's value.
     */
    public String threadThemeId;
    public boolean enableDateWrapperWithLitho;
    public boolean enableDateWrapperInlining;
    /**
     * Boxed style code, set to StyleConstants.DEFAULT_STYLE by the full constructor and required
     * non-null by copy$default. hashCode and toString treat the value 1 as INLINE_CHIP and any
     * other value as ATTACHMENT_FOOTER. hashCode unboxes it, so a null here makes hashCode throw
     * NullPointerException.
     */
    public Integer sourcesStyle;
    /**
     * Starts null. In copy$default, bit 0x400000 of mask keeps the source's value.
     */
    public String sourcesHeaderText;
    public String threadId;
    /**
     * Starts null. In copy$default, bit 0x1000000 of mask keeps the source's value; with the bit
     * clear, the xmaAttachmentFbIdArg value is used.
     */
    public String xmaAttachmentFbId;
    public boolean enableFDSComponentForReels;
    public boolean enableFDSComponentForPost;
    public boolean enableCommentComponent;
    public boolean hidePreviousFollowUpSuggestions;
    /**
     * This and the five provider fields below all start null. No constructor parameter or
     * copy$default argument sets them, so they are changed only by field writes. Copies carry the
     * same callback references.
     */
    public SuspendFunction2 mediaGridItemAccessibilityDescriptionProvider;
    public SuspendFunction2 tableColumnAccessibilityDescriptionProvider;
    public SuspendFunction2 tableRowAccessibilityDescriptionProvider;
    public SuspendFunction2 reelAccessibilityDescriptionProvider;
    public Function3 citationAccessibilityDescriptionProvider;
    public Function1 imagineResultAccessibilityDescriptionProvider;
    /**
     * Set from the constructor argument unless bit 8 of the second mask forces false. copy$default
     * always takes it from the source.
     */
    public boolean useAccessibilityImprovements;
    /**
     * Set from the constructor argument unless bit 0x10 of the second mask forces false.
     * copy$default always takes it from the source.
     */
    public boolean enableRichTextForTableCells;
    public boolean enableInlineLatexFontRelativeSizing;
    public boolean enableUnifiedResponseCache;
    /**
     * Controlled by bit 0x80 of the second constructor mask. The two flags after it use bits 0x100
     * and 0x200 the same way: a set bit forces false.
     */
    public boolean enableEmbeddedScreensChainOfThought;
    public boolean enableTwoLineProgressStatus;
    public boolean enableProgressPanelStepDetails;
    /**
     * Starts false, as does allowStepsWhenStopped. copy$default always takes both from the source,
     * so only field writes change them.
     */
    public boolean isResponseStopped;
    public boolean allowStepsWhenStopped;
    /**
     * Unlike textType, it starts null and is not checked for null. In copy$default it comes from
     * the source only when bit 0x1000 of mask2 is set; otherwise the argument is used, which copy
     * exposes to its callers.
     */
    public ContentAlignment progressStatusTextType;
    /**
     * Built with maxVisibleItems 3 by the full constructor and required non-null in copy$default.
     * Copies share the same object as their source.
     */
    public VStackUIConfig vStackUIConfig;
    /**
     * Starts as CollectionFactory.emptyMap(). copy$default requires it non-null, and copies keep
     * the same map reference, so the map is shared between source and copy.
     */
    public Map imageSourceExtras;
    public CompactEntityUIConfig compactEntityUIConfig;
    /**
     * Starts false. In copy$default, bit 0x10000 of mask2 keeps the source's value; otherwise the
     * argument is used, which copy passes through from its caller.
     */
    public boolean enableEntityCards;
    /**
     * Starts true. In copy$default, bit 0x20000 of mask2 keeps the source's value. copy passes
     * false here, so clearing that bit in mask2 turns the flag off.
     */
    public boolean enableBubblelessDesign;
    /**
     * Built with lineCount 4 by the full constructor and required non-null in copy$default. Copies
     * share the same object as their source.
     */
    public GlimmerUIConfig glimmerUIConfig;
    public String surfaceKey;
    public boolean isMetaAIResponseCardStreamFinished;
    /**
     * Starts as ProductSurface.UNINITIALIZED and is required non-null in copy$default. It is the
     * only field that copyWithProductSurface replaces; bit 0x200000 of mask2 governs it.
     */
    public ProductSurface productSurface;
    public boolean useMarkdownStandard;
    /**
     * These identifiers, together with turnIndex and ttftMs, start null and have no copy$default
     * argument. Copies always take them from the source.
     */
    public String sessionId;
    public Integer turnIndex;
    public String responseId;
    public String unifiedResponseJson;
    public Long ttftMs;
    /**
     * Starts at 0.0. In copy$default, bit 0x10000000 of mask2 keeps the source's value. equals
     * uses Float.compare, so NaN matches NaN while 0.0 and -0.0 do not match.
     */
    public float interSectionSpacingDp;
    /**
     * Starts false, while both linkify flags after it start true. copy$default always takes all
     * three from the source.
     */
    public boolean insetNonImagineSectionsToContainerPadding;
    public boolean shouldLinkify;
    public boolean shouldLinkifyPhoneNumbers;
    public String promptText;
    public boolean isDynamicGridLayoutEnabled;
    public boolean isPartialGridLockupOnSeeMoreEnabled;
    /**
     * Starts null. In copy$default it is governed by bit 8 of mask3; the three override fields
     * after it use bits 0x10, 0x20 and 0x40.
     */
    public Float imagineAspectRatioOverride;
    public Float imagineCornerRadiusDpOverride;
    public ColorToken followUpSuggestionPillBackgroundColorOverride;
    /**
     * Boxed style code, set to the same StyleConstants.DEFAULT_STYLE as sourcesStyle. hashCode and
     * toString treat 1 as FILLED and any other value as OUTLINED. copy$default requires it
     * non-null, and hashCode unboxes it.
     */
    public Integer connectorCardStyle;
    /**
     * Both supplier overrides start null and are always carried from the source by copy$default.
     */
    public Function0 isMetaAIMapInlineCardV2EnabledOverride;
    public Function0 isMetaAIMapCarouselOverlayEnabledOverride;
    public boolean showAIDisclaimer;
    /**
     * Starts null, as does its content description. Both are carried from the source by
     * copy$default.
     */
    public Function0 onStopGeneration;
    public String stopGenerationContentDescription;
    /**
     * Starts null, as does onGarvoriaSectionFailed. The failure callback is the last field hashed
     * and the last one printed by toString.
     */
    public Function1 onGarvoriaSectionResolved;
    public SuspendFunction2 onGarvoriaSectionFailed;

    /**
     * Passes -1 for both masks, so every default bit is set. The null text config is replaced by a
     * fresh default. isStreaming, unified rich text, side by side, double tap, inline citations
     * and the five second-mask flags all become false, and the unified media grid is turned on.
     */
    public RichResponseContainerConfig() {
        // The null textConfig is only acceptable because -1 sets bit 0x2000, which replaces it
        // before the non-null check runs.
        this(null, -1, -1, false, false, false, false, false, false, false, false, false, false, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Each set bit in defaultsMask or defaultsMask2 discards the matching argument and uses a
     * default instead; a clear bit keeps the argument. For example, defaultsMask 0x2000 with
     * defaultsMask2 0 keeps every boolean as passed but replaces textConfig. Fields without a
     * parameter always get the fixed starting values assigned below.
     */
    public RichResponseContainerConfig(StreamingTextConfig textConfig, int defaultsMask, int defaultsMask2,
            boolean isStreaming, boolean enableUnifiedRichText, boolean enableUnifiedMediaGrid,
            boolean enableSideBySide, boolean enableDoubleTapGesture, boolean enableInlineCitations,
            boolean useAccessibilityImprovements, boolean enableRichTextForTableCells,
            boolean enableEmbeddedScreensChainOfThought, boolean enableTwoLineProgressStatus,
            boolean enableProgressPanelStepDetails) {
        // Copied into a local so the 0x2000 branch can swap in a default config before the
        // non-null check and the field assignment.
        StreamingTextConfig streamingTextConfig = textConfig;
        if ((defaultsMask & 1) != 0) {
            isStreaming = false;
        }
        ContentAlignment defaultTextType = ContentAlignment.DEFAULT;
        // applyContainerPadding has no matching argument. Its value depends only on bit 4 of
        // defaultsMask as judged by maskToBoolean, so the no-argument constructor and an explicit
        // mask can give it different values.
        boolean applyContainerPadding = BitUtils.maskToBoolean(defaultsMask & 4);
        if ((defaultsMask & 0x10) != 0) {
            enableUnifiedRichText = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            // Opposite polarity to the neighbouring checks: the default selected by this bit is
            // true, not false.
            enableUnifiedMediaGrid = true;
        }
        if ((defaultsMask & 0x200) != 0) {
            enableSideBySide = false;
        }
        if ((defaultsMask & 0x400) != 0) {
            enableDoubleTapGesture = false;
        }
        if ((defaultsMask & 0x800) != 0) {
            enableInlineCitations = false;
        }
        // StreamingTextConfig(0) is followed by explicit assignments of every field, so these
        // lines are the only place the default streaming behaviour is defined. Changing what the
        // no-argument constructor streams with means editing these values.
        if ((defaultsMask & 0x2000) != 0) {
            streamingTextConfig = new StreamingTextConfig(0);
            streamingTextConfig.chunkByWords = false;
            streamingTextConfig.fadeInEnabled = false;
            streamingTextConfig.tokenDelayMs = 50;
            streamingTextConfig.fadeInDurationMs = 100;
            streamingTextConfig.smoothScroll = false;
            streamingTextConfig.wordsPerChunk = 3;
            streamingTextConfig.charsPerTick = 50;
            streamingTextConfig.roundToWordBoundary = false;
            // Integer.MAX_VALUE is the largest length any Java String can have, so this setting
            // places no practical cap on visible text.
            streamingTextConfig.maxVisibleLength = Integer.MAX_VALUE;
            streamingTextConfig.startOffset = 0;
            streamingTextConfig.alphaHoldAfterFadeIn = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // The nested configs and the empty map are built fresh on every constructor call, so two
        // constructed configs never share them. Configs produced by copy$default do share them
        // with their source.
        Integer defaultStyle = StyleConstants.DEFAULT_STYLE;
        VStackUIConfig vStackUIConfig = new VStackUIConfig(0);
        vStackUIConfig.maxVisibleItems = 3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Map imageSourceExtras = CollectionFactory.emptyMap();
        CompactEntityUIConfig compactEntityUIConfig = new CompactEntityUIConfig(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        GlimmerUIConfig glimmerUIConfig = new GlimmerUIConfig(0);
        glimmerUIConfig.lineCount = 4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ProductSurface productSurface = ProductSurface.UNINITIALIZED;
        // Runs after the 0x2000 branch, so a null textConfig is acceptable whenever that bit is
        // set. With the bit clear, the caller must pass a non-null config.
        Preconditions2.requireNonNullAt(streamingTextConfig, 13);
        // Each set bit in the second mask forces its flag to false regardless of the argument. For
        // example, defaultsMask2 0x18 turns off both accessibility improvements and rich text in
        // table cells even if true was passed for them.
        boolean resolvedUseAccessibilityImprovements = (defaultsMask2 & 8) != 0 ? false : useAccessibilityImprovements;
        boolean resolvedEnableRichTextForTableCells = (defaultsMask2 & 0x10) != 0 ? false : enableRichTextForTableCells;
        boolean resolvedEnableEmbeddedScreensChainOfThought = (defaultsMask2 & 0x80) != 0 ? false
                : enableEmbeddedScreensChainOfThought;
        boolean resolvedEnableTwoLineProgressStatus = (defaultsMask2 & 0x100) != 0 ? false : enableTwoLineProgressStatus;
        boolean resolvedEnableProgressPanelStepDetails = (defaultsMask2 & 0x200) != 0 ? false
                : enableProgressPanelStepDetails;
        // Assignments follow field declaration order. Besides the masked values, the fields that
        // start true are applyContainerTopPadding, enableScheduledTaskInteractions,
        // enableBubblelessDesign, shouldLinkify and shouldLinkifyPhoneNumbers.
        this.isStreaming = isStreaming;
        this.textType = defaultTextType;
        this.applyContainerPadding = applyContainerPadding;
        this.applyContainerTopPadding = true;
        this.enableUnifiedRichText = enableUnifiedRichText;
        this.enableUnifiedMediaGrid = enableUnifiedMediaGrid;
        this.enableInlineGeneratedVideo = false;
        this.enableImagineResultStreaming = false;
        this.imagineResultVideoSourceMessageId = null;
        this.enableSideBySide = enableSideBySide;
        this.enableDoubleTapGesture = enableDoubleTapGesture;
        this.enableInlineCitations = enableInlineCitations;
        this.enableMetaAIHorizontalDivider = false;
        this.streamingTextConfig = streamingTextConfig;
        this.richResponseTruncationConfig = null;
        this.quizState = null;
        this.isOutgoingMessage = false;
        this.enableScheduledTaskInteractions = true;
        this.threadThemeId = null;
        this.enableDateWrapperWithLitho = false;
        this.enableDateWrapperInlining = false;
        // sourcesStyle and connectorCardStyle are both set to the same DEFAULT_STYLE value here.
        this.sourcesStyle = defaultStyle;
        this.sourcesHeaderText = null;
        this.threadId = null;
        this.xmaAttachmentFbId = null;
        this.enableFDSComponentForReels = false;
        this.enableFDSComponentForPost = false;
        this.enableCommentComponent = false;
        this.hidePreviousFollowUpSuggestions = false;
        this.mediaGridItemAccessibilityDescriptionProvider = null;
        this.tableColumnAccessibilityDescriptionProvider = null;
        this.tableRowAccessibilityDescriptionProvider = null;
        this.reelAccessibilityDescriptionProvider = null;
        this.citationAccessibilityDescriptionProvider = null;
        this.imagineResultAccessibilityDescriptionProvider = null;
        this.useAccessibilityImprovements = resolvedUseAccessibilityImprovements;
        this.enableRichTextForTableCells = resolvedEnableRichTextForTableCells;
        this.enableInlineLatexFontRelativeSizing = false;
        this.enableUnifiedResponseCache = false;
        this.enableEmbeddedScreensChainOfThought = resolvedEnableEmbeddedScreensChainOfThought;
        this.enableTwoLineProgressStatus = resolvedEnableTwoLineProgressStatus;
        this.enableProgressPanelStepDetails = resolvedEnableProgressPanelStepDetails;
        this.isResponseStopped = false;
        this.allowStepsWhenStopped = false;
        this.progressStatusTextType = null;
        this.vStackUIConfig = vStackUIConfig;
        this.imageSourceExtras = imageSourceExtras;
        this.compactEntityUIConfig = compactEntityUIConfig;
        this.enableEntityCards = false;
        this.enableBubblelessDesign = true;
        this.glimmerUIConfig = glimmerUIConfig;
        this.surfaceKey = null;
        this.isMetaAIResponseCardStreamFinished = false;
        this.productSurface = productSurface;
        this.useMarkdownStandard = false;
        this.sessionId = null;
        this.turnIndex = null;
        this.responseId = null;
        this.unifiedResponseJson = null;
        this.ttftMs = null;
        this.interSectionSpacingDp = 0.0F;
        this.insetNonImagineSectionsToContainerPadding = false;
        this.shouldLinkify = true;
        this.shouldLinkifyPhoneNumbers = true;
        this.promptText = null;
        this.isDynamicGridLayoutEnabled = false;
        this.isPartialGridLockupOnSeeMoreEnabled = false;
        this.imagineAspectRatioOverride = null;
        this.imagineCornerRadiusDpOverride = null;
        this.followUpSuggestionPillBackgroundColorOverride = null;
        this.connectorCardStyle = defaultStyle;
        this.isMetaAIMapInlineCardV2EnabledOverride = null;
        this.isMetaAIMapCarouselOverlayEnabledOverride = null;
        this.showAIDisclaimer = false;
        this.onStopGeneration = null;
        this.stopGenerationContentDescription = null;
        this.onGarvoriaSectionResolved = null;
        this.onGarvoriaSectionFailed = null;
        // The shared static write comes after every field assignment; new assignments belong above
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Builds a fresh instance from source and replacement arguments. For each masked field, a set
     * bit keeps source's value and a clear bit uses the argument; fields with no mask bit always
     * come from source. Nested objects, maps and callbacks are shared by reference, not copied.
     * Example: with mask 1 and isStreaming true, the result takes source.isStreaming; with mask 0
     * it is true.
     */
    public static RichResponseContainerConfig copy$default(QuizState quizStateArg, RichResponseContainerConfig source,
            RichResponseTruncationConfig truncationConfigArg, ColorToken pillColorArg,
            ContentAlignment progressStatusTextTypeArg, Float aspectRatioArg, Float cornerRadiusArg,
            Integer connectorCardStyleArg, String threadThemeIdArg, String sourcesHeaderTextArg,
            String xmaAttachmentFbIdArg, ProductSurface productSurfaceArg, float interSectionSpacingDp, int mask,
            int mask2, int mask3, boolean isStreaming, boolean enableUnifiedMediaGrid,
            boolean enableInlineGeneratedVideo, boolean isOutgoingMessage, boolean enableScheduledTaskInteractions,
            boolean enableEntityCards, boolean enableBubblelessDesign) {
        // Arguments are copied into locals so that each mask test can overwrite them with the
        // source value before the result is filled.
        RichResponseTruncationConfig richResponseTruncationConfig = truncationConfigArg;
        QuizState quizState = quizStateArg;
        String threadThemeId = threadThemeIdArg;
        String sourcesHeaderText = sourcesHeaderTextArg;
        String xmaAttachmentFbId = xmaAttachmentFbIdArg;
        ContentAlignment progressStatusTextType = progressStatusTextTypeArg;
        ProductSurface productSurface = productSurfaceArg;
        Float imagineAspectRatioOverride = aspectRatioArg;
        Float imagineCornerRadiusDpOverride = cornerRadiusArg;
        ColorToken followUpSuggestionPillBackgroundColorOverride = pillColorArg;
        Integer connectorCardStyle = connectorCardStyleArg;
        // mask governs the fields from isStreaming through xmaAttachmentFbId using bits 1 to
        // 0x1000000. mask2 governs the middle group, and mask3 governs the override fields near
        // the end.
        if ((mask & 1) != 0) {
            isStreaming = source.isStreaming;
        }
        ContentAlignment textType = source.textType;
        // Reversed arrangement: there is no argument for this field, so a clear bit 4 resets the
        // flag to false instead of keeping it.
        boolean applyContainerPadding = (mask & 4) != 0 ? source.applyContainerPadding : false;
        boolean applyContainerTopPadding = source.applyContainerTopPadding;
        boolean enableUnifiedRichText = source.enableUnifiedRichText;
        if ((mask & 0x20) != 0) {
            enableUnifiedMediaGrid = source.enableUnifiedMediaGrid;
        }
        if ((mask & 0x40) != 0) {
            enableInlineGeneratedVideo = source.enableInlineGeneratedVideo;
        }
        boolean enableImagineResultStreaming = source.enableImagineResultStreaming;
        String imagineResultVideoSourceMessageId = source.imagineResultVideoSourceMessageId;
        boolean enableSideBySide = source.enableSideBySide;
        boolean enableDoubleTapGesture = source.enableDoubleTapGesture;
        boolean enableInlineCitations = source.enableInlineCitations;
        boolean enableMetaAIHorizontalDivider = source.enableMetaAIHorizontalDivider;
        // Taken from source unconditionally, so the copy points at the same StreamingTextConfig
        // object; changing that object's fields affects both configs.
        StreamingTextConfig streamingTextConfig = source.streamingTextConfig;
        if ((mask & 0x4000) != 0) {
            richResponseTruncationConfig = source.richResponseTruncationConfig;
        }
        if ((mask & 0x8000) != 0) {
            quizState = source.quizState;
        }
        if ((mask & 0x10000) != 0) {
            isOutgoingMessage = source.isOutgoingMessage;
        }
        if ((mask & 0x20000) != 0) {
            enableScheduledTaskInteractions = source.enableScheduledTaskInteractions;
        }
        if ((mask & 0x40000) != 0) {
            threadThemeId = source.threadThemeId;
        }
        boolean enableDateWrapperWithLitho = source.enableDateWrapperWithLitho;
        boolean enableDateWrapperInlining = source.enableDateWrapperInlining;
        Integer sourcesStyle = source.sourcesStyle;
        if ((mask & 0x400000) != 0) {
            sourcesHeaderText = source.sourcesHeaderText;
        }
        String threadId = source.threadId;
        if ((mask & 0x1000000) != 0) {
            xmaAttachmentFbId = source.xmaAttachmentFbId;
        }
        boolean enableFDSComponentForReels = source.enableFDSComponentForReels;
        boolean enableFDSComponentForPost = source.enableFDSComponentForPost;
        boolean enableCommentComponent = source.enableCommentComponent;
        boolean hidePreviousFollowUpSuggestions = source.hidePreviousFollowUpSuggestions;
        SuspendFunction2 mediaGridItemAccessibilityDescriptionProvider = source.mediaGridItemAccessibilityDescriptionProvider;
        SuspendFunction2 tableColumnAccessibilityDescriptionProvider = source.tableColumnAccessibilityDescriptionProvider;
        SuspendFunction2 tableRowAccessibilityDescriptionProvider = source.tableRowAccessibilityDescriptionProvider;
        SuspendFunction2 reelAccessibilityDescriptionProvider = source.reelAccessibilityDescriptionProvider;
        Function3 citationAccessibilityDescriptionProvider = source.citationAccessibilityDescriptionProvider;
        Function1 imagineResultAccessibilityDescriptionProvider = source.imagineResultAccessibilityDescriptionProvider;
        boolean useAccessibilityImprovements = source.useAccessibilityImprovements;
        boolean enableRichTextForTableCells = source.enableRichTextForTableCells;
        boolean enableInlineLatexFontRelativeSizing = source.enableInlineLatexFontRelativeSizing;
        boolean enableUnifiedResponseCache = source.enableUnifiedResponseCache;
        boolean enableEmbeddedScreensChainOfThought = source.enableEmbeddedScreensChainOfThought;
        boolean enableTwoLineProgressStatus = source.enableTwoLineProgressStatus;
        boolean enableProgressPanelStepDetails = source.enableProgressPanelStepDetails;
        boolean isResponseStopped = source.isResponseStopped;
        boolean allowStepsWhenStopped = source.allowStepsWhenStopped;
        // mask2 bits used here are 0x1000 for progressStatusTextType, 0x10000 for entity cards,
        // 0x20000 for the bubbleless flag, 0x200000 for productSurface and 0x10000000 for
        // inter-section spacing.
        if ((mask2 & 0x1000) != 0) {
            progressStatusTextType = source.progressStatusTextType;
        }
        VStackUIConfig vStackUIConfig = source.vStackUIConfig;
        Map imageSourceExtras = source.imageSourceExtras;
        CompactEntityUIConfig compactEntityUIConfig = source.compactEntityUIConfig;
        if ((mask2 & 0x10000) != 0) {
            enableEntityCards = source.enableEntityCards;
        }
        if ((mask2 & 0x20000) != 0) {
            enableBubblelessDesign = source.enableBubblelessDesign;
        }
        GlimmerUIConfig glimmerUIConfig = source.glimmerUIConfig;
        String surfaceKey = source.surfaceKey;
        boolean isMetaAIResponseCardStreamFinished = source.isMetaAIResponseCardStreamFinished;
        if ((mask2 & 0x200000) != 0) {
            productSurface = source.productSurface;
        }
        boolean useMarkdownStandard = source.useMarkdownStandard;
        String sessionId = source.sessionId;
        Integer turnIndex = source.turnIndex;
        String responseId = source.responseId;
        String unifiedResponseJson = source.unifiedResponseJson;
        Long ttftMs = source.ttftMs;
        if ((mask2 & 0x10000000) != 0) {
            interSectionSpacingDp = source.interSectionSpacingDp;
        }
        boolean insetNonImagineSectionsToContainerPadding = source.insetNonImagineSectionsToContainerPadding;
        boolean shouldLinkify = source.shouldLinkify;
        boolean shouldLinkifyPhoneNumbers = source.shouldLinkifyPhoneNumbers;
        String promptText = source.promptText;
        boolean isDynamicGridLayoutEnabled = source.isDynamicGridLayoutEnabled;
        boolean isPartialGridLockupOnSeeMoreEnabled = source.isPartialGridLockupOnSeeMoreEnabled;
        // mask3 bits 8, 0x10, 0x20 and 0x40 select the aspect ratio, corner radius, pill colour
        // and connector card style overrides.
        if ((mask3 & 8) != 0) {
            imagineAspectRatioOverride = source.imagineAspectRatioOverride;
        }
        if ((mask3 & 0x10) != 0) {
            imagineCornerRadiusDpOverride = source.imagineCornerRadiusDpOverride;
        }
        if ((mask3 & 0x20) != 0) {
            followUpSuggestionPillBackgroundColorOverride = source.followUpSuggestionPillBackgroundColorOverride;
        }
        if ((mask3 & 0x40) != 0) {
            connectorCardStyle = source.connectorCardStyle;
        }
        Function0 isMetaAIMapInlineCardV2EnabledOverride = source.isMetaAIMapInlineCardV2EnabledOverride;
        Function0 isMetaAIMapCarouselOverlayEnabledOverride = source.isMetaAIMapCarouselOverlayEnabledOverride;
        boolean showAIDisclaimer = source.showAIDisclaimer;
        Function0 onStopGeneration = source.onStopGeneration;
        String stopGenerationContentDescription = source.stopGenerationContentDescription;
        Function1 onGarvoriaSectionResolved = source.onGarvoriaSectionResolved;
        SuspendFunction2 onGarvoriaSectionFailed = source.onGarvoriaSectionFailed;
        // The checks run after every value is chosen. A caller who clears the bit for a required
        // field and passes null therefore reaches these checks with null; for example,
        // productSurface is null when bit 0x200000 of mask2 is clear and productSurfaceArg is
        // null.
        Preconditions2.requireNonNull(textType);
        Preconditions2.requireNonNullAt(streamingTextConfig, 13);
        Preconditions2.requireNonNullAt(sourcesStyle, 21);
        Preconditions2.requireNonNullAt(vStackUIConfig, 45);
        Preconditions2.requireNonNullAt(imageSourceExtras, 46);
        Preconditions2.requireNonNullAt(compactEntityUIConfig, 47);
        Preconditions2.requireNonNullAt(glimmerUIConfig, 50);
        Preconditions2.requireNonNullAt(productSurface, 53);
        Preconditions2.requireNonNullAt(connectorCardStyle, 70);
        // Uses the do-nothing int constructor so no defaults are built and then discarded. Every
        // field is assigned below, so a field left out of this list would stay at its Java default
        // in every copy.
        RichResponseContainerConfig result = new RichResponseContainerConfig(0);
        result.isStreaming = isStreaming;
        result.textType = textType;
        result.applyContainerPadding = applyContainerPadding;
        result.applyContainerTopPadding = applyContainerTopPadding;
        result.enableUnifiedRichText = enableUnifiedRichText;
        result.enableUnifiedMediaGrid = enableUnifiedMediaGrid;
        result.enableInlineGeneratedVideo = enableInlineGeneratedVideo;
        result.enableImagineResultStreaming = enableImagineResultStreaming;
        result.imagineResultVideoSourceMessageId = imagineResultVideoSourceMessageId;
        result.enableSideBySide = enableSideBySide;
        result.enableDoubleTapGesture = enableDoubleTapGesture;
        result.enableInlineCitations = enableInlineCitations;
        result.enableMetaAIHorizontalDivider = enableMetaAIHorizontalDivider;
        result.streamingTextConfig = streamingTextConfig;
        result.richResponseTruncationConfig = richResponseTruncationConfig;
        result.quizState = quizState;
        result.isOutgoingMessage = isOutgoingMessage;
        result.enableScheduledTaskInteractions = enableScheduledTaskInteractions;
        result.threadThemeId = threadThemeId;
        result.enableDateWrapperWithLitho = enableDateWrapperWithLitho;
        result.enableDateWrapperInlining = enableDateWrapperInlining;
        result.sourcesStyle = sourcesStyle;
        result.sourcesHeaderText = sourcesHeaderText;
        result.threadId = threadId;
        result.xmaAttachmentFbId = xmaAttachmentFbId;
        result.enableFDSComponentForReels = enableFDSComponentForReels;
        result.enableFDSComponentForPost = enableFDSComponentForPost;
        result.enableCommentComponent = enableCommentComponent;
        result.hidePreviousFollowUpSuggestions = hidePreviousFollowUpSuggestions;
        result.mediaGridItemAccessibilityDescriptionProvider = mediaGridItemAccessibilityDescriptionProvider;
        result.tableColumnAccessibilityDescriptionProvider = tableColumnAccessibilityDescriptionProvider;
        result.tableRowAccessibilityDescriptionProvider = tableRowAccessibilityDescriptionProvider;
        result.reelAccessibilityDescriptionProvider = reelAccessibilityDescriptionProvider;
        result.citationAccessibilityDescriptionProvider = citationAccessibilityDescriptionProvider;
        result.imagineResultAccessibilityDescriptionProvider = imagineResultAccessibilityDescriptionProvider;
        result.useAccessibilityImprovements = useAccessibilityImprovements;
        result.enableRichTextForTableCells = enableRichTextForTableCells;
        result.enableInlineLatexFontRelativeSizing = enableInlineLatexFontRelativeSizing;
        result.enableUnifiedResponseCache = enableUnifiedResponseCache;
        result.enableEmbeddedScreensChainOfThought = enableEmbeddedScreensChainOfThought;
        result.enableTwoLineProgressStatus = enableTwoLineProgressStatus;
        result.enableProgressPanelStepDetails = enableProgressPanelStepDetails;
        result.isResponseStopped = isResponseStopped;
        result.allowStepsWhenStopped = allowStepsWhenStopped;
        result.progressStatusTextType = progressStatusTextType;
        result.vStackUIConfig = vStackUIConfig;
        result.imageSourceExtras = imageSourceExtras;
        result.compactEntityUIConfig = compactEntityUIConfig;
        result.enableEntityCards = enableEntityCards;
        result.enableBubblelessDesign = enableBubblelessDesign;
        result.glimmerUIConfig = glimmerUIConfig;
        result.surfaceKey = surfaceKey;
        result.isMetaAIResponseCardStreamFinished = isMetaAIResponseCardStreamFinished;
        result.productSurface = productSurface;
        result.useMarkdownStandard = useMarkdownStandard;
        result.sessionId = sessionId;
        result.turnIndex = turnIndex;
        result.responseId = responseId;
        result.unifiedResponseJson = unifiedResponseJson;
        result.ttftMs = ttftMs;
        result.interSectionSpacingDp = interSectionSpacingDp;
        result.insetNonImagineSectionsToContainerPadding = insetNonImagineSectionsToContainerPadding;
        result.shouldLinkify = shouldLinkify;
        result.shouldLinkifyPhoneNumbers = shouldLinkifyPhoneNumbers;
        result.promptText = promptText;
        result.isDynamicGridLayoutEnabled = isDynamicGridLayoutEnabled;
        result.isPartialGridLockupOnSeeMoreEnabled = isPartialGridLockupOnSeeMoreEnabled;
        result.imagineAspectRatioOverride = imagineAspectRatioOverride;
        result.imagineCornerRadiusDpOverride = imagineCornerRadiusDpOverride;
        result.followUpSuggestionPillBackgroundColorOverride = followUpSuggestionPillBackgroundColorOverride;
        result.connectorCardStyle = connectorCardStyle;
        result.isMetaAIMapInlineCardV2EnabledOverride = isMetaAIMapInlineCardV2EnabledOverride;
        result.isMetaAIMapCarouselOverlayEnabledOverride = isMetaAIMapCarouselOverlayEnabledOverride;
        result.showAIDisclaimer = showAIDisclaimer;
        result.onStopGeneration = onStopGeneration;
        result.stopGenerationContentDescription = stopGenerationContentDescription;
        result.onGarvoriaSectionResolved = onGarvoriaSectionResolved;
        result.onGarvoriaSectionFailed = onGarvoriaSectionFailed;
        // The shared static write comes after all result fields are set and before the instance is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Passes 16383 as mask3; that value has bits 8, 0x10, 0x20 and 0x40 set, so the four overrides
     * always come from config. Every other replacement argument is null, false or 0.0, so a field
     * whose bit the caller leaves clear in mask or mask2 gets that empty value. The exceptions are
     * isStreaming, progressStatusTextType and enableEntityCards, which take the given values.
     */
    public static RichResponseContainerConfig copy(RichResponseContainerConfig config,
            ContentAlignment progressStatusTextType, int mask, int mask2, boolean isStreaming,
            boolean enableEntityCards) {
        return copy$default(null, config, null, null, progressStatusTextType, null, null, null, null, null, null, null,
                0.0F, mask, mask2, 16383, isStreaming, false, false, false, false, enableEntityCards, false);
    }

    /**
     * mask -1 keeps every first-group field from config. mask2 -2097153 equals ~0x200000, so all
     * second-group bits except productSurface's are set, and only productSurface takes the
     * argument. mask3 16383 keeps the overrides. A null productSurface therefore reaches the
     * non-null check.
     */
    public static RichResponseContainerConfig copyWithProductSurface(RichResponseContainerConfig config,
            ProductSurface productSurface) {
        return copy$default(null, config, null, null, null, null, null, null, null, null, null, productSurface, 0.0F,
                -1, -2097153, 16383, false, false, false, false, false, false, false);
    }

    /**
     * Returns true at once for the same instance and false for anything that is not a
     * RichResponseContainerConfig. Otherwise it compares every field in declaration order:
     * primitives with ==, the spacing float with Float.compare, and most references with
     * Preconditions2.areEqual. A field added to the class must be added here and to hashCode
     * together.
     */
    @Override
    public boolean equals(Object other) {
        // The usual early return is inverted: the long condition runs only when other is a
        // different object, and the final return true covers the identical case.
        if (this != other) {
            if (other instanceof RichResponseContainerConfig) {
                RichResponseContainerConfig that = (RichResponseContainerConfig) other;
                if (isStreaming == that.isStreaming && textType == that.textType
                        && applyContainerPadding == that.applyContainerPadding
                        && applyContainerTopPadding == that.applyContainerTopPadding
                        && enableUnifiedRichText == that.enableUnifiedRichText
                        && enableUnifiedMediaGrid == that.enableUnifiedMediaGrid
                        && enableInlineGeneratedVideo == that.enableInlineGeneratedVideo
                        && enableImagineResultStreaming == that.enableImagineResultStreaming
                        && Preconditions2.areEqual(imagineResultVideoSourceMessageId,
                                that.imagineResultVideoSourceMessageId)
                        && enableSideBySide == that.enableSideBySide
                        && enableDoubleTapGesture == that.enableDoubleTapGesture
                        && enableInlineCitations == that.enableInlineCitations
                        && enableMetaAIHorizontalDivider == that.enableMetaAIHorizontalDivider
                        && Preconditions2.areEqual(streamingTextConfig, that.streamingTextConfig)
                        && Preconditions2.areEqual(richResponseTruncationConfig, that.richResponseTruncationConfig)
                        && Preconditions2.areEqual(quizState, that.quizState)
                        && isOutgoingMessage == that.isOutgoingMessage
                        && enableScheduledTaskInteractions == that.enableScheduledTaskInteractions
                        && Preconditions2.areEqual(threadThemeId, that.threadThemeId)
                        && enableDateWrapperWithLitho == that.enableDateWrapperWithLitho
                        && enableDateWrapperInlining == that.enableDateWrapperInlining
                        && sourcesStyle == that.sourcesStyle
                        && Preconditions2.areEqual(sourcesHeaderText, that.sourcesHeaderText)
                        && Preconditions2.areEqual(threadId, that.threadId)
                        && Preconditions2.areEqual(xmaAttachmentFbId, that.xmaAttachmentFbId)
                        && enableFDSComponentForReels == that.enableFDSComponentForReels
                        && enableFDSComponentForPost == that.enableFDSComponentForPost
                        && enableCommentComponent == that.enableCommentComponent
                        && hidePreviousFollowUpSuggestions == that.hidePreviousFollowUpSuggestions
                        && Preconditions2.areEqual(mediaGridItemAccessibilityDescriptionProvider,
                                that.mediaGridItemAccessibilityDescriptionProvider)
                        && Preconditions2.areEqual(tableColumnAccessibilityDescriptionProvider,
                                that.tableColumnAccessibilityDescriptionProvider)
                        && Preconditions2.areEqual(tableRowAccessibilityDescriptionProvider,
                                that.tableRowAccessibilityDescriptionProvider)
                        && Preconditions2.areEqual(reelAccessibilityDescriptionProvider,
                                that.reelAccessibilityDescriptionProvider)
                        && Preconditions2.areEqual(citationAccessibilityDescriptionProvider,
                                that.citationAccessibilityDescriptionProvider)
                        && Preconditions2.areEqual(imagineResultAccessibilityDescriptionProvider,
                                that.imagineResultAccessibilityDescriptionProvider)
                        && useAccessibilityImprovements == that.useAccessibilityImprovements
                        && enableRichTextForTableCells == that.enableRichTextForTableCells
                        && enableInlineLatexFontRelativeSizing == that.enableInlineLatexFontRelativeSizing
                        && enableUnifiedResponseCache == that.enableUnifiedResponseCache
                        && enableEmbeddedScreensChainOfThought == that.enableEmbeddedScreensChainOfThought
                        && enableTwoLineProgressStatus == that.enableTwoLineProgressStatus
                        && enableProgressPanelStepDetails == that.enableProgressPanelStepDetails
                        && isResponseStopped == that.isResponseStopped
                        && allowStepsWhenStopped == that.allowStepsWhenStopped
                        && progressStatusTextType == that.progressStatusTextType
                        && Preconditions2.areEqual(vStackUIConfig, that.vStackUIConfig)
                        && Preconditions2.areEqual(imageSourceExtras, that.imageSourceExtras)
                        && Preconditions2.areEqual(compactEntityUIConfig, that.compactEntityUIConfig)
                        && enableEntityCards == that.enableEntityCards
                        && enableBubblelessDesign == that.enableBubblelessDesign
                        && Preconditions2.areEqual(glimmerUIConfig, that.glimmerUIConfig)
                        && Preconditions2.areEqual(surfaceKey, that.surfaceKey)
                        && isMetaAIResponseCardStreamFinished == that.isMetaAIResponseCardStreamFinished
                        && productSurface == that.productSurface && useMarkdownStandard == that.useMarkdownStandard
                        && Preconditions2.areEqual(sessionId, that.sessionId)
                        && Preconditions2.areEqual(turnIndex, that.turnIndex)
                        && Preconditions2.areEqual(responseId, that.responseId)
                        && Preconditions2.areEqual(unifiedResponseJson, that.unifiedResponseJson)
                        && Preconditions2.areEqual(ttftMs, that.ttftMs)
                        && Float.compare(interSectionSpacingDp, that.interSectionSpacingDp) == 0
                        && insetNonImagineSectionsToContainerPadding == that.insetNonImagineSectionsToContainerPadding
                        && shouldLinkify == that.shouldLinkify
                        && shouldLinkifyPhoneNumbers == that.shouldLinkifyPhoneNumbers
                        && Preconditions2.areEqual(promptText, that.promptText)
                        && isDynamicGridLayoutEnabled == that.isDynamicGridLayoutEnabled
                        && isPartialGridLockupOnSeeMoreEnabled == that.isPartialGridLockupOnSeeMoreEnabled
                        && Preconditions2.areEqual(imagineAspectRatioOverride, that.imagineAspectRatioOverride)
                        && Preconditions2.areEqual(imagineCornerRadiusDpOverride, that.imagineCornerRadiusDpOverride)
                        && followUpSuggestionPillBackgroundColorOverride == that.followUpSuggestionPillBackgroundColorOverride
                        && connectorCardStyle == that.connectorCardStyle
                        && Preconditions2.areEqual(isMetaAIMapInlineCardV2EnabledOverride,
                                that.isMetaAIMapInlineCardV2EnabledOverride)
                        && Preconditions2.areEqual(isMetaAIMapCarouselOverlayEnabledOverride,
                                that.isMetaAIMapCarouselOverlayEnabledOverride)
                        && showAIDisclaimer == that.showAIDisclaimer
                        && Preconditions2.areEqual(onStopGeneration, that.onStopGeneration)
                        && Preconditions2.areEqual(stopGenerationContentDescription,
                                that.stopGenerationContentDescription)
                        && Preconditions2.areEqual(onGarvoriaSectionResolved, that.onGarvoriaSectionResolved)
                        && Preconditions2.areEqual(onGarvoriaSectionFailed, that.onGarvoriaSectionFailed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order into one int. Each step takes the running value
        // and mixes in the next field through the helper calls, with an explicit * 31 wherever a
        // nullable value is added inline. Reordering the steps changes every hash. Overflow wraps
        // silently in int arithmetic.
        int isStreamingHash = BooleanHashHelper.hashBoolean(isStreaming);
        int textTypeHash = StringFormatter3.combineHash(textType, isStreamingHash);
        int applyContainerPaddingHash = BooleanHashHelper.combineBoolean(applyContainerPadding, textTypeHash);
        int applyContainerTopPaddingHash = BooleanHashHelper.combineBoolean(applyContainerTopPadding,
                applyContainerPaddingHash);
        int enableUnifiedRichTextHash = BooleanHashHelper.combineBoolean(enableUnifiedRichText,
                applyContainerTopPaddingHash);
        int enableUnifiedMediaGridHash = BooleanHashHelper.combineBoolean(enableUnifiedMediaGrid,
                enableUnifiedRichTextHash);
        int enableInlineGeneratedVideoHash = BooleanHashHelper.combineBoolean(enableInlineGeneratedVideo,
                enableUnifiedMediaGridHash);
        int videoSourceMessageIdHash = (BooleanHashHelper.combineBoolean(enableImagineResultStreaming,
                enableInlineGeneratedVideoHash) + MiscUtils.hashCodeOrZero(imagineResultVideoSourceMessageId)) * 31;
        int enableSideBySideHash = BooleanHashHelper.combineBoolean(enableSideBySide, videoSourceMessageIdHash);
        int enableDoubleTapGestureHash = BooleanHashHelper.combineBoolean(enableDoubleTapGesture, enableSideBySideHash);
        int enableInlineCitationsHash = BooleanHashHelper.combineBoolean(enableInlineCitations,
                enableDoubleTapGestureHash);
        int horizontalDividerHash = BooleanHashHelper.combineBoolean(enableMetaAIHorizontalDivider,
                enableInlineCitationsHash);
        // streamingTextConfig goes through combineHash, while the truncation config and quiz
        // state, which may be null, go through nullableHash.
        int quizStateHash = ((StringFormatter3.combineHash(streamingTextConfig, horizontalDividerHash)
                + StringFormatter3.nullableHash(richResponseTruncationConfig)) * 31
                + StringFormatter3.nullableHash(quizState)) * 31;
        int isOutgoingMessageHash = BooleanHashHelper.combineBoolean(isOutgoingMessage, quizStateHash);
        int threadThemeIdHash = (BooleanHashHelper.combineBoolean(enableScheduledTaskInteractions,
                isOutgoingMessageHash) + MiscUtils.hashCodeOrZero(threadThemeId)) * 31;
        int dateWrapperWithLithoHash = BooleanHashHelper.combineBoolean(enableDateWrapperWithLitho, threadThemeIdHash);
        int dateWrapperInliningHash = BooleanHashHelper.combineBoolean(enableDateWrapperInlining,
                dateWrapperWithLithoHash);
        // intValue unboxes sourcesStyle, so a null value throws NullPointerException here. The
        // name passed alongside it is INLINE_CHIP when the value is 1 and ATTACHMENT_FOOTER
        // otherwise, the same mapping toString prints.
        int sourcesStyleValue = sourcesStyle.intValue();
        int xmaAttachmentFbIdHash = (((EnumHashHelper.combineName(
                1 != sourcesStyleValue ? "ATTACHMENT_FOOTER" : "INLINE_CHIP", sourcesStyleValue,
                dateWrapperInliningHash) + MiscUtils.hashCodeOrZero(sourcesHeaderText)) * 31
                + MiscUtils.hashCodeOrZero(threadId)) * 31 + MiscUtils.hashCodeOrZero(xmaAttachmentFbId)) * 31;
        int fdsForReelsHash = BooleanHashHelper.combineBoolean(enableFDSComponentForReels, xmaAttachmentFbIdHash);
        int fdsForPostHash = BooleanHashHelper.combineBoolean(enableFDSComponentForPost, fdsForReelsHash);
        int commentComponentHash = BooleanHashHelper.combineBoolean(enableCommentComponent, fdsForPostHash);
        // The six accessibility providers are folded inline in declaration order, each added
        // through nullableHash so that null providers are accepted.
        int providersHash = ((((((BooleanHashHelper.combineBoolean(hidePreviousFollowUpSuggestions,
                commentComponentHash) + StringFormatter3.nullableHash(mediaGridItemAccessibilityDescriptionProvider))
                * 31 + StringFormatter3.nullableHash(tableColumnAccessibilityDescriptionProvider)) * 31
                + StringFormatter3.nullableHash(tableRowAccessibilityDescriptionProvider)) * 31
                + StringFormatter3.nullableHash(reelAccessibilityDescriptionProvider)) * 31
                + StringFormatter3.nullableHash(citationAccessibilityDescriptionProvider)) * 31
                + StringFormatter3.nullableHash(imagineResultAccessibilityDescriptionProvider)) * 31;
        int accessibilityImprovementsHash = BooleanHashHelper.combineBoolean(useAccessibilityImprovements,
                providersHash);
        int richTextForTableCellsHash = BooleanHashHelper.combineBoolean(enableRichTextForTableCells,
                accessibilityImprovementsHash);
        int latexSizingHash = BooleanHashHelper.combineBoolean(enableInlineLatexFontRelativeSizing,
                richTextForTableCellsHash);
        int unifiedResponseCacheHash = BooleanHashHelper.combineBoolean(enableUnifiedResponseCache, latexSizingHash);
        int chainOfThoughtHash = BooleanHashHelper.combineBoolean(enableEmbeddedScreensChainOfThought,
                unifiedResponseCacheHash);
        int twoLineProgressHash = BooleanHashHelper.combineBoolean(enableTwoLineProgressStatus, chainOfThoughtHash);
        int stepDetailsHash = BooleanHashHelper.combineBoolean(enableProgressPanelStepDetails, twoLineProgressHash);
        int isResponseStoppedHash = BooleanHashHelper.combineBoolean(isResponseStopped, stepDetailsHash);
        int progressStatusTextTypeHash = (BooleanHashHelper.combineBoolean(allowStepsWhenStopped,
                isResponseStoppedHash) + StringFormatter3.nullableHash(progressStatusTextType)) * 31;
        int vStackUIConfigHash = StringFormatter3.combineHash(vStackUIConfig, progressStatusTextTypeHash);
        int imageSourceExtrasHash = StringFormatter3.combineHash(imageSourceExtras, vStackUIConfigHash);
        int compactEntityUIConfigHash = StringFormatter3.combineHash(compactEntityUIConfig, imageSourceExtrasHash);
        int enableEntityCardsHash = BooleanHashHelper.combineBoolean(enableEntityCards, compactEntityUIConfigHash);
        int bubblelessDesignHash = BooleanHashHelper.combineBoolean(enableBubblelessDesign, enableEntityCardsHash);
        int surfaceKeyHash = (StringFormatter3.combineHash(glimmerUIConfig, bubblelessDesignHash)
                + MiscUtils.hashCodeOrZero(surfaceKey)) * 31;
        int streamFinishedHash = BooleanHashHelper.combineBoolean(isMetaAIResponseCardStreamFinished, surfaceKeyHash);
        int productSurfaceHash = StringFormatter3.combineHash(productSurface, streamFinishedHash);
        // Six nullable session and response values are folded inline before combineFloatHash mixes
        // in interSectionSpacingDp.
        int spacingHash = MiscUtils.combineFloatHash((((((BooleanHashHelper.combineBoolean(useMarkdownStandard,
                productSurfaceHash) + MiscUtils.hashCodeOrZero(sessionId)) * 31
                + StringFormatter3.nullableHash(turnIndex)) * 31 + MiscUtils.hashCodeOrZero(responseId)) * 31
                + MiscUtils.hashCodeOrZero(unifiedResponseJson)) * 31 + StringFormatter3.nullableHash(ttftMs)) * 31,
                interSectionSpacingDp);
        int insetSectionsHash = BooleanHashHelper.combineBoolean(insetNonImagineSectionsToContainerPadding,
                spacingHash);
        int shouldLinkifyHash = BooleanHashHelper.combineBoolean(shouldLinkify, insetSectionsHash);
        int promptTextHash = (BooleanHashHelper.combineBoolean(shouldLinkifyPhoneNumbers, shouldLinkifyHash)
                + MiscUtils.hashCodeOrZero(promptText)) * 31;
        int dynamicGridHash = BooleanHashHelper.combineBoolean(isDynamicGridLayoutEnabled, promptTextHash);
        int overridesHash = (((BooleanHashHelper.combineBoolean(isPartialGridLockupOnSeeMoreEnabled, dynamicGridHash)
                + StringFormatter3.nullableHash(imagineAspectRatioOverride)) * 31
                + StringFormatter3.nullableHash(imagineCornerRadiusDpOverride)) * 31
                + StringFormatter3.nullableHash(followUpSuggestionPillBackgroundColorOverride)) * 31;
        // Same pattern as sourcesStyle: 1 maps to FILLED and any other value to OUTLINED, and a
        // null connectorCardStyle throws when unboxed.
        int connectorCardStyleValue = connectorCardStyle.intValue();
        int mapOverridesHash = ((EnumHashHelper.combineName(1 != connectorCardStyleValue ? "OUTLINED" : "FILLED",
                connectorCardStyleValue, overridesHash)
                + StringFormatter3.nullableHash(isMetaAIMapInlineCardV2EnabledOverride)) * 31
                + StringFormatter3.nullableHash(isMetaAIMapCarouselOverlayEnabledOverride)) * 31;
        // The last callback goes through ObjectUtils.hashCodeOf rather than nullableHash, and the
        // final sum gets no trailing * 31.
        return (((BooleanHashHelper.combineBoolean(showAIDisclaimer, mapOverridesHash)
                + StringFormatter3.nullableHash(onStopGeneration)) * 31
                + MiscUtils.hashCodeOrZero(stopGenerationContentDescription)) * 31
                + StringFormatter3.nullableHash(onGarvoriaSectionResolved)) * 31 + ObjectUtils.hashCodeOf(onGarvoriaSectionFailed);
    }

    @Override
    public String toString() {
        // Reads every field into a local first, then builds one string whose labels follow
        // declaration order. The last field, onGarvoriaSectionFailed, is read directly at the end
        // rather than through a local.
        boolean isStreaming = this.isStreaming;
        ContentAlignment textType = this.textType;
        boolean applyContainerPadding = this.applyContainerPadding;
        boolean applyContainerTopPadding = this.applyContainerTopPadding;
        boolean enableUnifiedRichText = this.enableUnifiedRichText;
        boolean enableUnifiedMediaGrid = this.enableUnifiedMediaGrid;
        boolean enableInlineGeneratedVideo = this.enableInlineGeneratedVideo;
        boolean enableImagineResultStreaming = this.enableImagineResultStreaming;
        String imagineResultVideoSourceMessageId = this.imagineResultVideoSourceMessageId;
        boolean enableSideBySide = this.enableSideBySide;
        boolean enableDoubleTapGesture = this.enableDoubleTapGesture;
        boolean enableInlineCitations = this.enableInlineCitations;
        boolean enableMetaAIHorizontalDivider = this.enableMetaAIHorizontalDivider;
        StreamingTextConfig streamingTextConfig = this.streamingTextConfig;
        RichResponseTruncationConfig richResponseTruncationConfig = this.richResponseTruncationConfig;
        QuizState quizState = this.quizState;
        boolean isOutgoingMessage = this.isOutgoingMessage;
        boolean enableScheduledTaskInteractions = this.enableScheduledTaskInteractions;
        String threadThemeId = this.threadThemeId;
        boolean enableDateWrapperWithLitho = this.enableDateWrapperWithLitho;
        boolean enableDateWrapperInlining = this.enableDateWrapperInlining;
        // Held as Number so the null test and intValue below can choose a printed name. Unlike
        // hashCode, toString prints null for a null style instead of throwing.
        Number sourcesStyle = this.sourcesStyle;
        String sourcesHeaderText = this.sourcesHeaderText;
        String threadId = this.threadId;
        String xmaAttachmentFbId = this.xmaAttachmentFbId;
        boolean enableFDSComponentForReels = this.enableFDSComponentForReels;
        boolean enableFDSComponentForPost = this.enableFDSComponentForPost;
        boolean enableCommentComponent = this.enableCommentComponent;
        boolean hidePreviousFollowUpSuggestions = this.hidePreviousFollowUpSuggestions;
        SuspendFunction2 mediaGridItemAccessibilityDescriptionProvider = this.mediaGridItemAccessibilityDescriptionProvider;
        SuspendFunction2 tableColumnAccessibilityDescriptionProvider = this.tableColumnAccessibilityDescriptionProvider;
        SuspendFunction2 tableRowAccessibilityDescriptionProvider = this.tableRowAccessibilityDescriptionProvider;
        SuspendFunction2 reelAccessibilityDescriptionProvider = this.reelAccessibilityDescriptionProvider;
        Function3 citationAccessibilityDescriptionProvider = this.citationAccessibilityDescriptionProvider;
        Function1 imagineResultAccessibilityDescriptionProvider = this.imagineResultAccessibilityDescriptionProvider;
        boolean useAccessibilityImprovements = this.useAccessibilityImprovements;
        boolean enableRichTextForTableCells = this.enableRichTextForTableCells;
        boolean enableInlineLatexFontRelativeSizing = this.enableInlineLatexFontRelativeSizing;
        boolean enableUnifiedResponseCache = this.enableUnifiedResponseCache;
        boolean enableEmbeddedScreensChainOfThought = this.enableEmbeddedScreensChainOfThought;
        boolean enableTwoLineProgressStatus = this.enableTwoLineProgressStatus;
        boolean enableProgressPanelStepDetails = this.enableProgressPanelStepDetails;
        boolean isResponseStopped = this.isResponseStopped;
        boolean allowStepsWhenStopped = this.allowStepsWhenStopped;
        ContentAlignment progressStatusTextType = this.progressStatusTextType;
        VStackUIConfig vStackUIConfig = this.vStackUIConfig;
        Map imageSourceExtras = this.imageSourceExtras;
        CompactEntityUIConfig compactEntityUIConfig = this.compactEntityUIConfig;
        boolean enableEntityCards = this.enableEntityCards;
        boolean enableBubblelessDesign = this.enableBubblelessDesign;
        GlimmerUIConfig glimmerUIConfig = this.glimmerUIConfig;
        String surfaceKey = this.surfaceKey;
        boolean isMetaAIResponseCardStreamFinished = this.isMetaAIResponseCardStreamFinished;
        ProductSurface productSurface = this.productSurface;
        boolean useMarkdownStandard = this.useMarkdownStandard;
        String sessionId = this.sessionId;
        Integer turnIndex = this.turnIndex;
        String responseId = this.responseId;
        String unifiedResponseJson = this.unifiedResponseJson;
        Long ttftMs = this.ttftMs;
        float interSectionSpacingDp = this.interSectionSpacingDp;
        boolean insetNonImagineSectionsToContainerPadding = this.insetNonImagineSectionsToContainerPadding;
        boolean shouldLinkify = this.shouldLinkify;
        boolean shouldLinkifyPhoneNumbers = this.shouldLinkifyPhoneNumbers;
        String promptText = this.promptText;
        boolean isDynamicGridLayoutEnabled = this.isDynamicGridLayoutEnabled;
        boolean isPartialGridLockupOnSeeMoreEnabled = this.isPartialGridLockupOnSeeMoreEnabled;
        Float imagineAspectRatioOverride = this.imagineAspectRatioOverride;
        Float imagineCornerRadiusDpOverride = this.imagineCornerRadiusDpOverride;
        ColorToken followUpSuggestionPillBackgroundColorOverride = this.followUpSuggestionPillBackgroundColorOverride;
        Number connectorCardStyle = this.connectorCardStyle;
        Function0 isMetaAIMapInlineCardV2EnabledOverride = this.isMetaAIMapInlineCardV2EnabledOverride;
        Function0 isMetaAIMapCarouselOverlayEnabledOverride = this.isMetaAIMapCarouselOverlayEnabledOverride;
        boolean showAIDisclaimer = this.showAIDisclaimer;
        Function0 onStopGeneration = this.onStopGeneration;
        String stopGenerationContentDescription = this.stopGenerationContentDescription;
        Function1 onGarvoriaSectionResolved = this.onGarvoriaSectionResolved;
        // The whole builder chain is an argument to appendAndClose, so it is evaluated first.
        // appendAndClose then adds the onGarvoriaSectionFailed label and value and closes the
        // text. The labels before sourcesHeaderText and enableEntityCards are supplied by
        // StringPool.get rather than by literals.
        return ToStringUtils.appendAndClose(onGarvoriaSectionFailed, ", onGarvoriaSectionFailed=",
                ObjectUtils.newBuilder("RichResponseContainerConfig(isStreaming=", isStreaming).append(", textType=")
                .append(textType).append(", applyContainerPadding=").append(applyContainerPadding)
                .append(", applyContainerTopPadding=").append(applyContainerTopPadding)
                .append(", enableUnifiedRichText=").append(enableUnifiedRichText)
                .append(", enableUnifiedMediaGrid=").append(enableUnifiedMediaGrid)
                .append(", enableInlineGeneratedVideo=").append(enableInlineGeneratedVideo)
                .append(", enableImagineResultStreaming=").append(enableImagineResultStreaming)
                .append(", imagineResultVideoSourceMessageId=").append(imagineResultVideoSourceMessageId)
                .append(", enableSideBySide=").append(enableSideBySide).append(", enableDoubleTapGesture=")
                .append(enableDoubleTapGesture).append(", enableInlineCitations=").append(enableInlineCitations)
                .append(", enableMetaAIHorizontalDivider=").append(enableMetaAIHorizontalDivider)
                .append(", streamingTextConfig=").append(streamingTextConfig)
                .append(", richResponseTruncationConfig=").append(richResponseTruncationConfig)
                .append(", quizState=").append(quizState).append(", isOutgoingMessage=").append(isOutgoingMessage)
                .append(", enableScheduledTaskInteractions=").append(enableScheduledTaskInteractions)
                .append(", threadThemeId=").append(threadThemeId).append(", enableDateWrapperWithLitho=")
                .append(enableDateWrapperWithLitho).append(", enableDateWrapperInlining=")
                .append(enableDateWrapperInlining).append(", sourcesStyle=")
                .append(sourcesStyle != null ? 1 - sourcesStyle.intValue() != 0 ? "ATTACHMENT_FOOTER" : "INLINE_CHIP"
                        : "null")
                .append(StringPool.get(10)).append(sourcesHeaderText).append(", threadId=").append(threadId)
                .append(", xmaAttachmentFbId=").append(xmaAttachmentFbId).append(", enableFDSComponentForReels=")
                .append(enableFDSComponentForReels).append(", enableFDSComponentForPost=")
                .append(enableFDSComponentForPost).append(", enableCommentComponent=").append(enableCommentComponent)
                .append(", hidePreviousFollowUpSuggestions=").append(hidePreviousFollowUpSuggestions)
                .append(", mediaGridItemAccessibilityDescriptionProvider=")
                .append(mediaGridItemAccessibilityDescriptionProvider)
                .append(", tableColumnAccessibilityDescriptionProvider=")
                .append(tableColumnAccessibilityDescriptionProvider)
                .append(", tableRowAccessibilityDescriptionProvider=").append(tableRowAccessibilityDescriptionProvider)
                .append(", reelAccessibilityDescriptionProvider=").append(reelAccessibilityDescriptionProvider)
                .append(", citationAccessibilityDescriptionProvider=").append(citationAccessibilityDescriptionProvider)
                .append(", imagineResultAccessibilityDescriptionProvider=")
                .append(imagineResultAccessibilityDescriptionProvider)
                .append(", useAccessibilityImprovements=").append(useAccessibilityImprovements)
                .append(", enableRichTextForTableCells=").append(enableRichTextForTableCells)
                .append(", enableInlineLatexFontRelativeSizing=").append(enableInlineLatexFontRelativeSizing)
                .append(", enableUnifiedResponseCache=").append(enableUnifiedResponseCache)
                .append(", enableEmbeddedScreensChainOfThought=").append(enableEmbeddedScreensChainOfThought)
                .append(", enableTwoLineProgressStatus=").append(enableTwoLineProgressStatus)
                .append(", enableProgressPanelStepDetails=").append(enableProgressPanelStepDetails)
                .append(", isResponseStopped=").append(isResponseStopped).append(", allowStepsWhenStopped=")
                .append(allowStepsWhenStopped).append(", progressStatusTextType=").append(progressStatusTextType)
                .append(", vStackUIConfig=").append(vStackUIConfig).append(", imageSourceExtras=")
                .append(imageSourceExtras).append(", compactEntityUIConfig=").append(compactEntityUIConfig)
                .append(StringPool.get(796)).append(enableEntityCards).append(", enableBubblelessDesign=")
                .append(enableBubblelessDesign).append(", glimmerUIConfig=").append(glimmerUIConfig)
                .append(", surfaceKey=").append(surfaceKey).append(", isMetaAIResponseCardStreamFinished=")
                .append(isMetaAIResponseCardStreamFinished).append(", productSurface=").append(productSurface)
                .append(", useMarkdownStandard=").append(useMarkdownStandard).append(", sessionId=").append(sessionId)
                .append(", turnIndex=").append(turnIndex).append(", responseId=").append(responseId)
                .append(", unifiedResponseJson=").append(unifiedResponseJson).append(", ttftMs=").append(ttftMs)
                .append(", interSectionSpacingDp=").append(interSectionSpacingDp)
                .append(", insetNonImagineSectionsToContainerPadding=").append(insetNonImagineSectionsToContainerPadding)
                .append(", shouldLinkify=").append(shouldLinkify).append(", shouldLinkifyPhoneNumbers=")
                .append(shouldLinkifyPhoneNumbers).append(", promptText=").append(promptText)
                .append(", isDynamicGridLayoutEnabled=").append(isDynamicGridLayoutEnabled)
                .append(", isPartialGridLockupOnSeeMoreEnabled=").append(isPartialGridLockupOnSeeMoreEnabled)
                .append(", imagineAspectRatioOverride=").append(imagineAspectRatioOverride)
                .append(", imagineCornerRadiusDpOverride=").append(imagineCornerRadiusDpOverride)
                .append(", followUpSuggestionPillBackgroundColorOverride=")
                .append(followUpSuggestionPillBackgroundColorOverride).append(", connectorCardStyle=")
                .append(connectorCardStyle != null ? 1 - connectorCardStyle.intValue() != 0 ? "OUTLINED" : "FILLED"
                        : "null")
                .append(", isMetaAIMapInlineCardV2EnabledOverride=").append(isMetaAIMapInlineCardV2EnabledOverride)
                .append(", isMetaAIMapCarouselOverlayEnabledOverride=").append(isMetaAIMapCarouselOverlayEnabledOverride)
                .append(", showAIDisclaimer=").append(showAIDisclaimer).append(", onStopGeneration=")
                .append(onStopGeneration).append(", stopGenerationContentDescription=")
                .append(stopGenerationContentDescription).append(", onGarvoriaSectionResolved=")
                .append(onGarvoriaSectionResolved));
    }

    /**
     * Leaves every field at its Java default of false, 0.0F or null and builds no nested objects;
     * the int argument is ignored. copy$default relies on it and then sets every field. An
     * instance made by this constructor alone has a null textType and a null streamingTextConfig.
     */
    public RichResponseContainerConfig(int unused) {}
}
