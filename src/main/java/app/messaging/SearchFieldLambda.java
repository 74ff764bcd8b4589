/*
 * Builds a text field over the given value with masked display, focus tracking, a content
 * description and a trailing slot that knows the error and enabled state, and passes it all to
 * SelectionGestures.textField. The callbacks are cached in composer slots that are read in a fixed
 * sequence. The body runs only when the flag check passes.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.TextUnitKt;

public final class SearchFieldLambda extends Lambda implements Function2 {
    public final String $value;
    public final Modifier $modifier;
    public final FocusHandle $focusRequester;
    public final String $contentDescription;
    public final Function1 $onValueChange;
    public final boolean $enabled;
    public final MutableState $isFocused$delegate;
    public final ShakeAnimation $shake;
    public final boolean $isError;

    /**
     * In the constructor, str is the value, str2 is the content description, z is $enabled and z2
     * is $isError.
     */
    public SearchFieldLambda(
            ShakeAnimation shakeAnimation,
            MutableState mutableState,
            Modifier modifier2,
            FocusHandle focusHandle,
            String str,
            String str2,
            Function1 function1,
            boolean z,
            boolean z2) {
        super(2);
        this.$value = str;
        this.$modifier = modifier2;
        this.$focusRequester = focusHandle;
        this.$contentDescription = str2;
        this.$onValueChange = function1;
        this.$enabled = z;
        this.$isFocused$delegate = mutableState;
        this.$shake = shakeAnimation;
        this.$isError = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = CollectionFactory.asInt(obj2);
        if (LayoutHelpers.flagBit(composer, intValue, MessagingHelpers2.notEqual(intValue & 3, 2))) {
            String value = this.$value;
            int length = value.length();
            // The text value gets a range with both ends at the text length, so for "abc" it runs
            // from 3 to 3.
            long jRangeOf = TextLayoutUtils.rangeOf(length, length);
            TextValue textValue = new TextValue(value, jRangeOf);
            TextFieldState textFieldState = new TextFieldState(null, -1, 8, -1);
            TextStyleSpec defaultStyle = TextStyleSpec.defaultStyle;
            long surfaceColor = ColorUtil.surfaceColor;
            long unspecified = TextUnitKt.pack(0L, Float.NaN);
            long onSurfaceColor = ColorUtil.onSurfaceColor;
            // The text style is colored from surfaceColor and onSurfaceColor, with its unit fields
            // unspecified; the color provider also uses surfaceColor.
            TextStyleSpec textStyle = new TextStyleSpec(null, null, null, 0, 0, surfaceColor, unspecified, unspecified, onSurfaceColor, unspecified);
            TextFieldColorProvider textFieldColorProvider = new TextFieldColorProvider(surfaceColor);
            // Input is shown masked with bullet characters
            PasswordTransform passwordTransform = new PasswordTransform(0);
            passwordTransform.mask = '\u2022';
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The focus requester is attached first, then a focus-changed holder whose callback is
            // built from $isFocused$delegate.
            Modifier focusRequesterModifier = FocusModifiers.focusRequesterModifier(this.$modifier, this.$focusRequester);
            MutableState mutableState = this.$isFocused$delegate;
            Composer composerImpl = (Composer) composer;
            // The slots are read in the order focus callback, description, value change, and each
            // read takes the next slot. Inserting or reordering a read shifts every later one.
            Object next = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // This callback is created only while the slot is empty and is reused on every later
            // run; no change check on the state holder is made.
            Function1 function12 = (Function1) (next == empty ? HatchActionLambda.createInScope(composerImpl, mutableState, 21) : next);
            FocusChangedHolder focusChangedHolder = new FocusChangedHolder();
            focusChangedHolder.callback = function12;
            Modifier modifier2ChainModifier = LayoutHelpers.chainModifier(focusRequesterModifier, focusChangedHolder);
            boolean zChanged = composer.changed(this.$contentDescription);
            String contentDescription = this.$contentDescription;
            Object next2 = composerImpl.rememberedValue();
            // The content description callback is rebuilt when the description changes or the slot
            // is empty, and is then passed to focusModifier with false.
            Modifier modifier2FocusModifier = LayoutHelpers.focusModifier(modifier2ChainModifier, zChanged || next2 == empty ? LabelFunction.createRemembered(composerImpl, contentDescription, 90) : next2, false);
            boolean zChanged2 = composer.changed(this.$onValueChange);
            Function1 onValueChange = this.$onValueChange;
            Object next3 = composerImpl.rememberedValue();
            // The value change handler is wrapped the same way and rebuilt when $onValueChange
            // changes.
            Function1 function13 = (Function1) (zChanged2 || next3 == empty ? HatchActionLambda.createInScope(composerImpl, onValueChange, 22) : next3);
            boolean z = this.$enabled;
            ShakeAnimation shake = this.$shake;
            String str = this.$value;
            boolean z2 = this.$isError;
            MutableState mutableState2 = this.$isFocused$delegate;
            // The trailing slot captures the shake animation, the focus state, the value and the
            // enabled and error flags; $enabled is also passed again as a plain argument.
            SelectionGestures.textField(null, null, textFieldState, composer, modifier2FocusModifier, textFieldColorProvider, textStyle, textValue, passwordTransform, function13, null,
                    ComposableHelpers.composableLambda(composer, new SharedActionLambda(shake, mutableState2, str, 1, z, z2), -746184414), 0, 0, 102432768, 221184, 13968, z,
                    false, true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
