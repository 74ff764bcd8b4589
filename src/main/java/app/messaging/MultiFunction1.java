/*
 * Packs many one-argument functions into one Function1 class, with the integer kind chosen at
 * construction deciding which branch invoke applies to its argument. Most branches cast the
 * argument to the type they expect, check it for null, and then convert it, for example a string
 * to a Uri, a span spec to a bound wrapper, a send context to a key string or a failure to a
 * label. Others mutate the argument, such as resetting it, marking it ready or registering on it,
 * or ignore it entirely. Kinds 6 and 11 and any unlisted value return null, and kinds 7 and 8
 * return Unit without touching the argument.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.net.Uri;

import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.window.core.ConsumerAdapter;

/**
 * Each instance applies one fixed branch to whatever it is invoked with, so an argument of the
 * wrong type fails at that branch's cast.
 */
public final class MultiFunction1 extends LambdaBase implements Function1 {
    /**
     * Fixed per instance, so a given function always applies the same conversion.
     */
    public final int kind;

    public MultiFunction1(int i) {
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pattern pattern;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Preconditions2.checkParameterNotNull(str, 0);
                // Uri.parse builds a Uri without validating the text, so malformed input still
                // produces a Uri rather than an error.
                Uri parse = Uri.parse(str);
                Preconditions2.checkNotNullExpression(parse);
                return parse;
            case 1:
                // A component set directly on the spec wins, and the provider is invoked only when
                // none is set; if neither gives a component, the branch returns null and no
                // wrapper is built.
                SpanSpec spanSpec = (SpanSpec) ((WrapperHolder) obj).spec;
                Component2 component = spanSpec.component;
                if (component == null) {
                    Function0 function0 = spanSpec.componentProvider;
                    if (function0 == null) {
                        return null;
                    }
                    component = (Component2) function0.invoke();
                    if (component == null) {
                        return null;
                    }
                }
                WrapperBuilder wrapperBuilder = new WrapperBuilder(0);
                // Both booleans are written only when true, so a false value leaves the builder's
                // own default in place; columns is written only when present.
                boolean z = spanSpec.flag;
                if (z) {
                    wrapperBuilder.setFlag(z);
                }
                boolean z2 = spanSpec.isFullSpan;
                if (z2) {
                    wrapperBuilder.put(z2, "is_full_span");
                }
                Number number = spanSpec.columns;
                if (number != null) {
                    wrapperBuilder.setColumns(number.intValue());
                }
                // The id is put on every path, whatever its value.
                wrapperBuilder.put(spanSpec.id, "id");
                float f = spanSpec.parentWidthPercent;
                // Percentages are kept only within 0 to 100 inclusive: 50 is written, while 150 or
                // -1 is left out, and NaN fails both comparisons and is left out too.
                if (0.0f <= f && f <= 100.0f) {
                    wrapperBuilder.put(f, "parent_width_percent");
                }
                float f2 = spanSpec.parentHeightPercent;
                if (0.0f <= f2 && f2 <= 100.0f) {
                    wrapperBuilder.put(f2, "parent_height_percent");
                }
                wrapperBuilder.component = component;
                return new BoundWrapper(wrapperBuilder);
            case 2:
                // Ignores the argument and builds a new holder over a context made from the normal
                // dispatcher on every call.
                CoroutineContext contextHolder = ContextProviderWrapper.create(DispatcherProvider.getDispatcher(DispatcherKind.NORMAL));
                return new DispatcherHolder(contextHolder);
            case 3:
                Resettable k = (Resettable) obj;
                Preconditions2.checkParameterNotNull(k, 0);
                // Resets the argument in place and returns Unit, so this function is used only for
                // its side effect.
                k.reset();
                return Unit.INSTANCE;
            case 4:
                GalleryMediaItem galleryMediaItem = (GalleryMediaItem) obj;
                Preconditions2.checkNotNull(galleryMediaItem);
                pattern = MediaPatterns.PATTERN;
                // Returns the negation of the match: a mime type matching the media pattern gives
                // false, and any other gives true.
                if (MessagingHelpers2.matchesPattern(galleryMediaItem.mimeType, pattern)) {
                    return false;
                }
                return true;
            case 5:
                return CollectionFactory.newCollection();
            case 6:
            default:
                return null;
            case 7:
            case 8:
                return Unit.INSTANCE;
            case 9:
                PresenceTarget presenceTarget = (PresenceTarget) obj;
                Preconditions2.checkParameterNotNull(presenceTarget, 0);
                PresenceType presenceType = PresenceType.XMA_MESSAGE;
                AttachmentPreviewMatcher attachmentPreviewMatcher = AttachmentPreviewMatcher.INSTANCE;
                // Registers the attachment preview matcher, wrapped in a ConsumerAdapter, on the
                // target for the XMA message type; the returned Unit carries no data.
                presenceTarget.register(presenceType, new ConsumerAdapter(attachmentPreviewMatcher));
                return Unit.INSTANCE;
            case 10:
                ElementNode h = (ElementNode) obj;
                Preconditions2.checkParameterNotNull(h, 0);
                return new TreeNodeWrapper(h);
            case 12:
                Pair2 d = (Pair2) obj;
                Preconditions2.checkNotNull(d);
                // Both halves of the pair are cast to String, so a pair holding other types fails
                // here.
                String first = (String) d.first;
                String second = (String) d.second;
                return new StringPair4(first, second);
            case 13:
                SendContext x = (SendContext) obj;
                Preconditions2.checkParameterNotNull(x, 0);
                String id = x.getId();
                // Joins the type's string form and the id with a colon; a type that prints as 2
                // and the id "abc" give "2:abc".
                return StringUtils2.concat(String.valueOf(x.getType()), ":", id);
            case 14:
                SendContext x2 = (SendContext) obj;
                Preconditions2.checkParameterNotNull(x2, 0);
                String preferredId = x2.getPreferredId();
                // A null or blank preferred id falls back to the plain id, so "  " returns getId()
                // while "p1" is returned unchanged.
                if (preferredId == null || StringUtils.isBlank(preferredId)) {
                    return x2.getId();
                }
                return preferredId;
            case 15:
                SendContext x3 = (SendContext) obj;
                Preconditions2.checkParameterNotNull(x3, 0);
                String id2 = x3.getId();
                ReplySource replySource = (ReplySource) x3.getMetadata(ReplyMetadataKey.KEY);
                String str2;
                // A missing reply source and a source with a null label both produce
                // "reply_source_less", so the id "abc" then yields "abc:reply_source_less".
                if (replySource == null || (str2 = replySource.label) == null) {
                    str2 = "reply_source_less";
                }
                return StringUtils2.concat(id2, ":", str2);
            case 16:
                OptimisticMutation optimisticMutation = (OptimisticMutation) obj;
                Preconditions2.checkNotNull(optimisticMutation);
                // Cases 16 and 17 key an optimistic mutation by its operation's identifier and by
                // its own key, respectively.
                return optimisticMutation.operation.getIdentifier();
            case 17:
                OptimisticMutation optimisticMutation2 = (OptimisticMutation) obj;
                Preconditions2.checkNotNull(optimisticMutation2);
                return optimisticMutation2.key;
            case 18:
                FailureInfo failureInfo = (FailureInfo) obj;
                Preconditions2.checkNotNull(failureInfo);
                // Error code 1 maps to "deserialization_error", and every other code, such as 0 or
                // 2, maps to "unregistered_type".
                return failureInfo.errorCode.intValue() != 1 ? "unregistered_type" : "deserialization_error";
            case 19:
                FailureInfo failureInfo2 = (FailureInfo) obj;
                Preconditions2.checkNotNull(failureInfo2);
                return failureInfo2.errorMessage;
            case 20:
                ReadyState3 state = (ReadyState3) obj;
                Preconditions2.checkParameterNotNull(state, 0);
                // Marks the state both ready and loaded in one step, changing the argument itself
                // and returning Unit.
                state.ready = true;
                state.loaded = true;
                return Unit.INSTANCE;
        }
    }
}
