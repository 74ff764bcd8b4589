/*
 * Builds one form section from a comma-separated channel string and the validation state, and
 * emits it to the sink passed to invoke. The channel string is split, each part goes through
 * nextPart and addNonEmptyPart, and then the first part containing "@" and the first part without
 * it choose one of four message strings. The message becomes a text row in the primary text color.
 * A validation row bound to the host's error live data and action follows it, and a message row is
 * added only when an error resource id was given. All rows go into one Section that uses the
 * spacing read from the context.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.lifecycle.MutableLiveData;

import com.facebook.orca.sheul.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MaskedValidationRenderer extends LambdaBase implements Function1 {
    public final ComponentContext4 componentContext;
    public final String maskedValidationChannel;
    public final ValidationHost host;
    public final boolean hasError;
    public final boolean isLoading;
    public final boolean isLocked;
    public final Integer errorMessageResId;

    public MaskedValidationRenderer(ValidationHost host, ComponentContext4 componentContext, Integer errorMessageResId, String maskedValidationChannel, boolean hasError, boolean isLoading, boolean isLocked) {
        this.componentContext = componentContext;
        this.maskedValidationChannel = maskedValidationChannel;
        this.host = host;
        this.hasError = hasError;
        this.isLoading = isLoading;
        this.isLocked = isLocked;
        this.errorMessageResId = errorMessageResId;
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a NoteEventSink; anything else fails the cast before any work is
        // done.
        NoteEventSink sink = (NoteEventSink) value;
        Preconditions2.requireArg(sink, 0);
        Dimension2 spacing = AnalyticsLoggerFactory.getSpacing(componentContext);
        String channels = maskedValidationChannel;
        ComponentContext4 context = componentContext;
        ValidationHost validationHost = host;
        boolean error = hasError;
        boolean loading = isLoading;
        boolean locked = isLocked;
        Number number = errorMessageResId;
        BaseStyle token = Modifier.Companion;
        ArrayList list = CollectionUtils2.newArrayList();
        Preconditions2.requireArg(channels, 0);
        // Split on "," with limit 0; each part is copied through nextPart, and the copy is then
        // passed through addNonEmptyPart, so the lookups below only see what those helpers keep.
        List parts = StringSplitter2.split(channels, ",", 0);
        AbstractCollection collection = ListCopier.copyOf(parts);
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            collection.add(StringSplitter2.nextPart(iterator));
        }
        AbstractCollection nonEmptyParts = CollectionUtils2.newArrayList();
        Iterator collectionIterator = collection.iterator();
        while (collectionIterator.hasNext()) {
            BooleanStringHelper.addNonEmptyPart(nonEmptyParts, collectionIterator);
        }
        // Find the first part containing "@" and the first part without it
        Iterator partIterator = nonEmptyParts.iterator();
        Object otherPart;
        Object emailPart;
        // otherPart is reset on each pass so it is null when the second loop starts; when no part
        // holds "@", the loop exits with emailPart null rather than holding the last part it read.
        do {
            boolean hasNext = partIterator.hasNext();
            otherPart = null;
            if (!hasNext) {
                emailPart = null;
                break;
            }
            emailPart = partIterator.next();
        } while (!StringUtils.contains((String) emailPart, "@", false));
        // A separate scan from the start, so otherPart is the first part without "@" in list
        // order, whether it comes before or after emailPart.
        for (Object part : nonEmptyParts) {
            if (!StringUtils.contains((String) part, "@", false)) {
                otherPart = part;
                break;
            }
        }
        String message;
        // Four cases: when both parts are found, the pair string is used; when only an "@" part or
        // only another part is found, a one-argument string is used; when neither is found, the
        // plain string is used. For "x@y,12", formatCachedPair gets "x@y" and "12".
        if (emailPart != null) {
            if (otherPart != null) {
                message = UiFactory.formatCachedPair(context, emailPart, otherPart, R.string.string_0x7f1401e3);
            } else {
                int i = R.string.string_0x7f1401e2;
                message = StringResources2.getStringWithArg(context, emailPart, i);
            }
        } else {
            // emailPart is reused to hold otherPart, so the one-argument call below receives the
            // part without "@".
            emailPart = otherPart;
            if (otherPart == null) {
                message = StringResources2.getString(context, R.string.string_0x7f1401e4);
            } else {
                int i = R.string.string_0x7f1401e5;
                message = StringResources2.getStringWithArg(context, emailPart, i);
            }
        }
        long dimension = StringResources2.getDimension(context, 2132410391);
        AutofillService2 checkoutContext = validationHost.checkoutContext;
        list.add(TimestampText.create(context, message, ThemeColorSet.resolve(checkoutContext.themeColors, ColorKey.PRIMARY_TEXT), dimension));
        long rowComponentId = ValidationRow.componentId;
        MutableLiveData data = validationHost.errorLiveData;
        boolean enabled;
        // The row is enabled only when it is neither loading nor locked; either flag on its own
        // disables it.
        if (!loading) {
            enabled = true;
            if (locked) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        ActionInvoker actionInvoker = ActionInvoker.create(validationHost, 4);
        Preconditions2.requireNonNull(data);
        ValidationRow row = new ValidationRow();
        row.checkoutContext = checkoutContext;
        row.liveData = data;
        row.hasError = error;
        row.enabled = enabled;
        row.action = actionInvoker;
        // A volatile write after the field stores, ordering them before the row is published
        // through the list.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(row);
        // The message row is added only when an error resource id exists; its int value becomes
        // messageRes.
        if (number != null) {
            long messageRowId = MessageRow.componentId;
            int intValue = number.intValue();
            MessageRow messageRow = new MessageRow();
            messageRow.colorScheme = checkoutContext;
            messageRow.messageRes = intValue;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(messageRow);
        }
        // The outer Section gets the base modifier and the context spacing, null in the remaining
        // slots and a false final flag.
        sink.emit(new Section(token, spacing, null, null, null, null, null, null, list, false));
        return Unit.INSTANCE;
    }
}
