/*
 * Holds three separate lambda bodies selected by kind. Kind 0 is not composable: it turns an index
 * and two strings into a photo-send mutation payload. That payload pairs the indexed media item
 * with the session user id, an ephemeral setting and JSON-encoded end-to-end extras. Kind 1
 * composes a dialog's confirm and cancel buttons, with remembered callbacks keyed on the logger,
 * texts, payload and navigator. Any other kind composes a text field bound to an input state
 * holder, with remembered text-change, toggle and submit callbacks. Each Object field is cast to a
 * different type per branch.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MediaGroup;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConnectorDialogLambda extends LambdaBase implements Function3 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * values is the value list for kind 0, the confirm payload for kind 1, and the text-change
     * target for the default kind.
     */
    public final Object values;
    /**
     * source is the media list indexed in kind 0, the analytics logger in kind 1, and the toggle
     * and submit target in the default kind.
     */
    public final Object source;
    public final String primaryText;
    /**
     * owner supplies the user session in kind 0, the dialog state holder in kind 1, and the
     * expanded MutableState in the default kind.
     */
    public final Object owner;
    /**
     * subject is stringified in kind 0, is the navigator in kind 1, and is the input state holder
     * in the default kind.
     */
    public final Object subject;
    /**
     * context is the ephemeral setting in kind 0. In kind 1 its presence is required to enable
     * confirm, and in the default kind it is one of the submit keys.
     */
    public final Object context;
    public final String secondaryText;

    public ConnectorDialogLambda(Object context, Object owner, Object subject, Object values, Object source,
            String primaryText, String secondaryText, int kind) {
        super(3);
        this.kind = kind;
        this.values = values;
        this.source = source;
        this.primaryText = primaryText;
        this.owner = owner;
        this.subject = subject;
        this.context = context;
        this.secondaryText = secondaryText;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        Composer composer;
        switch (kind) {
            case 0:
                {
                    // Here the arguments are an index and two strings rather than a composer and
                    // mask. Only text is null-checked; extraText is passed into the extras as
                    // given.
                    int index = CollectionUtils2.toInt(arg0);
                    String text = (String) arg1;
                    String extraText = (String) arg2;
                    Preconditions2.checkNotNull(text);
                    MediaItem5 item = (MediaItem5) LayoutHelpers.listGetAt(source, index);
                    FieldSerializer[] photoSerializers = MessagingSendPhotoMutationData.FIELD_SERIALIZERS;
                    String subjectText = subject.toString();
                    // The mutation always carries exactly one media entry, taken from the indexed
                    // item.
                    List mediaList = Collections.singletonList(item.media);
                    String userId = ((FbUserSessionImpl) ((ContextHolder9) owner).session).userId;
                    MessagingEphemeralSetting setting = (MessagingEphemeralSetting) context;
                    FieldSerializer[] extrasSerializers = E2EEMutationExtras.FIELD_SERIALIZERS;
                    E2EEMutationDispatchMode mode = E2EEMutationDispatchMode.PRIMARY;
                    E2EEMutationExtras extras = new E2EEMutationExtras(mode, setting, extraText, null, null);
                    // The extras are encoded to a JSON string with the kotlinx serializer for
                    // their class and stored under one key, giving a single-entry map.
                    Map map = MapFactory.mapOf(StringTable8.getConstant(71),
                            Json.Default.encode(extras, ClassMapper.serializerFor(
                                    ClassTypeResolver.classOf(E2EEMutationExtras.class), SerializerHolder.INSTANCE)));
                    String primary = primaryText;
                    List valueList = (List) values;
                    String secondary = secondaryText;
                    MediaGroup group = item.group;
                    // Unlike the other branches, this returns the mutation data instead of Unit.
                    return new MessagingSendPhotoMutationData(group, text, subjectText, userId, null, primary, secondary,
                            mediaList, valueList, map);
                }
            case 1:
                {
                    composer = (Composer) arg1;
                    int changed = CollectionUtils2.toInt(arg2);
                    if (LayoutHelpers.invokeAfterJoin(composer, changed, UiHelpers2.isUnmatchedMaskOne(changed, arg0))) {
                        String confirmLabel = StringResources.get(composer, 2132024969);
                        FillModifier fill = Modifiers.FILL;
                        Modifier confirmModifier = TestTagModifier.testTag(fill, "hatch-connector-confirm");
                        boolean confirmEnabled;
                        // Confirm is enabled only when context is non-null and the holder is
                        // neither blocked nor loading. For example, a non-null context with
                        // blocked false and loading true gives false.
                        if (context != null) {
                            ConnectorStateHolder holder = (ConnectorStateHolder) owner;
                            if (!ConnectorStateHolder.snapshot(holder).blocked) {
                                boolean isLoading = ConnectorStateHolder.snapshot(holder).loading;
                                confirmEnabled = true;
                                if (isLoading) {
                                    confirmEnabled = false;
                                }
                            } else {
                                confirmEnabled = false;
                            }
                        } else {
                            confirmEnabled = false;
                        }
                        ConnectorStateHolder stateHolder = (ConnectorStateHolder) owner;
                        boolean loading = ConnectorStateHolder.snapshot(stateHolder).loading;
                        AnalyticsLogger logger = (AnalyticsLogger) source;
                        boolean loggerChanged = composer.changedInstance(logger);
                        String secondary = secondaryText;
                        boolean secondaryChanged = LayoutHelpers.orChangedObject(composer, secondary, loggerChanged);
                        Object payload = values;
                        boolean payloadChanged = LayoutHelpers.orChangedObjectX(composer, payload, secondaryChanged);
                        String primary = primaryText;
                        // The chain makes the confirm factory depend on the logger instance,
                        // secondary text, payload and primary text; a change in any of them
                        // rebuilds it.
                        boolean confirmChanged = LayoutHelpers.orChangedObject(composer, primary, payloadChanged);
                        Composer impl = (Composer) composer;
                        Object onConfirm = impl.rememberedValue();
                        if (confirmChanged || onConfirm == ComposerEmpty.VALUE) {
                            onConfirm = new ConnectorDialogActionFactory(logger, payload, secondary, primary, 13);
                            impl.updateRememberedValue(onConfirm);
                        }
                        ConnectorDialogComposable.primaryButton(composer, confirmModifier, confirmLabel, (Function0) onConfirm,
                                confirmEnabled, loading);
                        String cancelLabel = StringResources.get(composer, 2132024960);
                        boolean loggerTextChanged = HatchMessageHelpers.combineFlagsAB(composer, logger, secondary);
                        ChatNavigator navigator = (ChatNavigator) subject;
                        boolean cancelChanged = LayoutHelpers.orChangedObjectX(composer, navigator, loggerTextChanged);
                        Object rememberedCancel = impl.rememberedValue();
                        // The cancel callback is keyed on the logger, secondary text and
                        // navigator.
                        Function0 onCancel = (Function0) (cancelChanged || rememberedCancel == ComposerEmpty.VALUE
                                ? ActionTask3.create(impl, logger, navigator, secondary, 18)
                                : rememberedCancel);
                        // The cancel button is disabled only while loading; blocked and context do
                        // not affect it.
                        ConnectorDialogComposable.secondaryButton(composer,
                                TestTagModifier.testTag(fill, "hatch-connector-confirm-cancel"), cancelLabel, onCancel, 384,
                                32752, !ConnectorStateHolder.snapshot(stateHolder).loading, false, false);
                        // The break keeps the composed branch from reaching skipToGroupEnd.
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                {
                    composer = (Composer) arg1;
                    int changed = CollectionUtils2.toInt(arg2);
                    if (LayoutHelpers.invokeAfterJoin(composer, changed, UiHelpers2.isUnmatchedMaskOne(changed, arg0))) {
                        ConnectorStateHolder inputHolder = (ConnectorStateHolder) subject;
                        // The input holder is read once for each property used, so text and
                        // readOnly come from its current value.
                        String text = ((ConnectorInputState) inputHolder.getValue()).text;
                        Object textTarget = values;
                        boolean targetChanged = composer.changedInstance(textTarget);
                        Composer impl = (Composer) composer;
                        Object rememberedCallback = impl.rememberedValue();
                        // The text-change callback is reused unless the target instance changed or
                        // the slot is empty.
                        TextChangeCallback textCallback = (TextChangeCallback) (targetChanged
                                || rememberedCallback == ComposerEmpty.VALUE
                                        ? HatchChatUtils.rememberTextCallback(impl, textTarget, 65)
                                        : rememberedCallback);
                        MutableState expandedState = (MutableState) owner;
                        boolean expanded = MutableStates.A0Z(expandedState);
                        boolean editable = !((ConnectorInputState) inputHolder.getValue()).readOnly;
                        // The field value is built from an empty string and the holder's current
                        // text.
                        TextValue textValue = JsonFieldReader.create("", ((ConnectorInputState) inputHolder.getValue()).text);
                        Function1 onTextChange = (Function1) textCallback;
                        Object actionTarget = source;
                        boolean actionTargetChanged = composer.changedInstance(actionTarget);
                        String primary = primaryText;
                        boolean toggleChanged = BrowserHelpers.changedStablePair(composer, primary, expandedState,
                                actionTargetChanged);
                        Object rememberedToggle = impl.rememberedValue();
                        // The toggle callback depends on the primary text, the expanded state and
                        // the action target.
                        Function0 onToggle = (Function0) (toggleChanged || rememberedToggle == ComposerEmpty.VALUE
                                ? ActionTask3.createWithState(impl, actionTarget, expandedState, primary, 28)
                                : rememberedToggle);
                        boolean holderChanged = HatchBridge.changedMixedC(composer, actionTarget, primary, expandedState,
                                composer.changed(inputHolder));
                        Object extra = context;
                        // The submit key chains the action target, primary text, expanded state,
                        // input holder, context and text target, so a change in any of them
                        // rebuilds the submit factory.
                        boolean submitChanged = ChangeFlags.orChangedInstances(composer, extra, textTarget, holderChanged);
                        Object onSubmit = impl.rememberedValue();
                        if (submitChanged || onSubmit == ComposerEmpty.VALUE) {
                            onSubmit = new ConnectorScopedActionFactory(extra, expandedState, inputHolder, textTarget,
                                    actionTarget, primary, 3);
                            impl.updateRememberedValue(onSubmit);
                        }
                        Function0 submitAction = (Function0) onSubmit;
                        // The field is editable exactly when the input state is not read-only.
                        ConnectorSheetComposable.textField(composer, textValue, text, secondaryText, onToggle, submitAction,
                                onTextChange, 196608, 0, expanded, editable, true);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
