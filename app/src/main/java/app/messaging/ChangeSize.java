/*
 * Describes a size-change transition with four parts: an alignment, a size function, an animation
 * spec and a clip flag. Equality and hashing cover all four.
 */
package app.messaging;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class ChangeSize {
    public Alignment alignment;
    public Function1 size;
    public AnimationSpec2 animationSpec;
    public boolean clip;

    public String toString() {
        return MiscUtils.closeParen(StringBuilders.newBuilderWrapped("ChangeSize(alignment=").append(this.alignment).append(", size=").append(this.size).append(", animationSpec=").append(this.animationSpec).append(", clip=").append(this.clip));
    }

    public int hashCode() {
        int hashCode = HashCodes.objectSeed(this.alignment);
        // The hash chain starts from the alignment seed, then adds size and then animationSpec,
        // and folds clip in last.
        return BooleanHashHelper.combineBooleanHash(this.clip, CoroutineUtils.nullableHashWithSeed(this.animationSpec, CoroutineUtils.nullableHashWithSeed(this.size, hashCode)));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All four fields must match, so flipping clip alone yields a different value.
        return (obj instanceof ChangeSize) && Preconditions2.areEqual(this.alignment, ((ChangeSize) obj).alignment) && Preconditions2.areEqual(this.size, ((ChangeSize) obj).size) && Preconditions2.areEqual(this.animationSpec, ((ChangeSize) obj).animationSpec) && this.clip == ((ChangeSize) obj).clip;
    }
}
