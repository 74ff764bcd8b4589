/*
 * Holds two unrelated bodies chosen by variant, and its fields are reused with different meanings
 * in each. A nonzero variant converts its argument to text and creates one queued mutation per
 * name. It stores the text in a shared reference, then sets a shared flag when the registry allows
 * the mutations or the names check passes. Variant 0 builds a table from a header row of column
 * labels and two data rows, and it returns that table instead of Unit.
 */
package app.messaging;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PaymentSectionBuilder extends LambdaBase implements Function1 {
    // Selects which of the two merged bodies runs.
    public final int variant;
    public final Object firstSource;
    public final Object secondValue;
    public final Object firstValue;
    public final Object owner;
    public final String secondText;
    public final Object secondSource;
    public final String firstText;
    /**
     * In variant 0 this is the number of numbered columns. In the other variant it is the value
     * passed to every queued mutation.
     */
    public final int count;
    public final Object formatter;

    public PaymentSectionBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, String str2, int i, int i2) {
        super(1);
        this.variant = i2;
        this.firstSource = obj3;
        this.secondValue = obj6;
        this.firstValue = obj5;
        this.owner = obj2;
        this.secondText = str;
        this.secondSource = obj4;
        this.firstText = str2;
        this.count = i;
        this.formatter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            // Builds one queued mutation per name and records whether they may be applied.
            String text = ResultWrapper.asString(obj);
            List list = (List) this.firstSource;
            Function3 function3 = (Function3) this.secondSource;
            String str = this.firstText;
            int i = this.count;
            // Mutations are collected in this list, which comes from ListCopier2.copy applied to
            // the names.
            ArrayList arrayList = ListCopier2.copy(list);
            int i2 = 0;
            boolean z = false;
            for (Object obj2 : list) {
                int i3 = i2 + 1;
                // This guard fails once the index wraps negative after Integer.MAX_VALUE names.
                if (i2 < 0) {
                    IterationGuard.fail();
                    throw ExceptionFactory.createAndThrow();
                } else {
                    // Each mutation combines the data built from its index, the text and firstText
                    // with the name at that index and count.
                    arrayList.add(QueuedMutationFactory.createQueuedMutation((MutationData) function3.invoke(i2, text, str), (String) obj2, i));
                    i2 = i3;
                }
            }
            ((kotlin.jvm.internal.Ref.ObjectRef) this.secondValue).element = text;
            FlagHolder flagHolder = (FlagHolder) this.firstValue;
            ContextHolder9 contextHolder9 = (ContextHolder9) this.owner;
            // Either check is enough, and checkNames runs only when the registry rejects the list.
            if (ContextHolder9.getRegistry(contextHolder9).isAllowed(arrayList) || ContextHolder9.checkNames(contextHolder9, this.secondText, text, list)) {
                z = true;
            }
            // The flag is written on every call, so a failing call resets an earlier true to
            // false.
            flagHolder.element = z;
            if (z) {
                for (Object mutation : arrayList) {
                }
            }
        } else {
            // Builds a table: a header row of column labels followed by two data rows.
            BubbleWrapper bubbleWrapper = (BubbleWrapper) obj;
            Preconditions2.requireArg(bubbleWrapper, 0);
            BaseStyle baseStyle = ComponentBox.DEFAULT;
            ComponentBox root = BoxUtils.create(baseStyle, Dimension2.of(22), Dimension2.of(9));
            TableRenderer tableRenderer = (TableRenderer) this.owner;
            int i = this.count;
            FormatterHolder formatterHolder = (FormatterHolder) this.formatter;
            String str = this.firstText;
            List list = (List) this.firstSource;
            Integer firstRowValue = (Integer) this.firstValue;
            String str2 = this.secondText;
            List list2 = (List) this.secondSource;
            Integer secondRowValue = (Integer) this.secondValue;
            NoteEventSink sink = new NoteEventSink();
            Format format = formatterHolder.format;
            Alignment3 center = Alignment3.CENTER;
            Dimension2 headerSpacing = Dimension2.of(30);
            ComponentBox headerBox = BoxUtils.wrap(baseStyle);
            ArrayList headerColumns = CollectionFactory.newArrayList();
            Float defaultFloat = ProviderFactory.defaultFloat();
            // This is the empty corner cell at the head of the label column.
            ComponentBox cornerBox = ModifierFactory2.withPadding(BoxBuilder.build(baseStyle, null, defaultFloat, defaultFloat, null), DimensionUtils.rawIntBits(104));
            ArrayList cornerChildren = CollectionFactory.newArrayList();
            headerColumns.add(new ColumnComponent(cornerBox, null, null, null, null, null, null, null, null, cornerChildren, false));
            Dimension2 labelSpacing = Dimension2.ofValue(DimensionUtils.defaultValue());
            ComponentBox labelBox = BoxBuilder.build(baseStyle, null, null, ThreadViewHelper.zeroFloat(), null);
            ArrayList labels = CollectionFactory.newArrayList();
            // Example with count 6: indices 0 to 3 give the formatted numbers 1 to 4. Index 4
            // gives i3 1 and a fixed resource string. Index 5 gives i3 2, which is formatted into
            // another resource string. With the label added after the loop, that makes seven
            // labels in all.
            for (int i2 = 0; i2 < i; i2++) {
                String label;
                if (i2 < 4) {
                    label = format.format(Integer.valueOf(i2 + 1));
                    Preconditions2.requireValue(label);
                } else {
                    int i3 = i2 - 3;
                    if (i3 == 1) {
                        label = StringResolver.resolve(bubbleWrapper, 2132039570);
                    } else {
                        label = StringResolver.resolveFormatted(bubbleWrapper, format.format(Integer.valueOf(i3)), 2132039567);
                    }
                }
                labels.add(TableRenderer.headerCell(TextColor.SECONDARY, Typography.BODY_1_EMPHASIZED, tableRenderer, label));
            }
            // This label is added whatever the count, so a count of 0 still gives one label.
            String lastLabel = StringResolver.resolve(bubbleWrapper, 2132039582);
            labels.add(TableRenderer.headerCell(TextColor.SECONDARY, Typography.BODY_1_EMPHASIZED, tableRenderer, lastLabel));
            headerColumns.add(new ColumnComponent(labelBox, labelSpacing, null, null, null, center, null, null, null, labels, false));
            sink.add(new ColumnComponent(headerBox, headerSpacing, null, null, null, center, null, null, null, headerColumns, false));
            // Each data row pairs its own value, text and list with the same column count as the
            // header.
            sink.add(TableRenderer.row(bubbleWrapper, formatterHolder, tableRenderer, firstRowValue, str, list, i));
            sink.add(TableRenderer.row(bubbleWrapper, formatterHolder, tableRenderer, secondRowValue, str2, list2, i));
            List items = sink.items;
            // This body returns the table itself rather than Unit.INSTANCE.
            return new ComponentResult(root, null, null, null, null, null, null, null, items, false);
        }
        return Unit.INSTANCE;
    }
}
