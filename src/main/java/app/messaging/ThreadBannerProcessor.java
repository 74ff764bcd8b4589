/*
 * Rewrites thread banner content for AI-related threads. formatList takes a list of banner items.
 * For a thread whose canonical id marks it as an AI thread, it trims leading items based on the
 * extras. Otherwise it rebuilds the second item, either as an AI header or as its own text with a
 * link span appended, and may retitle the first item from a config string. format returns one of
 * three strings for an AI bot user and thread, and otherwise returns its input unchanged.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ThreadBannerProcessor implements ContentFormatter {
    /**
     * Holds the checker provider: formatList reads it through the value field, and format loads it
     * on each call.
     */
    public final LazyProvider4 threadProvider;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public ThreadBannerProcessor(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
        this.threadProvider = IteratorUtil.getServiceRegistry();
    }

    @Override // X.ContentFormatter
    public List formatList(Context context, StringListProvider stringProvider, Extras extras, List content) {
        Preconditions2.requireNotNull(content);
        LazyProvider2 checkerProvider = this.threadProvider.value;
        checkerProvider.get();
        FbUserSession fbUserSession = this.userSession;
        ThreadKey threadKey = this.threadKey;
        long canonicalId = threadKey.getCanonicalId();
        boolean isAiThread = AiBotChecker.isAiThreadId(canonicalId);
        int count = 0;
        List result;
        if (isAiThread) {
            // Drop one leading item for every extras pair whose key and value are both set
            PairCompat firstPair = PairCompat.create(extras.firstKey, extras.firstValue);
            List pairs = Arrays.asList(BooleanUtils2.pairArrayOf(extras.secondKey, extras.secondValue, firstPair));
            if (!(pairs instanceof Collection) || !pairs.isEmpty()) {
                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    PairCompat pair = CoroutineErrors.nextPair(iterator);
                    Object first = pair.first;
                    Object second = pair.second;
                    // Example: firstKey and firstValue set while secondValue is null gives a count
                    // of 1, so only content's first item is dropped; with both pairs complete, two
                    // items are dropped.
                    if (first != null && second != null && ++count < 0) {
                        IterationGuard.throwCountOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                }
            }
            result = ListUtils2.drop(content, count);
        } else {
            // The banner to rewrite is always at index 1; when content has fewer than two items
            // there is nothing to change and the same list instance is returned.
            BannerItem bannerItem = (BannerItem) ListUtils2.getOrNull(content, 1);
            if (bannerItem == null) {
                return content;
            }
            long firstUserId = threadKey.firstUserId;
            ServiceLocator4.ensure(82242);
            BannerItem updatedItem;
            // The AI header is used only when the canonical id, as a string, is not the session
            // user and the checker both supports the thread and is enabled for the session; any
            // failing test falls through to the link-span branch.
            if (!SessionChecker.isCurrentUser(fbUserSession, String.valueOf(canonicalId))
                    && ((AiBotChecker) checkerProvider.get()).supportsThread(fbUserSession, threadKey)
                    && ((AiBotChecker) checkerProvider.get()).isEnabledForSession(fbUserSession)) {
                HeaderContent header = AiHeaderFactories.get().createHeader(context, fbUserSession, HeaderSurface.THREAD_HEADER);
                // The new extras start from the banner's own extras and add the image key and a
                // PublicJoinInfo carrying the header's data and enabled flag; handler and flags
                // are carried over from the old banner.
                HeterogeneousMapBuilder builder = bannerItem.extras.toBuilder();
                ImageKeyHolder imageKeyHolder = ImageKeyHolder.INSTANCE;
                builder.put(ImageKeyHolder.KEY, imageKeyHolder);
                MetadataKey consentMetadataKey = PublicJoinInfo.KEY;
                HeaderData headerData = header.data;
                boolean headerEnabled = header.enabled;
                Preconditions2.checkNotNullParameter(headerData, 0);
                PublicJoinInfo publicJoinInfo = new PublicJoinInfo();
                publicJoinInfo.data = headerData;
                publicJoinInfo.enabled = headerEnabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                builder.put(consentMetadataKey, publicJoinInfo);
                HeterogeneousMap headerExtras = builder.build();
                CharSequence headerText = header.text;
                Integer icon = Integer.MAX_VALUE;
                int flags = bannerItem.flags;
                Function3 handler = bannerItem.handler;
                Preconditions2.checkNotNullParameter(headerText, 0);
                updatedItem = new BannerItem(headerExtras, headerText, icon, handler, flags);
            } else {
                ServiceLocator4.ensure(115213);
                MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
                CharSequence charSequence = bannerItem.text;
                Preconditions2.checkNotNullParameter(colorScheme, 1);
                Preconditions2.requireNotNull(charSequence);
                LazyProvider4 linkProvider = LazyServiceLocator.lazy(82041);
                String userId = AuthTokenProvider.getViewerContext(fbUserSession).mUserId;
                // Without a user id the banner keeps its original text and only gains the image
                // key in its extras.
                if (userId != null) {
                    String text = BooleanUtils2.formatString(context, charSequence, 2132038262);
                    SpannableStringBuilder spannable = DrawableFactory.newSpannableBuilder(text);
                    // The span covers only what was appended after the original text, so the
                    // formatted text must begin with it; for example 10 original and 25 formatted
                    // characters put the span on indices 10 to 25.
                    int start = charSequence.toString().length();
                    int end = text.length();
                    spannable.setSpan(new ThreadLinkSpan(fbUserSession, linkProvider, colorScheme, userId, firstUserId), start, end, 34);
                    charSequence = spannable;
                }
                HeterogeneousMapBuilder builder = bannerItem.extras.toBuilder();
                builder.put(ImageKeyHolder.KEY, ImageKeyHolder.INSTANCE);
                updatedItem = new BannerItem(builder.build(), charSequence, bannerItem.icon, bannerItem.handler, bannerItem.flags);
            }
            // Copying leaves the caller's list untouched; only the copy has its entries replaced.
            ArrayList items = CollectionUtils2.copyToArrayList(content);
            result = items;
            items.set(1, updatedItem);
            checkerProvider.get();
            // When this config flag is on and a first item exists, index 0 keeps its extras, icon,
            // handler and flags but takes its text from a config string.
            if (CoroutineErrors.getConfigBoolean(MobileConfigProvider.getConfig(), 36316929217015194L)) {
                BannerItem firstItem = (BannerItem) ListUtils2.getOrNull(content, 0);
                if (firstItem != null) {
                    checkerProvider.get();
                    String title = BooleanUtils2.getConfigString(MobileConfigProvider.getConfig(), 36879879170491535L);
                    HeterogeneousMap firstExtras = firstItem.extras;
                    Preconditions2.checkNotNullValue(firstExtras);
                    items.set(0, new BannerItem(firstExtras, title, firstItem.icon, firstItem.handler, firstItem.flags));
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Returns content unchanged unless isAiBotUser accepts the session and thread id string. Then
     * capability 331, or the thread's msys id in EnabledThreadStore, selects one string;
     * capabilities equal to DEFAULT give content passed through formatString; any other
     * capabilities give a second fixed string.
     */
    @Override // X.ContentFormatter
    public String format(Context context, Capabilities capabilities, Extras extras, String content) {
        Preconditions2.requireNotNull(content);
        LazyProvider4.load(this.threadProvider);
        if (AiBotChecker.isAiBotUser(this.userSession, BooleanUtils2.toIdString(this.threadKey))) {
            EnabledThreadStore threadStore = (EnabledThreadStore) ServiceLocator.getForUser(this.userSession, 83559);
            return (capabilities.has(331) || threadStore.threadIds.contains(this.threadKey.getMsysId())) ? context.getString(2132033372) : capabilities.equals(Capabilities.EMPTY) ? BooleanUtils2.formatString(context, content, 2132021836) : context.getString(2132021835);
        }
        return content;
    }
}
