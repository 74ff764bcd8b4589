/*
 * Renders a text field node. Render first obtains state holders from the scope (saved state,
 * accessibility reference, retained text reference, hint reference, line spacing int and a
 * hint-is-self flag) and a remembered hint resource int. It then runs an effect keyed on the data
 * source and those holders. The public fields and the holder values are copied into a new
 * TextState used as the measure input. A TextRenderBody receives the same holders, the scope and
 * this component to build the child.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.ActionMode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class TextComponent3 extends Component4 {
    public float letterSpacing;
    public float shadowRadius;
    public float textSize;
    public int maxLines;
    public int textColorIndex;
    public int ellipsizeWidth;
    public int gravityFlags;
    public int flags;
    public int minLines;
    public int ellipsizeLines;
    public int extraFlags;
    public int shadowColor;
    public int linkColor;
    public int hintColor;
    public ColorStateList textColors;
    public ColorStateList linkColors;
    public Typeface typeface;
    public Drawable background;
    public TextUtils.TruncateAt ellipsize;
    public MovementMethod movementMethod;
    public ActionMode.Callback customSelectionActionModeCallback;
    public ActionMode.Callback customInsertionActionModeCallback;
    public ComponentBox key;
    public TextDataSource dataSource;
    public CharSequence text;
    public CharSequence hint;
    public String contentDescription;
    public List spans;
    public List clickableSpans;
    public Function1 onTextChanged;
    public ContentSlot helperProvider;
    public ContentSlot errorProvider;
    public ContentSlot leadingIcon;
    public ContentSlot trailingIcon;
    public ContentSlot startAction;
    public ContentSlot endAction;
    public Function3 onStateChanged;
    public boolean singleLine;
    public boolean shouldMeasureHeight;
    public boolean focusable;
    public boolean enabled;
    public boolean selectable;
    public boolean clipped;
    public boolean autoLink;
    public String[] drawableStates;

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        scope.beginSection(5737184, 0);
        Object[] noKeys;
        MutableStateHolder2 savedState;
        try {
            StateInitializer initializer = StateInitializer.create(63);
            // One shared empty key array is passed to every remember call below, so none of them
            // is keyed on render inputs.
            noKeys = EmptyArrays.OBJECTS;
            savedState = RememberHelpers.rememberState(scope, initializer, noKeys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.beginSection(5737185, 0);
        MutableStateHolder2 accessibilityState;
        try {
            // This holder is built from a lambda bound to this component, and its value is later
            // cast to AtomicReference and required to be non-null.
            accessibilityState = RememberHelpers.rememberState(scope, StateLambda.create(this, 103), noKeys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.beginSection(5737186, 0);
        MutableStateHolder2 textRefState;
        try {
            // This holder is obtained through RetainedStates.retain rather than a remember call,
            // and its value is read later as the text AtomicReference.
            textRefState = RetainedStates.retain(scope, StateLambda.create(this, 105), noKeys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.endSection();
        scope.beginSection(5737187, 0);
        MutableStateHolder2 hintRefState;
        try {
            hintRefState = StateRefs.rememberRef(scope, StateLambda.create(this, 104), noKeys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.beginSection(5737188, 0);
        MutableStateHolder2 lineSpacingState;
        try {
            lineSpacingState = StateInitializer.rememberIntState(scope, noKeys, 62);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.beginSection(5737189, 0);
        try {
            // The key array mixes values and a holder: the dataSource field, the current
            // accessibility, text and hint reference values, and the line spacing holder itself
            // rather than its int.
            Object[] effectKeys = {dataSource, accessibilityState.getValue(), textRefState.getValue(),
                    hintRefState.getValue(), lineSpacingState};
            Effects.run(scope, new TextCallback(8, lineSpacingState, accessibilityState, this, hintRefState,
                    textRefState), effectKeys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.endSection();
        scope.beginSection(5737190, 0);
        MutableStateHolder2 hintIsSelfState;
        try {
            hintIsSelfState = StateInitializer.rememberFlagState(scope, noKeys, 64);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        // The flag is read through the scope rather than via getValue, then stored in
        // TextState.hintIsSelf.
        boolean hintIsSelf = StateReaders.readBoolean(scope, hintIsSelfState);
        scope.beginSection(5737191, 0);
        int hintRes;
        try {
            Object[] resKeys = new Object[0];
            // The remembered int is used twice: boxed into TextState.hintRes, and passed unboxed
            // as the first TextRenderBody argument.
            hintRes = IntStates.rememberInt(scope, ScopedLambda.create(scope, this, 52), resKeys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        // Fields are copied to locals before the checks, so TextState gets the values present at
        // this point.
        CharSequence text = this.text;
        Drawable background = this.background;
        float textSize = this.textSize;
        float letterSpacing = this.letterSpacing;
        float shadowRadius = this.shadowRadius;
        int shadowColor = this.shadowColor;
        ColorStateList linkColors = this.linkColors;
        ColorStateList textColors = this.textColors;
        int hintColor = this.hintColor;
        Typeface typeface = this.typeface;
        int linkColor = this.linkColor;
        int textColorIndex = this.textColorIndex;
        boolean focusable = this.focusable;
        boolean singleLine = this.singleLine;
        int flags = this.flags;
        int extraFlags = this.extraFlags;
        int ellipsizeWidth = this.ellipsizeWidth;
        String contentDescription = this.contentDescription;
        List spans = this.spans;
        boolean clipped = this.clipped;
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        int ellipsizeLines = this.ellipsizeLines;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        int gravityFlags = this.gravityFlags;
        String[] drawableStates = this.drawableStates;
        boolean shouldMeasureHeight = this.shouldMeasureHeight;
        MovementMethod movementMethod = this.movementMethod;
        // These casts throw ClassCastException if a holder contains another type. Only
        // accessibilityRef is null-checked below; textRef and hintRef may be null.
        AtomicReference accessibilityRef = (AtomicReference) accessibilityState.getValue();
        AtomicReference textRef = (AtomicReference) textRefState.getValue();
        AtomicReference hintRef = (AtomicReference) hintRefState.getValue();
        int lineSpacingPx = StateValues.intValue(lineSpacingState);
        boolean selectable = this.selectable;
        Integer hintResValue = hintRes;
        // Text, link colors, text colors, typeface, movement method and the accessibility
        // reference are required, and a failure here stops render before TextState exists.
        // Background, spans, ellipsize, drawableStates and contentDescription pass through
        // unchecked.
        NullChecks.checkParamNotNull(text, 0);
        NullChecks.checkLinkColorsNotNull(linkColors);
        NullChecks.checkTextColorsNotNull(textColors);
        NullChecks.checkTypefaceNotNull(typeface);
        NullChecks.checkParamNotNull(movementMethod, 32);
        NullChecks.checkParamNotNull(accessibilityRef, 34);
        // TextState holds only the values copied above. Hint, clickable spans, the callbacks,
        // content slots, enabled and autoLink reach the child only through this component passed
        // to TextRenderBody.
        TextState state = new TextState();
        state.text = text;
        state.background = background;
        state.textSize = textSize;
        state.letterSpacing = letterSpacing;
        state.shadowRadius = shadowRadius;
        state.shadowColor = shadowColor;
        state.linkColorState = linkColors;
        state.textColorState = textColors;
        state.hintRes = hintResValue;
        state.hintColor = hintColor;
        state.typeface = typeface;
        state.linkColor = linkColor;
        state.textColorIndex = textColorIndex;
        state.focusable = focusable;
        state.singleLine = singleLine;
        state.flags = flags;
        state.extraFlags = extraFlags;
        state.ellipsizeWidth = ellipsizeWidth;
        state.contentDescription = contentDescription;
        state.spans = spans;
        state.clipped = clipped;
        state.ellipsize = ellipsize;
        state.ellipsizeLines = ellipsizeLines;
        state.minLines = minLines;
        state.maxLines = maxLines;
        state.gravityFlags = gravityFlags;
        state.drawableStates = drawableStates;
        state.shouldMeasureHeight = shouldMeasureHeight;
        state.movementMethod = movementMethod;
        state.lineSpacingPx = lineSpacingPx;
        state.accessibilityRef = accessibilityRef;
        state.textRef = textRef;
        state.hintRef = hintRef;
        state.hintIsSelf = hintIsSelf;
        state.selectable = selectable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // TextRenderBody receives the hint int, the constant 1, every state holder except the
        // hint-is-self flag, the scope and this component.
        ChildSpec child = ExecutorHolder4.buildComponent(scope, ExecutorHolder4.createArgsWithDefault(TextSpec.INSTANCE, null, false),
                new TextRenderBody(hintRes, 1, lineSpacingState, savedState, scope, accessibilityState, hintRefState,
                        textRefState, this));
        return ViewUtils2.build(key, state, child);
    }

    /**
     * Passes 0 to the Component4 constructor explicitly and, like the int constructor, assigns no
     * fields.
     */
    public TextComponent3() {
        super(0);
    }

    /**
     * Every field stays at its Java default, so text, colors, typeface and movement method must be
     * assigned before render reaches its checks.
     */
    public TextComponent3(int i) {}
}
