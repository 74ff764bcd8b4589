/*
 * Mutable render input for a details view: two model lists, the previous and target OmnipickerTab,
 * several nested models, a nullable goingBack flag and three booleans. The no-argument constructor
 * leaves every reference null and every boolean false, and callers then assign the public fields.
 * equals compares all eleven fields, hashCode folds them, and toString prints them through one
 * builder.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class HaloDetailsViewState extends DataClassSuper implements RenderInput {

    public List models;
    public boolean showE2eeLabel;
    public OmnipickerTab prevScreen;
    public OmnipickerTab screenToShow;
    public Model cryptoKeysViewController;
    public BoolPair2 reactionTrayModel;
    public ParticipantGroup selfParticipant;
    public List secondaryModels;
    /**
     * A Boolean, so it can be null as well as true or false; equals compares it through
     * Preconditions2.areEqual, not ==.
     */
    public Boolean goingBack;
    public boolean useNewCallSettings;
    public boolean shouldShowKaiCallDisclaimer;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof HaloDetailsViewState) {
            HaloDetailsViewState that = (HaloDetailsViewState) other;
            // The two OmnipickerTab fields are compared by reference with ==; every other
            // reference goes through Preconditions2.areEqual.
            return Preconditions2.areEqual(this.models, that.models)
                    && this.showE2eeLabel == that.showE2eeLabel
                    && this.prevScreen == that.prevScreen
                    && this.screenToShow == that.screenToShow
                    && Preconditions2.areEqual(this.cryptoKeysViewController, that.cryptoKeysViewController)
                    && Preconditions2.areEqual(this.reactionTrayModel, that.reactionTrayModel)
                    && Preconditions2.areEqual(this.selfParticipant, that.selfParticipant)
                    && Preconditions2.areEqual(this.secondaryModels, that.secondaryModels)
                    && Preconditions2.areEqual(this.goingBack, that.goingBack)
                    && this.useNewCallSettings == that.useNewCallSettings
                    && this.shouldShowKaiCallDisclaimer == that.shouldShowKaiCallDisclaimer;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.nullableListHash(this.models);
        hash = BooleanHashHelper.seededBooleanHash(this.showE2eeLabel, hash);
        // The hash takes screenToShow before prevScreen, the reverse of the field order and of
        // equals; that does not affect equality, but any change here must keep equal objects
        // producing equal hashes.
        hash = (StringFormatter3.seededHashOrZero(this.screenToShow, hash) + StringFormatter3.hashOrZero(this.prevScreen)) * 31;
        hash = (hash + StringFormatter3.hashOrZero(this.cryptoKeysViewController)) * 31;
        hash = (StringFormatter3.seededHashOrZero(this.reactionTrayModel, hash) + StringFormatter3.hashOrZero(this.selfParticipant)) * 31;
        hash = (StringFormatter3.seededHashOrZero(this.secondaryModels, hash) + ProviderFactory.nullableHash(this.goingBack)) * 31;
        hash = BooleanHashHelper.seededBooleanHash(this.useNewCallSettings, hash);
        // The last boolean goes through finishBooleanHash instead of the seeded helper, which ends
        // the chain.
        return BooleanHashHelper.finishBooleanHash(this.shouldShowKaiCallDisclaimer, hash);
    }

    @Override
    public String toString() {
        List models = this.models;
        boolean showE2eeLabel = this.showE2eeLabel;
        OmnipickerTab prevScreen = this.prevScreen;
        OmnipickerTab screenToShow = this.screenToShow;
        Model cryptoKeysViewController = this.cryptoKeysViewController;
        BoolPair2 reactionTrayModel = this.reactionTrayModel;
        ParticipantGroup selfParticipant = this.selfParticipant;
        List secondaryModels = this.secondaryModels;
        Boolean goingBack = this.goingBack;
        boolean useNewCallSettings = this.useNewCallSettings;
        boolean shouldShowKaiCallDisclaimer = this.shouldShowKaiCallDisclaimer;

        // Printing starts from models through CollectionFactory.builderWithList and, like
        // hashCode, lists screenToShow before prevScreen.
        StringBuilder builder = CollectionFactory.builderWithList(models, "HaloDetailsViewState(models=");
        builder.append(", showE2eeLabel=");
        builder.append(showE2eeLabel);
        builder.append(", screenToShow=");
        builder.append(screenToShow);
        builder.append(", prevScreen=");
        builder.append(prevScreen);
        builder.append(", cryptoKeysViewController=");
        builder.append(cryptoKeysViewController);
        builder.append(", reactionTrayModel=");
        builder.append(reactionTrayModel);
        builder.append(", selfParticipant=");
        builder.append(selfParticipant);
        // The separator before secondaryModels comes from StringTable.lookupString rather than a
        // literal.
        builder.append(StringTable.lookupString(0x1bc));
        builder.append(secondaryModels);
        builder.append(", goingBack=");
        builder.append(goingBack);
        builder.append(", useNewCallSettings=");
        builder.append(useNewCallSettings);
        // shouldShowKaiCallDisclaimer and its label are appended last by
        // ContinuationHelper.formatBooleanTail, which produces the final string.
        return ContinuationHelper.formatBooleanTail(
                ", shouldShowKaiCallDisclaimer=",
                builder,
                shouldShowKaiCallDisclaimer);
    }

    public HaloDetailsViewState() {
        super(0);
    }
}
