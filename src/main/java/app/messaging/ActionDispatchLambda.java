/*
 * Dispatches on the kind fixed at construction to one of thirteen unrelated jobs that all use the
 * captured text: logging a failed post, mapping a pair to a ComponentResult, building work data,
 * resolving through a holder, formatting two arguments, drawing several composables, and measuring
 * and rendering a text component. The kind decides both how the two untyped arguments are cast and
 * what type is returned. Each instance must therefore be invoked with the argument types its kind
 * expects, or the cast fails with ClassCastException.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.view.View;

import androidx.compose.ui.unit.TextUnitKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ActionDispatchLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 0 to 11 have their own case, and any other value falls
     * to the default text-measuring branch.
     */
    public final int kind;
    public final String text;

    @NeverInline
    public ActionDispatchLambda(String str, int i) {
        super(2);
        this.kind = i;
        this.text = str;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        Object arg3 = arg;
        Object arg4 = arg2;
        Composer skipWrappedComposer;
        int lastFlags;
        String str;
        switch (this.kind) {
            case 0:
                // Kind 0 acts as a completion callback: the first argument is a success flag and
                // the second the error. Only a false flag logs, with the captured text appended to
                // "post_failed for ".
                boolean z = CollectionFactory.asBoolean(arg);
                Throwable error = (Throwable) arg2;
                if (!z) {
                    Logger4.error(StringTable3.lookupString(397), StringUtils2.concatStrings("post_failed for ", this.text), error);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                Pair2 pair = (Pair2) arg2;
                // The match flag for the first argument is computed for every pair, but it is used
                // only as the last ComponentResult argument.
                boolean matched = RuntimeHelpers.matchesPair(arg, pair);
                Object first = pair.first;
                Object second = pair.second;
                // Kind 1: when the pair's first element equals the captured text, its second
                // element is returned as is.
                if (Preconditions2.areEqual(first, this.text)) {
                    return second;
                }
                // Otherwise a new ComponentResult wraps a default-style box sized from the current
                // clock value, plus a list that holds the second element; nothing is added when
                // that element is null.
                BaseStyle defaultStyle = ComponentBox.DEFAULT;
                long now = Clock4.now();
                ComponentBox box = BoxUtils.withDimension(defaultStyle, new Dimension2(now));
                ArrayList items = CollectionFactory.newArrayList();
                if (second != null) {
                    items.add(second);
                }
                return new ComponentResult(box, null, null, null, null, null, null, null, items, matched);
            case 2:
                List list = (List) arg;
                // Kind 2 builds work input data. size is 1 or 0 from matchesPair and only sets the
                // length of the array handed to toArray; under the List contract, a longer list
                // gets a new array of its own length.
                int size = RuntimeHelpers.matchesPair(list, arg2) ? 1 : 0;
                WorkDataBuilder workDataBuilder = new WorkDataBuilder();
                Map<String, Object> map = workDataBuilder.values;
                // The second argument is stored under user_id_key as is, and the list's strings go
                // under a key fetched from StringTable13.
                map.put("user_id_key", arg2);
                Object[] array = list.toArray(new String[size]);
                String arrayKey = StringTable13.getStringByIndex(597);
                Preconditions2.requireNonNullValue(array);
                map.put(arrayKey, array);
                String str2 = this.text;
                // entrypoint_key is written only when text is non-null, so readers of the built
                // data must allow it to be absent.
                if (str2 != null) {
                    map.put("entrypoint_key", str2);
                }
                return workDataBuilder.build();
            case 3:
                ResolverHolder holder = (ResolverHolder) arg;
                DownloadLogger logger = (DownloadLogger) arg2;
                // Kind 3 checks the holder, the logger and the captured text, then hands the
                // logger and text to the holder's resolver and returns its result unchanged.
                Preconditions2.requireNonNull(holder);
                Preconditions2.requireNonNullValue(logger);
                String str3 = this.text;
                Preconditions2.requireNonNull(str3);
                return holder.resolver.resolve(logger, str3);
            case 4:
                skipWrappedComposer = (Composer) arg;
                lastFlags = CollectionFactory.asInt(arg2);
                // Composable branch: renders only when flagBit allows it, and otherwise calls
                // skipToGroupEnd(). Cases 5, 6, 9, 10 and 11 follow the same shape.
                if (LayoutHelpers.flagBit(skipWrappedComposer, lastFlags, BrowserHelpers.isNotSkippingFlag(lastFlags))) {
                    ProvidableCompositionLocal key = EnvironmentLocals.KEY;
                    Composer composerImpl = (Composer) skipWrappedComposer;
                    // The icon model is built from the color token looked up under
                    // EnvironmentLocals.KEY and from the browser environment, both read from the
                    // same composer.
                    IconModel iconModel = OwnerEntry.toIconModel(BrowserEvents.resolveColorToken(composerImpl, key), BrowserHelpers.getBrowserEnvironment(composerImpl));
                    EditComposable.render(skipWrappedComposer, PaddingModifier.padding(Modifier.Companion, 20.0f, 0.0f, 12.0f, 0.0f), iconModel, this.text);
                    return Unit.INSTANCE;
                }
                skipWrappedComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                skipWrappedComposer = (Composer) arg;
                lastFlags = CollectionFactory.asInt(arg2);
                // Kinds 5 and 9 pass notEqual(lastFlags & 3, 2) to flagBit, while kinds 4 and 6
                // pass isNotSkippingFlag on the whole flags value.
                if (LayoutHelpers.flagBit(skipWrappedComposer, lastFlags, MessagingHelpers2.notEqual(lastFlags & 3, 2))) {
                    GroupButton.show(skipWrappedComposer, null, this.text, 0, 2);
                    return Unit.INSTANCE;
                }
                skipWrappedComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                skipWrappedComposer = (Composer) arg;
                lastFlags = CollectionFactory.asInt(arg2);
                if (LayoutHelpers.flagBit(skipWrappedComposer, lastFlags, BrowserHelpers.isNotSkippingFlag(lastFlags))) {
                    str = this.text;
                    TextButtonComposables.render(skipWrappedComposer, PaddingModifier.fillMax(Modifier.Companion), null, str, 3120, 116, true);
                    return Unit.INSTANCE;
                }
                skipWrappedComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                // Kind 7 uses text as a String.format pattern filled with both arguments after
                // TraceUtils.checkNotNullPair sees them; kind 8 below tolerates nulls instead.
                // Example: pattern "%s of %s" with 2 and 5 gives "2 of 5".
                TraceUtils.checkNotNullPair(arg, arg2);
                str = this.text;
                Object[] args = {arg, arg2};
                return String.format(str, Arrays.copyOf(args, 2));
            case 8:
                // Missing values are shown as a dash
                Object shownFirst = arg == null ? "—" : arg3;
                Object shownSecond = arg2 == null ? "—" : arg4;
                Object[] shownArgs = {shownFirst, shownSecond};
                // Example: pattern "%s / %s" with null and 3 gives "— / 3".
                return String.format(this.text, Arrays.copyOf(shownArgs, 2));
            case 9:
                skipWrappedComposer = (Composer) arg;
                lastFlags = CollectionFactory.asInt(arg2);
                if (LayoutHelpers.flagBit(skipWrappedComposer, lastFlags, MessagingHelpers2.notEqual(lastFlags & 3, 2))) {
                    str = this.text;
                    ProvidableCompositionLocal key2 = EnvironmentLocals.KEY;
                    Composer composerImpl2 = (Composer) skipWrappedComposer;
                    IconModel baseModel = BrowserHelpers.getBrowserEventsFromLocal(composerImpl2, key2).icon;
                    // The icon is resized with a 28 sp value through IconModel.withDimension, and
                    // the button is tinted with the browser environment's tint.
                    long fontSize = TextUnitKt.getSp(28);

                    ButtonComposables.renderButton(skipWrappedComposer, null, IconModel.withDimension(baseModel, IntHolder.DEFAULT, fontSize), str, 0, 2, BrowserHelpers.getBrowserEnvironment(composerImpl2).tint);
                    return Unit.INSTANCE;
                }
                skipWrappedComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                skipWrappedComposer = (Composer) arg;
                lastFlags = CollectionFactory.asInt(arg2);
                // Kinds 10 and 11 are identical: both draw the text through GroupButton.showLabel
                // under the same flag test.
                if (LayoutHelpers.flagBit(skipWrappedComposer, lastFlags, BrowserHelpers.isNotTwoFlag(lastFlags & 3))) {
                    GroupButton.showLabel(skipWrappedComposer, this.text);
                    return Unit.INSTANCE;
                }
                skipWrappedComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                skipWrappedComposer = (Composer) arg;
                lastFlags = CollectionFactory.asInt(arg2);
                if (LayoutHelpers.flagBit(skipWrappedComposer, lastFlags, BrowserHelpers.isNotTwoFlag(lastFlags & 3))) {
                    GroupButton.showLabel(skipWrappedComposer, this.text);
                    return Unit.INSTANCE;
                }
                skipWrappedComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // Any other kind measures the captured text as a TextComponent2 and renders it
                // through ListRenderer. The second argument carries a packed long whose highBits
                // and lowBits parts give the starting width and height.
                ComponentContext3 context = (ComponentContext3) arg;
                long packedSize = ((SignalLevelReader) arg2).value;
                Preconditions2.requireInRange(context, 0);
                ContentAlignment alignment = ContentAlignment.CENTER;
                ColorToken color = ColorToken.DEFAULT;
                String text = this.text;
                BaseStyle defaultStyle2 = ComponentBox.DEFAULT;
                // Raw sizes are tagged with the 0x7ff9 high bits
                long width = SignalLevelReader.highBits(packedSize) | 0x7ff9000000000000L;
                ComponentBox sizedBox = BoxUtils.withHeight(BoxUtils.width(defaultStyle2, width), SignalLevelReader.lowBits(packedSize) | 0x7ff9000000000000L);
                TextAlignment direction = TextAlignment.TEXT_START;
                VerticalAlignment alignment2 = VerticalAlignment.TOP;
                Component2 textComponent = new TextComponent2(null, sizedBox, direction, null, alignment2, color, alignment, DefaultConfig.INSTANCE, text, null, null, null, null, 3, 0, 0, false, false, false, false);
                MeasuredSize measuredSize = new MeasuredSize(0);
                // Both measure specs use size 0 and mode 0, which is MeasureSpec.UNSPECIFIED, so
                // the text reports its natural size into measuredSize.
                textComponent.measure(context.resolver, View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0), measuredSize);
                // The final box keeps the input width but takes its size from the measurement,
                // tagged with the same high bits as the raw sizes.
                ComponentBox measuredBox = BoxUtils.withSize(BoxUtils.width(defaultStyle2, width), measuredSize.size | 0x7ff9000000000000L);
                // The renderer gets the same color, measured size holder and alignment that were
                // used for measuring.
                HatchSwitchLambda renderer = new HatchSwitchLambda(color, measuredSize, alignment, text, 14);
                return ListRenderer.render(context, measuredBox, null, renderer, null, null, null, 1, Double.doubleToRawLongBits(0.0d), Double.doubleToRawLongBits(0.0d), true, false, true, false, true);
        }
    }
}
