/*
 * Mutable render input holding a room flag, a list of models and a settings flag, with value
 * equality and hashing over all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SettingsViewState extends DataClassSuper implements RenderInput {
    public boolean isRoom;
    public List models;
    public boolean useNewCallSettings;

    /**
     * Starts as a room, with the shared EmptyList.INSTANCE as models and useNewCallSettings
     * false.
     */
    public SettingsViewState() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        this.isRoom = true;
        this.models = emptyList;
        this.useNewCallSettings = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SettingsViewState) {
            SettingsViewState that = (SettingsViewState) other;
            return this.isRoom == that.isRoom
                    && Preconditions2.areEqual(this.models, that.models)
                    && this.useNewCallSettings == that.useNewCallSettings;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = BooleanHashHelper.booleanHash(this.isRoom);
        hash = StringFormatter3.seededHashOrZero(this.models, hash);
        // useNewCallSettings is folded last by finishBooleanHash, after isRoom and models.
        return BooleanHashHelper.finishBooleanHash(this.useNewCallSettings, hash);
    }

    @Override
    public String toString() {
        boolean isRoom = this.isRoom;
        List models = this.models;
        boolean useNewCallSettings = this.useNewCallSettings;

        StringBuilder builder = ProviderFactory.builderWithFlag("SettingsViewState(isRoom=", isRoom);
        builder.append(", models=");
        builder.append(models);
        return ContinuationHelper.appendFlag(
                ", useNewCallSettings=",
                builder,
                useNewCallSettings);
    }

    /**
     * Unlike the no-argument constructor, this one assigns nothing, so isRoom is false and models
     * is null; the int argument is never read.
     */
    public SettingsViewState(int ignored) {
        super(0);
    }
}
