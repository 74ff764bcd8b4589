/*
 * Provides one two-argument function whose behaviour is chosen by the tag set at construction, and
 * invoke casts both arguments to the types that tag expects. The branches report errors, log
 * messages, build wrapper objects from a session or sticker plus a second value, answer predicates
 * with a Boolean, and merge or combine values. Branches that return Unit.INSTANCE run only for
 * their effect, and a tag without a case returns null. The constructor passes 2 to LambdaBase,
 * matching the two parameters of invoke.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.audio.event.ActivateAudio;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

import java.util.Arrays;

import kotlin.Unit;

public final class SwitchFunction2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects which branch invoke runs; it is final, so an instance keeps one behaviour for its
     * whole life.
     */
    public final int tag;

    public SwitchFunction2(int tag) {
        super(2);
        this.tag = tag;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Predicate branches start from true and clear it only when a check fails.
        boolean result = true;
        switch (tag) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                Preconditions2.checkNotNull(str);
                Preconditions2.checkNotNullValue(th);
                ErrorReporter9 reporter = (ErrorReporter9) MessagingHelpers2.getDefaultService();
                // Builds an error under the fixed category "business_agent_in_composer_entrypoint"
                // with the string as its second argument, then attaches the throwable as the cause
                // before reporting.
                ErrorBuilder builder = ErrorInfo3.create("business_agent_in_composer_entrypoint", str);
                builder.cause = th;
                reporter.report(new ErrorInfo3(builder));
                return Unit.INSTANCE;
            case 2:
                SyncGroup syncGroup = (SyncGroup) obj;
                int i = CollectionFactory.toInt(obj2);
                Preconditions2.checkNotNull(syncGroup);
                // The log line is built from the sync group's identifier and the integer taken
                // from the second argument, giving the reason for aborting.
                Logger7.instance.d(StringTable4.getStringByIndex(949), StringUtils2.concatStringStringIntStringString(i, "Aborting ", syncGroup.identifier, StringTable4.getStringByIndex(659), ") due to invalid state"));
                return Unit.INSTANCE;
            case 3:
                StickerWrapper g = (StickerWrapper) obj;
                CompositeThreadThemeInfo info = (CompositeThreadThemeInfo) obj2;
                Preconditions2.checkNotNull(g);
                // If the sticker state has no entry, the ThemeWrapper receives null theme info and
                // still keeps the sticker and the composite theme.
                ThemeEntry themeEntry = (ThemeEntry) ((StickerState) g.sticker).entry;
                return new ThemeWrapper(themeEntry != null ? themeEntry.info : null, g, info);
            case 4:
                CapabilityRegistry capabilityRegistry = (CapabilityRegistry) obj2;
                boolean areEqual = RuntimeHelpers.areEqual(obj, capabilityRegistry);
                // ActivateAudio events always give true; the back-press event gives true only when
                // the composer capability exists and its active flag equals areEqual; any other
                // event gives false.
                if (!(obj instanceof ActivateAudio)) {
                    if (obj == BackPressEvent.INSTANCE) {
                        ComposerState8 composerState8 = (ComposerState8) capabilityRegistry.getCapability(ComposerState8.class);
                        if (!(composerState8 != null && composerState8.active == areEqual)) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            case 5:
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 6:
                // Ignores both arguments and always returns an empty list.
                return CollectionFactory.emptyList();
            case 7:
                long[] leftArray = (long[]) obj;
                long[] rightArray = (long[]) obj2;
                int offset = RuntimeHelpers.areLongArraysEqual(leftArray, rightArray) ? 1 : 0;
                int length = leftArray.length;
                // When one side is empty, the other array is returned itself rather than a copy,
                // so the caller shares that array.
                if (length == 0) {
                    return rightArray;
                }
                int length2 = rightArray.length;
                if (length2 == 0) {
                    return leftArray;
                }
                long[] mergedArray = new long[(length + length2)];
                System.arraycopy(leftArray, offset, mergedArray, offset, length);
                System.arraycopy(rightArray, offset, mergedArray, length, length2);
                // Sorting makes the merged result ascending whatever order the two inputs had.
                Arrays.sort(mergedArray);
                return mergedArray;
            case 8:
                // Returns the larger of the two values as a boxed long.
                return Math.max(CoroutineUtils.toLong(obj), CoroutineUtils.toLong(obj2));
            case 9:
                boolean leftFlag = CollectionFactory.asBoolean(obj);
                boolean rightFlag = CollectionFactory.asBoolean(obj2);
                // Gives the logical OR of the two flags, so the result is false only when both are
                // false.
                return Boolean.valueOf(leftFlag || rightFlag);
            case 10:
                FbUserSession fbUserSession = (FbUserSession) obj;
                PlayerOriginHolder c = (PlayerOriginHolder) obj2;
                Preconditions2.checkNotNull(fbUserSession);
                Preconditions2.checkNotNullValue(c);
                // Tags 10 and 11 pair the session with the holder's origin in different result
                // types, and tag 12 also carries the holder's name.
                return new SessionOriginInfo(fbUserSession, c.origin);
            case 11:
                FbUserSession fbUserSession2 = (FbUserSession) obj;
                PlayerOriginHolder c2 = (PlayerOriginHolder) obj2;
                Preconditions2.checkNotNull(fbUserSession2);
                Preconditions2.checkNotNullValue(c2);
                return new SessionOriginInfoB(fbUserSession2, c2.origin);
            case 12:
                FbUserSession fbUserSession3 = (FbUserSession) obj;
                PlayerOriginHolder c3 = (PlayerOriginHolder) obj2;
                Preconditions2.checkNotNull(fbUserSession3);
                Preconditions2.checkNotNullValue(c3);
                return new SessionOriginLabel(fbUserSession3, c3.origin, c3.name);
            case 13:
                ImageDrawableBase g2 = (ImageDrawableBase) obj;
                ImageDrawableBase g3 = (ImageDrawableBase) obj2;
                Preconditions2.checkNotNull(g2);
                Preconditions2.checkNotNullValue(g3);
                // Two drawables match only when both kind and id are equal.
                if (g2.kind != g3.kind || g2.id != g3.id) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 14:
                String str2 = (String) obj;
                MutationData mutationData = (MutationData) obj2;
                Preconditions2.checkNotNull(str2);
                Preconditions2.checkNotNullValue(mutationData);
                // Gives true only when the string equals the mutation's thread key; String.equals
                // returns false for a null key.
                return Boolean.valueOf(str2.equals(mutationData.getThreadKey()));
            default:
                // Any tag without a case returns null.
                return null;
        }
    }
}
