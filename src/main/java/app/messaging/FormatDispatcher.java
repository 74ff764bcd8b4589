/*
 * Holds a single one-argument function whose behaviour is fixed by an integer selector, so many
 * small callbacks share one class. invoke casts its argument to whatever type the chosen case
 * expects, so a wrong argument type fails with ClassCastException. Most cases append literal
 * characters, labels or numeric fields to a builder-like sink and return Unit. A few return a
 * value instead: a hex string, a manifest version, a provider, a superclass, a message string or a
 * ConnectivityManager. Composite cases build fresh dispatchers with other selectors through create
 * and pass them to TextWriter, so one call can lay out a whole nested text layout.
 */
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.wearable.manifest.Manifest;

import java.nio.ByteBuffer;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Each instance keeps one selector for its whole life, and every call to invoke runs the same
 * case. Cases may call create with other selectors, so some cases depend on others: 14 uses 9 to
 * 13, 22 uses 15 to 21, 27 uses 25 and 26, 30 uses 29, 36 uses 32 to 35, and 42 uses 37 to 41.
 */
public final class FormatDispatcher extends LambdaBase implements Function1 {
    /**
     * Chooses which switch case invoke runs. It is final, so behaviour cannot change after
     * construction.
     */
    public final int selector;

    public FormatDispatcher(int selector) {
        super(1);
        this.selector = selector;
    }

    /**
     * Static factory that the composite cases use to build child callbacks. Each call makes a new
     * instance, so nested callbacks share no state.
     */
    public static FormatDispatcher create(int selector) {
        return new FormatDispatcher(selector);
    }

    @Override
    public Object invoke(Object arg) {
        // A selector with no matching case falls to default and returns null. It does not throw.
        switch (selector) {
            case 0: {
                byte b = ((Number) arg).byteValue();
                // Java's %x applies to a Byte by adding 256 to negative values. A byte of -1
                // therefore prints as "ff", and 10 prints as "0a".
                return String.format("%02x", BrowserHelpers.wrapInArray(Byte.valueOf(b)));
            }
            case 1: {
                // Masking with 0xff maps the signed byte into 0 to 255 before formatting. A byte
                // of -1 becomes 255, which prints as "ff". The output matches case 0, but the
                // value is boxed as an Integer.
                int unsigned = ((Number) arg).byteValue() & 0xff;
                return String.format("%02x", BrowserHelpers.wrapInArray(Integer.valueOf(unsigned)));
            }
            case 2: {
                Manifest manifest = (Manifest) arg;
                Preconditions2.checkNotNull(manifest);
                // A null manifest fails the check before getVersion is called.
                return manifest.getVersion();
            }
            case 3:
                // Ignores its argument and returns a fresh result from ProviderFactory.
                return ProviderFactory.create();
            case 4:
                // Cases 4, 7, 15 and 28 do nothing and return Unit. Case 15 is used by case 22 as
                // an alternative that writes nothing.
                return Unit.INSTANCE;
            case 5: {
                LinkSocket linkSocket = (LinkSocket) arg;
                Preconditions2.checkNotNull(linkSocket);
                // UUID.fromString throws IllegalArgumentException if the looked-up text is not a
                // valid UUID, so the write below never runs in that case.
                UUID uuid = UUID.fromString(StringTable3.lookupString(0xC3));
                Preconditions2.checkNotNullExpression(uuid);
                // The UUID is sent as 16 big-endian bytes
                byte[] bArr = new byte[16];
                ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArr);
                // The most significant half goes in first, so the 16 bytes follow the order of the
                // UUID's text form.
                byteBufferWrap.putLong(uuid.getMostSignificantBits());
                byteBufferWrap.putLong(uuid.getLeastSignificantBits());
                byteBufferWrap.flip();
                // All 16 bytes of the backing array are written, whatever the buffer's position.
                linkSocket.write(bArr);
                return Unit.INSTANCE;
            }
            case 7:
                return Unit.INSTANCE;
            case 8: {
                Class cls = (Class) arg;
                Preconditions2.checkNotNull(cls);
                // getSuperclass returns null for Object, interfaces and primitive types, so
                // callers can receive null here.
                return cls.getSuperclass();
            }
            case 9: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                // Cases 9 and 10 write 't' and 'T'. Case 14 passes them as alternatives, so either
                // letter case is accepted.
                TextWriter.writeChar(fullTouchSink, 't');
                return Unit.INSTANCE;
            }
            case 10: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                TextWriter.writeChar(fullTouchSink, 'T');
                return Unit.INSTANCE;
            }
            case 11: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                TextWriter.writeChar(fullTouchSink, '.');
                // Writes '.' followed by the tail field. Case 14 wraps it in writeWithSeparator
                // with an empty separator.
                FieldWriter.writeTail(fullTouchSink);
                return Unit.INSTANCE;
            }
            case 12: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                ListenerWriter.attachStart(LazyMode.modeSecond, fullTouchSink);
                return Unit.INSTANCE;
            }
            case 13: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                ZoneValue zoneValue = (ZoneValue) ZoneProviders.offsetZone.getValue();
                Preconditions2.checkNotNullValue(zoneValue);
                // Sets the element from the lazily computed offset zone. checkNotNullValue runs
                // first, so a null zone is caught before its field is read.
                fullTouchSink.setElement(zoneValue.value);
                return Unit.INSTANCE;
            }
            case 14: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkElementIndex(fullTouchSink, 0);
                ValueBox value = (ValueBox) LazyProvider5.valueLazy.getValue();
                Preconditions2.checkElementIndex(value, 1);
                // Only a LiteralValue adds its value to the sink. Any other ValueBox adds nothing,
                // and the layout continues from the 't'/'T' step.
                if (value instanceof LiteralValue) {
                    fullTouchSink.addElement(((LiteralValue) value).value);
                }
                // Lays out the date part followed by the time part: a 't' or 'T' separator (10
                // with 9 as alternative), then three fields joined by ':'.
                TextWriter.writeWithFunctions(create(10), fullTouchSink, new Function1[]{create(9)});
                FieldWriter.writeField1(LazyMode.modeSecond, fullTouchSink);
                TextWriter.writeChar(fullTouchSink, ':');
                FieldWriter.writeField2(LazyMode.modeSecond, fullTouchSink);
                TextWriter.writeChar(fullTouchSink, ':');
                FieldWriter.writeField3(LazyMode.modeSecond, fullTouchSink);
                // The empty separator string means case 11 contributes only what it writes itself:
                // a '.' and the tail.
                TextWriter.writeWithSeparator("", create(11), fullTouchSink);
                // Ends the layout with case 13 (offset zone) as the first function and case 12
                // (listener start) as the alternative.
                TextWriter.writeWithFunctions(create(13), fullTouchSink, new Function1[]{create(12)});
                return Unit.INSTANCE;
            }
            case 15:
                return Unit.INSTANCE;
            case 16: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                DayNames dayNames = DayNames.instance;
                // The field gets the day names and policyThree, and the same DayNames instance is
                // also stored on it, so naming and lookup use one table.
                DayOfWeekField dayOfWeekField = new DayOfWeekField("dayOfWeekName", dayNames.names, Policies.policyThree);
                dayOfWeekField.dayNames = dayNames;
                fullTouchSink.addElement(ValueLeaf.create(dayOfWeekField));
                // The ", " label is added only when this branch is taken. Case 22 can choose case
                // 15 instead, which leaves out both the name and the comma.
                LabelSubmitter.submitLabel(", ", fullTouchSink);
                return Unit.INSTANCE;
            }
            case 17: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                TextWriter.writeChar(fullTouchSink, ':');
                FieldWriter.writeField3(LazyMode.modeSecond, fullTouchSink);
                return Unit.INSTANCE;
            }
            case 18: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                // Cases 18 and 19 add the fixed labels "UT" and "Z". Case 22 passes them as
                // alternatives to the "GMT" form of case 21.
                LabelSubmitter.submitLabel("UT", fullTouchSink);
                return Unit.INSTANCE;
            }
            case 19: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                LabelSubmitter.submitLabel("Z", fullTouchSink);
                return Unit.INSTANCE;
            }
            case 20: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                ZoneValue zoneValue = (ZoneValue) ZoneProviders.gmtZone.getValue();
                Preconditions2.checkNotNullValue(zoneValue);
                fullTouchSink.setElement(zoneValue.value);
                return Unit.INSTANCE;
            }
            case 21: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkNotNull(fullTouchSink);
                // Writes the "GMT" separator and then runs case 20, which sets the element from
                // the GMT zone value.
                TextWriter.writeWithSeparator("GMT", create(20), fullTouchSink);
                return Unit.INSTANCE;
            }
            case 22: {
                FullTouchSink fullTouchSink = (FullTouchSink) arg;
                Preconditions2.checkElementIndex(fullTouchSink, 0);
                // Starts with an optional day-name part: case 16 writes the name and ", ", and
                // case 15 writes nothing.
                TextWriter.writeWithFunctions(create(16), fullTouchSink, new Function1[]{create(15)});
                // A one-wide digit field with policyTwo and modeFirst, unlike the two-wide
                // modeSecond fields elsewhere.
                DigitField digitField = new DigitField(Policies.policyTwo, 1);
                digitField.mode = LazyMode.modeFirst;
                fullTouchSink.addElement(ValueLeaf.create(digitField));
                TextWriter.writeChar(fullTouchSink, ' ');
                MonthNames monthNames = MonthNames.instance;
                MonthNameField monthNameField = new MonthNameField("monthName", monthNames.names, Policies.policyOne);
                monthNameField.monthNames = monthNames;
                fullTouchSink.addElement(ValueLeaf.create(monthNameField));
                TextWriter.writeChar(fullTouchSink, ' ');
                CountSender.sendCount(LazyMode.modeSecond, fullTouchSink);
                TextWriter.writeChar(fullTouchSink, ' ');
                FieldWriter.writeField1(LazyMode.modeSecond, fullTouchSink);
                TextWriter.writeChar(fullTouchSink, ':');
                FieldWriter.writeField2(LazyMode.modeSecond, fullTouchSink);
                // Case 17 adds an optional third field preceded by ':'. The empty separator keeps
                // the layout from adding any text of its own.
                TextWriter.writeWithSeparator("", create(17), fullTouchSink);
                LabelSubmitter.submitLabel(" ", fullTouchSink);
                // Chooses the zone form in this order: "GMT" plus a value (21), then "UT" (18),
                // then "Z" (19).
                TextWriter.writeWithFunctions(create(21), fullTouchSink, new Function1[]{create(18), create(19)});
                return Unit.INSTANCE;
            }
            case 23: {
                CountTarget countTarget = (CountTarget) arg;
                Preconditions2.checkNotNull(countTarget);
                CountSink countSink = (CountSink) countTarget;
                // Lays out a count, '-', a two-wide zero-padded field (policyOne), '-', then a
                // two-wide digit field (policyTwo).
                CountSender.sendCount(LazyMode.modeSecond, countSink);
                TextWriter.writeChar(countTarget, '-');
                ZeroPadField zeroPadField = new ZeroPadField(Policies.policyOne, 2);
                zeroPadField.mode = LazyMode.modeSecond;
                countSink.addElement(ValueLeaf.create(zeroPadField));
                TextWriter.writeChar(countTarget, '-');
                DigitField digitField = new DigitField(Policies.policyTwo, 2);
                digitField.mode = LazyMode.modeSecond;
                countSink.addElement(ValueLeaf.create(digitField));
                return Unit.INSTANCE;
            }
            case 24: {
                CountTarget countTarget = (CountTarget) arg;
                Preconditions2.checkNotNull(countTarget);
                CountSink countSink = (CountSink) countTarget;
                // Same three fields as case 23 in the same order, but with no '-' between them, so
                // the width-2 settings alone mark the field boundaries.
                CountSender.sendCount(LazyMode.modeSecond, countSink);
                ZeroPadField zeroPadField = new ZeroPadField(Policies.policyOne, 2);
                zeroPadField.mode = LazyMode.modeSecond;
                countSink.addElement(ValueLeaf.create(zeroPadField));
                DigitField digitField = new DigitField(Policies.policyTwo, 2);
                digitField.mode = LazyMode.modeSecond;
                countSink.addElement(ValueLeaf.create(digitField));
                return Unit.INSTANCE;
            }
            case 25: {
                TextTarget textTarget = (TextTarget) arg;
                Preconditions2.checkNotNull(textTarget);
                TextWriter.writeChar(textTarget, 't');
                return Unit.INSTANCE;
            }
            case 26: {
                TextTarget textTarget = (TextTarget) arg;
                Preconditions2.checkNotNull(textTarget);
                TextWriter.writeChar(textTarget, 'T');
                return Unit.INSTANCE;
            }
            case 27: {
                TouchDragListener touchDragListener = (TouchDragListener) arg;
                Preconditions2.checkElementIndex(touchDragListener, 0);
                ValueBox value = (ValueBox) LazyProvider5.valueLazy.getValue();
                TouchPressListener touchPressListener = (TouchPressListener) touchDragListener;
                Preconditions2.checkElementIndex(value, 1);
                if (value instanceof LiteralValue) {
                    touchPressListener.addElement(((LiteralValue) value).value);
                }
                // Writes 'T' with 't' as the alternative, then sets the tail from the lazily
                // computed offset value.
                TextWriter.writeWithFunctions(create(26), touchDragListener, new Function1[]{create(25)});
                OffsetValue offsetValue = (OffsetValue) EmptyResponseDefaults.responseDescriptor.getValue();
                Preconditions2.checkElementIndex(offsetValue, 1);
                touchPressListener.setTail(offsetValue.value);
                return Unit.INSTANCE;
            }
            case 28:
                return Unit.INSTANCE;
            case 29: {
                TouchMoveTarget touchMoveTarget = (TouchMoveTarget) arg;
                Preconditions2.checkNotNull(touchMoveTarget);
                TextWriter.writeChar(touchMoveTarget, '.');
                FieldWriter.writeTail((TouchMoveListener) touchMoveTarget);
                return Unit.INSTANCE;
            }
            case 30: {
                TouchMoveTarget touchMoveTarget = (TouchMoveTarget) arg;
                Preconditions2.checkNotNull(touchMoveTarget);
                TextWriter.writeChar(touchMoveTarget, ':');
                FieldWriter.writeField3(LazyMode.modeSecond, (TouchMoveListener) touchMoveTarget);
                // Writes ':', the third field, and then an optional '.' plus tail through case 29.
                TextWriter.writeWithSeparator("", create(29), touchMoveTarget);
                return Unit.INSTANCE;
            }
            case 31: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                // Case 31 attaches start and end with no separator between them. Case 34 puts a
                // ':' between the same two calls.
                ListenerWriter.attachStart(LazyMode.modeSecond, (TouchReleaseListener) touchCancelTarget);
                ListenerWriter.attachEnd(LazyMode.modeSecond, (TouchReleaseListener) touchCancelTarget);
                return Unit.INSTANCE;
            }
            case 32: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                LabelSubmitter.submitLabel("z", (TouchCancelSink) touchCancelTarget);
                return Unit.INSTANCE;
            }
            case 33: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                TextWriter.writeChar(touchCancelTarget, ':');
                OffsetField offsetField = new OffsetField(FractionPolicies.policy, 2);
                offsetField.mode = LazyMode.modeSecond;
                ((TouchReleaseListener) touchCancelTarget).setElement(ValueLeaf.create(offsetField));
                return Unit.INSTANCE;
            }
            case 34: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                ListenerWriter.attachStart(LazyMode.modeSecond, (TouchReleaseListener) touchCancelTarget);
                TextWriter.writeChar(touchCancelTarget, ':');
                ListenerWriter.attachEnd(LazyMode.modeSecond, (TouchReleaseListener) touchCancelTarget);
                // The optional part through case 33 is a ':' followed by a two-wide offset field.
                // So the full shape is start, ':', end, and an optional ':' plus field.
                TextWriter.writeWithSeparator("", create(33), touchCancelTarget);
                return Unit.INSTANCE;
            }
            case 35: {
                TextTarget textTarget = (TextTarget) arg;
                Preconditions2.checkNotNull(textTarget);
                // Writes "Z" as a separator and then the colon-separated layout of case 34.
                TextWriter.writeWithSeparator("Z", create(34), textTarget);
                return Unit.INSTANCE;
            }
            case 36: {
                TextTarget textTarget = (TextTarget) arg;
                Preconditions2.checkElementIndex(textTarget, 0);
                // Case 35 is the first function and case 32, the "z" label, is the alternative.
                // Case 42 has the same shape but uses the colon-free layouts.
                TextWriter.writeWithFunctions(create(35), textTarget, new Function1[]{create(32)});
                return Unit.INSTANCE;
            }
            case 37: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                LabelSubmitter.submitLabel("z", (TouchCancelSink) touchCancelTarget);
                return Unit.INSTANCE;
            }
            case 38: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                OffsetField offsetField = new OffsetField(FractionPolicies.policy, 2);
                offsetField.mode = LazyMode.modeSecond;
                ((TouchReleaseListener) touchCancelTarget).setElement(ValueLeaf.create(offsetField));
                return Unit.INSTANCE;
            }
            case 39: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                ListenerWriter.attachEnd(LazyMode.modeSecond, (TouchReleaseListener) touchCancelTarget);
                TextWriter.writeWithSeparator("", create(38), touchCancelTarget);
                return Unit.INSTANCE;
            }
            case 40: {
                TouchCancelTarget touchCancelTarget = (TouchCancelTarget) arg;
                Preconditions2.checkNotNull(touchCancelTarget);
                ListenerWriter.attachStart(LazyMode.modeSecond, (TouchReleaseListener) touchCancelTarget);
                // Start, end, then an optional two-wide offset field through 39 and 38, with no
                // ':' anywhere. This is the colon-free counterpart of case 34.
                TextWriter.writeWithSeparator("", create(39), touchCancelTarget);
                return Unit.INSTANCE;
            }
            case 41: {
                TextTarget textTarget = (TextTarget) arg;
                Preconditions2.checkNotNull(textTarget);
                // Writes "Z" as a separator and then the colon-free layout of case 40.
                TextWriter.writeWithSeparator("Z", create(40), textTarget);
                return Unit.INSTANCE;
            }
            case 42: {
                TextTarget textTarget = (TextTarget) arg;
                Preconditions2.checkElementIndex(textTarget, 0);
                TextWriter.writeWithFunctions(create(41), textTarget, new Function1[]{create(37)});
                return Unit.INSTANCE;
            }
            case 43: {
                ParseContext parseContext = (ParseContext) arg;
                Preconditions2.checkNotNull(parseContext);
                // messageSupplier is called on every invocation. With position 5 and message abc,
                // the builder holds "position 5: 'abc", and finishQuoted receives the closing
                // quote character.
                return CollectionFactory.finishQuoted(CollectionFactory.newBuilder("position ").append(parseContext.position).append(": '").append((String) parseContext.messageSupplier.invoke()), '\'');
            }
            case 44: {
                DurationBuilder durationBuilder = (DurationBuilder) arg;
                Preconditions2.checkNotNull(durationBuilder);
                // Cases 44 and 45 register "days" and "months" with an empty list and an int
                // serializer.
                durationBuilder.addUnit("days", EmptyList.INSTANCE, IntSerializer.INSTANCE);
                return Unit.INSTANCE;
            }
            case 45: {
                DurationBuilder durationBuilder = (DurationBuilder) arg;
                Preconditions2.checkNotNull(durationBuilder);
                durationBuilder.addUnit("months", EmptyList.INSTANCE, IntSerializer.INSTANCE);
                return Unit.INSTANCE;
            }
            case 46: {
                DurationBuilder durationBuilder = (DurationBuilder) arg;
                Preconditions2.checkNotNull(durationBuilder);
                // Nanoseconds use a long serializer, because an int tops out at 2147483647, about
                // 2.1 seconds of nanoseconds.
                durationBuilder.addUnit("nanoseconds", EmptyList.INSTANCE, LongSerializer.INSTANCE);
                return Unit.INSTANCE;
            }
            case 47: {
                Context context = (Context) arg;
                Preconditions2.checkNotNull(context);
                // "connectivity" is the same string as Context.CONNECTIVITY_SERVICE.
                Object systemService = context.getSystemService("connectivity");
                if (systemService instanceof ConnectivityManager) {
                    return (ConnectivityManager) systemService;
                }
                // A null service, or one of any other type, yields null rather than a
                // ClassCastException.
                return null;
            }
            default:
                // Unknown selectors return null, so callers that use the result must handle null.
                return null;
        }
    }
}
