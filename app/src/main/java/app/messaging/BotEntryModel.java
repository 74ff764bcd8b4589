/*
 * One AI bot entry of the immersive preview, also built by ThreadStoryMapper from stories and
 * thread summaries: the bot's links and images, privacy level, typed info, consent, owner info,
 * thread, ids and texts, example prompts and messages, gradient colours, and its flags. The fetched
 * entries are cached (MessageItemCache, keyed by botId for AI bot groups) and the one whose botId is
 * asked for is shown; a copy changes only what the caller passes anew.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.util.TriState;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;
import java.util.Map;

/**
 * Carries one bot entry as public final fields that the single constructor sets once and that
 * nothing changes later. The class defines no equals or hashCode, so two entries with the same
 * values still compare by identity. Readers take the fields directly, and no argument is checked,
 * so any reference field may be null.
 */
public final class BotEntryModel {
    public final Uri thumbnailUri;
    public final Uri profileUri;
    public final Uri carouselUri;
    public final Uri referenceUri;
    public final Uri sellerUri;
    public final PrivacyLevel privacyLevel;
    public final TypedInfo typedInfo;
    public final TriState consent;
    public final OwnerInfo ownerInfo;
    public final ThreadKey threadKey;
    /**
     * A boxed Integer, unlike rank and imageRowCount, so null is kept as a value of its own rather
     * than becoming 0.
     */
    public final Integer extra;
    public final String entityId;
    public final String botId;
    public final String name;
    public final String creator;
    public final String statusText;
    public final String previewUrl;
    public final String avatar;
    public final String uxUrl;
    public final String playUrl;
    public final String promptUrl;
    public final String rawText;
    public final String hash;
    public final String prompt;
    public final String imageUrl;
    public final String ownerId;
    /**
     * Raw List and Map types, so the element types are not checked here and readers cast what they
     * take out.
     */
    public final List examples;
    public final List messages;
    public final Map attributes;
    /**
     * Two colour pairs stored side by side; nothing here links them, so either may be null on its
     * own.
     */
    public final ColorPair gradientColors;
    public final ColorPair secondaryGradientColors;
    /**
     * Primitive ints and booleans have no unset state, so a caller without a value must pass 0 or
     * false.
     */
    public final int rank;
    public final int imageRowCount;
    public final boolean isPremium;
    public final boolean isNewThread;
    public final boolean hasImmersive;
    public final boolean isBot;
    public final boolean isConnected;
    public final boolean isRealtime;
    public final boolean needsRefresh;
    public final boolean forceLast;
    public final boolean isThread;
    public final boolean isLinked;

    /**
     * Parameters run in field order, grouped by type, and many neighbours share a type. With
     * fifteen Strings from entityId to ownerId and ten booleans at the end, passing two of them in
     * swapped order still compiles and silently fills the wrong fields, so callers must follow
     * this order exactly.
     */
    public BotEntryModel(Uri thumbnailUri, Uri profileUri, Uri carouselUri, Uri referenceUri,
            Uri sellerUri, PrivacyLevel privacyLevel, TypedInfo typedInfo, TriState consent,
            OwnerInfo ownerInfo, ThreadKey threadKey, Integer extra, String entityId, String botId,
            String name, String creator, String statusText, String previewUrl, String avatar,
            String uxUrl, String playUrl, String promptUrl, String rawText, String hash,
            String prompt, String imageUrl, String ownerId, List examples, List messages,
            Map attributes, ColorPair gradientColors, ColorPair secondaryGradientColors, int rank, int imageRowCount,
            boolean isPremium, boolean isNewThread, boolean hasImmersive, boolean isBot,
            boolean isConnected, boolean isRealtime, boolean needsRefresh, boolean forceLast,
            boolean isThread, boolean isLinked) {
        this.thumbnailUri = thumbnailUri;
        this.profileUri = profileUri;
        this.carouselUri = carouselUri;
        this.referenceUri = referenceUri;
        this.sellerUri = sellerUri;
        this.privacyLevel = privacyLevel;
        this.typedInfo = typedInfo;
        this.consent = consent;
        this.ownerInfo = ownerInfo;
        this.threadKey = threadKey;
        this.extra = extra;
        this.entityId = entityId;
        this.botId = botId;
        this.name = name;
        this.creator = creator;
        this.statusText = statusText;
        this.previewUrl = previewUrl;
        this.avatar = avatar;
        this.uxUrl = uxUrl;
        this.playUrl = playUrl;
        this.promptUrl = promptUrl;
        this.rawText = rawText;
        this.hash = hash;
        this.prompt = prompt;
        this.imageUrl = imageUrl;
        this.ownerId = ownerId;
        // The lists and the map are stored as the very objects passed in, not copied. A caller
        // that later changes them changes this entry too, even though the fields are final.
        this.examples = examples;
        this.messages = messages;
        this.attributes = attributes;
        this.gradientColors = gradientColors;
        this.secondaryGradientColors = secondaryGradientColors;
        this.rank = rank;
        this.imageRowCount = imageRowCount;
        this.isPremium = isPremium;
        this.isNewThread = isNewThread;
        this.hasImmersive = hasImmersive;
        this.isBot = isBot;
        this.isConnected = isConnected;
        this.isRealtime = isRealtime;
        this.needsRefresh = needsRefresh;
        this.forceLast = forceLast;
        this.isThread = isThread;
        this.isLinked = isLinked;
    }
}
