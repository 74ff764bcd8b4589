/*
 * Renders the prompt field for generating media. It shows an action sheet when collapsed in
 * edit-sheet mode and not editing, and an inline text field with a context-dependent action button
 * otherwise. The query comes from the edited text when present, else the saved query. Effects are
 * keyed on the query and session key, on the reset token, and on the submission state, so each
 * reruns only when its keys change. canSubmit inspects the submitted request's media to decide
 * whether the submit control is enabled.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ImagineSearchSection extends BaseComponent {
    public Modifier modifier;
    public EditableText textState;
    public SearchHeader header;
    public SearchState searchState;
    public ImagineSearchSource source;
    public Integer selectedIndex;
    public String hintText;
    public Function0 onRegenerate;
    public Function1 onTextChange;
    public boolean editSheetEnabled;
    public boolean highlighted;
    public boolean autoFocus;

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Submitting is blocked while any generated media is still loading or is marked unavailable.
    private final boolean canSubmit() {
        ImagineSearchSource imagineSearchSource = this.source;
        List list = null;
        if (imagineSearchSource instanceof ImagineSubmitRequest) {
            ImagineState2 imagineState2 = ((ImagineSubmitRequest) imagineSearchSource).state;
            if (imagineState2 != null) {
                list = imagineState2.media;
            }
        }
        if (list != null) {
            boolean z = list instanceof Collection;
            boolean anyLoading = false;
            if (!z || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (ComponentIds.nextItem(it).status == IntConstants.LOADING) {
                        anyLoading = true;
                        break;
                    }
                }
            }
            boolean allAvailable = true;
            if (!z || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ImagineGeneratedMedia imagineGeneratedMedia = ComponentIds.nextItem(it2).media;
                    if (imagineGeneratedMedia != null) {
                        Boolean bool = imagineGeneratedMedia.available;
                        // Only an explicit false blocks submitting, so media with a null
                        // availability flag counts as available.
                        if (bool != null && !bool) {
                            allAvailable = false;
                            break;
                        }
                    }
                }
            }
            if (anyLoading || !allAvailable) {
                return false;
            }
        }
        return true;
    }

    @Override // X.Component
    public Component render(ComponentContext4 c) {
        try {
            Preconditions2.checkArg(c, 0);
            // Sheet mode needs both the edit-sheet option and a collapsed search state.
            boolean sheetMode = this.editSheetEnabled && this.searchState.collapsed;
            SearchState state = this.searchState;
            // An edited query wins over the stored one, and the result may still be null.
            String query = state.editedQuery;
            if (query == null) {
                query = state.query;
            }
            // The ref lets the session key be read by the query effect and the text watcher that
            // capture it.
            kotlin.jvm.internal.Ref.ObjectRef sessionRef = DrawableFactory.newRef();
            sessionRef.element = state.sessionKey;
            Object host = c.scope.lookup(ScreenHost.class);
            ItemKind accentColor = null;
            // A host of any other type is treated as absent.
            if (!(host instanceof SearchScreenHost)) {
                host = null;
            }
            c.startGroup(-696593460, 0);
            MutableStateHolder2 visibleState;
            try {
                visibleState = StateFactory.remember(c, 25);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.startGroup(-696593459, 0);
            try {
                // This effect reruns when either the query text or the session key changes.
                Object[] sessionKeys = {query, sessionRef.element};
                EventDispatcher2.runEffect(c, new ActionRef(sessionRef, this, query, 5), sessionKeys);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            c.startGroup(-696593458, 0);
            try {
                // Changing the reset token reruns this effect.
                Object[] resetKeys = {state.resetToken};
                EventDispatcher2.runEffect(c, RetryAction.of(this, 24), resetKeys);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            c.startGroup(-696593457, 0);
            try {
                // The only key is a constant value, so key changes never restart this launch.
                SwitchedTask.launch(c, host, visibleState, new Object[]{Unit.INSTANCE}, 104);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            ImagineSearchSource imagineSearchSource = this.source;
            boolean isSubmitted = imagineSearchSource instanceof ImagineSubmitRequest;
            ImagineState2 submittedState;
            Integer mediaCount;
            // The media count is set only for a submit request that has state, and is null
            // otherwise.
            if (isSubmitted && (submittedState = ((ImagineSubmitRequest) imagineSearchSource).state) != null) {
                mediaCount = ListUtils.countOf(submittedState.media);
            } else {
                mediaCount = null;
            }
            ImagineState2 requestState;
            String requestId;
            if (imagineSearchSource instanceof ImagineSubmitRequest && (requestState = ((ImagineSubmitRequest) imagineSearchSource).state) != null) {
                requestId = requestState.requestId;
            } else {
                requestId = null;
            }
            c.startGroup(-696593456, 0);
            try {
                // This effect reruns when submission starts or stops, when the media count
                // changes, or when the request id changes.
                Object[] requestKeys = {Boolean.valueOf(isSubmitted), mediaCount, requestId};
                EventDispatcher2.runEffect(c, new ScheduleMessageAction(4, this, isSubmitted), requestKeys);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            c.startGroup(-696593455, 0);
            boolean isGenerated;
            String fieldHint;
            try {
                String hint = this.hintText;
                isGenerated = imagineSearchSource instanceof GenerationEvent;
                // The hint is recomputed when the hint text changes, when the source switches to
                // or from a generation event, or when that event's prompt changes.
                Object[] hintKeys = {hint, Boolean.valueOf(isGenerated), isGenerated ? ((GenerationEvent) imagineSearchSource).prompt : null};
                fieldHint = RememberUtils.rememberText(c, SwitchedTask.of(c, this, 106), hintKeys);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            Alignment3 alignment3 = Alignment3.CENTER;
            BaseStyle empty = Modifier.Companion;
            Modifier rootModifier = Padding2.withLayout(ModifierFactory2.fillMaxWidth(empty), ModifierLambda.of(this, 37)).then(this.modifier);
            ChildListBuilder children = DrawableFactory.newChildList();
            boolean collapsed = state.collapsed;
            boolean fieldEnabled = !collapsed;
            float f;
            // Only a collapsed field outside sheet mode is dimmed to 0.6. Expanded fields and
            // collapsed sheet-mode fields stay fully opaque.
            if (collapsed) {
                f = 0.6f;
                if (sheetMode) {
                    f = 1.0f;
                }
            } else {
                f = 1.0f;
            }
            Modifier alphaModifier = ButtonHelper.alpha(empty, f);
            ItemKind textColor = sheetMode ? ItemKind.SECONDARY_TEXT : ItemKind.PRIMARY_TEXT;
            // The sheet appears only in sheet mode while not editing, and a null query is shown as
            // an empty string.
            if (!state.editing && sheetMode) {
                if (query == null) {
                    query = "";
                }
                boolean submitEnabled = canSubmit();
                ActionSheetLauncher.show(c, children, query, new ActionDispatch(query, this, 5), submitEnabled);
            } else {
                ChildListBuilder fieldChildren = DrawableFactory.newChildList();
                EditableText editableText = this.textState;
                TextSizeToken textSizeToken = TextSizeToken.BODY_MEDIUM;
                ImeActionType imeActionType = ImeActionType.SEARCH;
                ClickEvent clickEvent = new ClickEvent(this, 12);
                RetryAction submitAction = RetryAction.of(this, 25);
                Integer buttonStyle = ExtraDataUtils.resolveButtonStyle(c);
                ImagineSearchSource slotSource = this.source;
                ActionSlot actionSlot = new ActionSlot();
                // A generated result shows a refresh icon, and a running request shows a stop icon
                // whose click wraps the submit action. Any other source shows an up arrow that
                // submits directly.
                if (slotSource instanceof GenerationEvent) {
                    actionSlot.icon = ColorRequest.REFRESH;
                    actionSlot.background = ItemKind.ACTION_BUTTON_BACKGROUND;
                    actionSlot.foreground = ItemKind.ACTION_BUTTON_ICON;
                    actionSlot.onClick = submitAction;
                } else if (slotSource instanceof ImagineSubmitRequest) {
                    actionSlot.icon = ColorRequest.STOP;
                    actionSlot.background = ItemKind.STOP_BUTTON_BACKGROUND;
                    actionSlot.foreground = ItemKind.STOP_BUTTON_ICON;
                    actionSlot.onClick = RetryAction.of(submitAction, 23);
                } else {
                    actionSlot.icon = ColorRequest.ARROW_UP;
                    actionSlot.background = ItemKind.ACTION_BUTTON_BACKGROUND;
                    actionSlot.foreground = ItemKind.ACTION_BUTTON_ICON;
                    actionSlot.onClick = submitAction;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TextSizeToken buttonSize = TextSizeToken.BUTTON_MEDIUM;
                boolean submitEnabled = canSubmit();
                Function0 function0 = actionSlot.onClick;
                String buttonLabel = StringResources2.getString(c, 2132029190);
                // While the search state is busy, the button is drawn in its loading mode.
                Integer buttonMode = this.searchState.busy ? IntConstants.LOADING : IntConstants.READY;
                SearchFieldParams searchFieldParams = new SearchFieldParams(actionSlot.icon, actionSlot.background, actionSlot.foreground, SizeToken.ICON_MEDIUM, BooleanToken.CIRCLE, buttonSize, TextSizeToken.BUTTON_SMALL, PaddingToken.BUTTON_MEDIUM, PaddingToken.BUTTON_MEDIUM, buttonMode, buttonStyle, buttonLabel, function0, submitEnabled);
                Modifier fieldModifier = Padding2.withLayout(ButtonHelper.layout(alphaModifier, new LayoutLambda(81)), ModifierLambda.of(this, 38));
                // Without highlighting, the accent colors passed to the field stay null.
                if (this.highlighted) {
                    accentColor = ItemKind.FIELD_HIGHLIGHT;
                }
                SwitchedTask textWatcher = SwitchedTask.of(sessionRef, this, 105);
                RetryAction clearAction = RetryAction.of(this, 26);
                SizeToken cornerToken = SizeToken.RADIUS_MEDIUM;
                // The field is editable only when the state is not collapsed. Its text comes from
                // the editable text state, while the plain text argument is left empty.
                fieldChildren.add(new ImagineSearchField(clickEvent, fieldModifier, editableText, imeActionType, textColor, accentColor, accentColor, accentColor, cornerToken, textSizeToken, TextFieldStyles.DEFAULT, TextFieldStyles.FOCUSED, searchFieldParams, null, fieldHint, "", textWatcher, clearAction, null,
                        3, fieldEnabled));
                // The regenerate button appears only for a generated result that has a callback
                // while the remembered visible state is true.
                if (isGenerated) {
                    Function0 regenerate = this.onRegenerate;
                    if (regenerate != null && StateUtils.isTrue(visibleState)) {
                        Preconditions2.checkArg(regenerate, 0);
                        TrailingActionButton button = new TrailingActionButton();
                        button.onClick = regenerate;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        fieldChildren.add(button);
                    }
                }
                List fieldList = fieldChildren.children;
                children.add(new Section(empty, null, null, null, null, null, null, null, fieldList, false));
            }
            List list = children.children;
            // The children are centered horizontally in a column that fills the width.
            return new ColumnComponent(rootModifier, null, null, null, null, alignment3, null, null, null, list, false);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
