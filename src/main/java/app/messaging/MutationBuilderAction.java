/*
 * Turns its single argument into one of two things, depending on kind. Kind 0 builds a quick
 * reaction mutation for threadKeyString, carrying SDK extras made from sdkExtrasId. Any other kind
 * uses sdkExtrasId as the accessibility description of a composer binding and can make its node
 * clickable.
 */
package app.messaging;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.xapp.messaging.modularsync.mutation.extras.sdk.SdkMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeQuickReactionMutationData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MutationBuilderAction extends LambdaBase implements Function1 {
    public final int kind;
    public final String sdkExtrasId;
    public final Object quickReactionValue;
    public final String threadKeyString;

    public MutationBuilderAction(String sdkExtrasId, String threadKeyString, int kind, Object quickReactionValue) {
        super(1);
        this.kind = kind;
        this.sdkExtrasId = sdkExtrasId;
        this.quickReactionValue = quickReactionValue;
        this.threadKeyString = threadKeyString;
    }

    @Override
    public final Object invoke(Object p0) {
        if (this.kind != 0) {
            ComposerBinding2 composerBinding = (ComposerBinding2) p0;
            BindingChecks.verifyBinding(composerBinding);
            AccessibilityLabels.setDescription(composerBinding.getNodeInfo(), this.sdkExtrasId);
            // A click action labelled with threadKeyString is added only when quickReactionValue
            // is non-null and the view is not already clickable, so an already clickable view gets
            // no extra action.
            if (this.quickReactionValue != null && !composerBinding.getView().isClickable()) {
                composerBinding.getNodeInfo().setClickable(true);
                AccessibilityNodeInfoCompat nodeInfo = composerBinding.getNodeInfo();
                nodeInfo.addAction(new AccessibilityActions(16, this.threadKeyString));
            }
            return Unit.INSTANCE;
        }
        String reaction = AlphaMath.toStringKey(p0);
        Map extras = MapHelpers.mapOf("sdkMutationExtras", BindingChecks.wrapExtras(new SdkMutationExtras(this.sdkExtrasId)));
        // For kind 0, quickReactionValue must be a Long or null, or this cast fails.
        Long reactionValue = (Long) this.quickReactionValue;
        FieldDescriptor[] descriptors = MessagingChangeQuickReactionMutationData.fieldDescriptors;
        Preconditions2.checkNotNullString(this.threadKeyString);
        Preconditions2.checkNotNull(extras);
        MessagingChangeQuickReactionMutationData mutationData = new MessagingChangeQuickReactionMutationData();
        mutationData.reaction = reaction;
        mutationData.threadKey = this.threadKeyString;
        mutationData.quickReactionValue = reactionValue;
        mutationData.extras = extras;
        mutationData.typeName = StringTable3.lookupString(13);
        // The volatile write follows every field assignment, ordering those writes before the
        // mutation object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mutationData;
    }
}
