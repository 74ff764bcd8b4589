/*
 * Maps a PostModel payload to one of two post holders. It finds the first TimedEventListener in
 * items, resolves the post in compact or full form, and builds a PostFactory1 and a
 * PostActionLambda around the resolved post. A post whose kind has ordinal 1 or 2 becomes a
 * DualHolder. Any other kind, including a null kind, becomes a StatusHolder with its own factory
 * and the compact flag, unless the container config enables the FDS post component, in which case
 * an exception is thrown. A null config or container config, or another payload type, gives null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class MetaAIPostMapper implements ComponentFactory3 {
    public MetaAIPostMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        MessagingUtils2.checkFourNotNull(context, titleProvider, payload, items);
        if (payload instanceof PostModel) {
            if (config != null) {
                RichResponseContainerConfig containerConfig = config.richResponseConfig;
                if (containerConfig != null) {
                    PostPayload post = ((PostModel) payload).item;

                    Object listener = null;
                    // The listener is kept as Object; it is null when no entry matches or when the
                    // matching value is not a TimedEventListener.
                    Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, items);
                    while (true) {
                        if (!iterator.hasNext()) {
                            listener = null;
                            break;
                        }
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                        Object valueOrNull = entry.getValue();
                        if (ViewHelpers.isAssignableFromType(TimedEventListener.class, stableKey)) {
                            listener = valueOrNull instanceof TimedEventListener ? valueOrNull : null;
                            break;
                        }
                    }

                    // The post must be non-null before its media is read.
                    Preconditions2.requireNonNullAt(post, 0);

                    boolean hasMedia = PostResolver.getPostMedia(post) != null;

                    // Compact mode needs post media and is gated by a mobile config flag.
                    boolean isCompact = false;
                    if (hasMedia) {
                        if (CoroutineUtils.getBooleanFlag(MobileConfigProvider.getInstance(), 72344162846128838L)) {
                            isCompact = true;
                        }
                    }

                    // The compact choice feeds resolution, and everything built below uses the
                    // resolved post rather than the original one.
                    PostPayload post2 = PostResolver.resolvePost(post, isCompact);

                    // This factory is used only by the DualHolder; the status path creates a
                    // second factory with a different selector.
                    PostFactory1 factory1 = new PostFactory1(0x1e, context, titleProvider, items, listener, post2);
                    PostActionLambda actionLambda = PostActionLambda.create(listener, post2, 0x1f);
                    PostKind kind = post2.kind;

                    // A null kind skips the ordinal test and goes straight to the status path.
                    if (kind != null) {
                        int ordinal = kind.ordinal();
                        if (ordinal == 1 || ordinal == 2) {
                            DualHolder dualHolder = new DualHolder();
                            dualHolder.post = post2;
                            dualHolder.containerConfig = containerConfig;
                            dualHolder.tag = "MetaAIPostComponentMapper";
                            dualHolder.factory = factory1;
                            dualHolder.action = actionLambda;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return dualHolder;
                        }
                    }

                    // This check is reached only for kinds other than ordinals 1 and 2, so the
                    // flag never prevents a DualHolder.
                    if (containerConfig.enableFDSComponentForPost) {
                        throw ViewHelpers2.createMissingKeyException("DEFAULT");
                    }

                    Integer defaultType = StatusHolder.DEFAULT_TYPE;
                    PostFactory1 statusFactory = new PostFactory1(0x1d, context, titleProvider, items, listener, post2);

                    StatusHolder statusHolder = new StatusHolder();
                    statusHolder.post = post2;
                    statusHolder.containerConfig = containerConfig;
                    statusHolder.tag = "MetaAIPostComponentMapper";
                    // Only the status holder receives the compact flag.
                    statusHolder.compact = isCompact;
                    statusHolder.factory = statusFactory;
                    statusHolder.action = actionLambda;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return statusHolder;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public MetaAIPostMapper(int i) {
    }
}
