/*
 * Draws the recipient permissions screen by passing a remembered content lambda to a scaffold. The
 * lambda captures the eight constructor values and the two float insets. It is rebuilt only when
 * the chained change checks report a difference or a force flag is set.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecipientPermissionsContent extends LambdaBase implements Function4 {
    /**
     * Row padding, direction, groups, ids, state, logger and model are captured into the content
     * lambda and are otherwise unused here.
     */
    public final RowInsets $rowPadding;
    public final BrowserConfig $direction;
    public final Map $groups;
    public final String $connectorId;
    public final String $connectorName;
    public final ConnectorStateHolder $state$delegate;
    public final AnalyticsLogger $interactionLogger;
    public final HatchRecipientPermissionsViewModel $model;

    public RecipientPermissionsContent(RowInsets rowPadding, ConnectorStateHolder state, BrowserConfig direction, AnalyticsLogger interactionLogger, HatchRecipientPermissionsViewModel model, String connectorId, String connectorName, Map groups) {
        super(4);
        this.$rowPadding = rowPadding;
        this.$direction = direction;
        this.$groups = groups;
        this.$connectorId = connectorId;
        this.$connectorName = connectorName;
        this.$state$delegate = state;
        this.$interactionLogger = interactionLogger;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((FloatComparator) obj).value;
        float floatValue2 = ((FloatComparator) obj2).value;
        Composer composer = (Composer) obj3;
        int defaultFlags = CollectionFactory.toInt(obj4);
        int flags = defaultFlags;
        // Change bits for the two insets are computed only when the caller left them at zero.
        if ((defaultFlags & 6) == 0) {
            flags |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
        }
        if ((defaultFlags & 48) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16(composer, floatValue2);
        }
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
            Modifier modifier = Modifiers.full;
            // The change check starts from a bit of the flags, and each later check ORs its result
            // into the one before.
            boolean bitSet = HatchMessageHelpers.isBitSet(flags);
            boolean changedObject = LayoutHelpers.orChangedObject(composer, this.$rowPadding, bitSet);
            boolean changedEnumFlag = BrowserHelpers.changedEnumFlag(composer, this.$direction, changedObject);
            boolean changedObjectX = LayoutHelpers.orChangedObjectX(composer, this.$groups, changedEnumFlag);
            boolean changedObject2 = LayoutHelpers.orChangedObject(composer, this.$connectorId, changedObjectX);
            boolean changedObject3 = LayoutHelpers.orChangedObject(composer, this.$connectorName, changedObject2);
            boolean changedObject4 = LayoutHelpers.orChangedObject(composer, this.$state$delegate, changedObject3);
            boolean changedObjectX2 = LayoutHelpers.orChangedObjectX(composer, this.$interactionLogger, changedObject4);
            // z2 is true when any captured value changed or the flags carry a force bit; with no
            // change and no force bit, the stored lambda is reused.
            boolean z2 = LayoutHelpers.orChangedObjectX(composer, this.$model, changedObjectX2) | HatchChatUtils.hasForceFlag(flags);
            Map groups = this.$groups;
            RowInsets rowPadding = this.$rowPadding;
            BrowserConfig direction = this.$direction;
            String connectorId = this.$connectorId;
            String connectorName = this.$connectorName;
            AnalyticsLogger interactionLogger = this.$interactionLogger;
            HatchRecipientPermissionsViewModel model = this.$model;
            ConnectorStateHolder stateHolder = this.$state$delegate;
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            if (z2 || rememberedValue == ComposerEmpty.EMPTY) {
                // The insets are captured by value, so they reach the lambda only when it is
                // rebuilt.
                rememberedValue = new RecipientPermissionsLambda(rowPadding, stateHolder, direction, interactionLogger, model, connectorId, connectorName, groups, floatValue, floatValue2);
                // recordRemembered stores the lambda so that the next composition with unchanged
                // inputs reuses it.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Scaffold.renderContent(composer, modifier, (Function1) rememberedValue);
        } else {
            // When composition is not needed, skipCurrentGroup keeps the previous output.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
