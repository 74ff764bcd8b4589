/*
 * A modifier that fills a share of the width, the height or both that the layout is given.
 * Compose's own fill modifier does the work; this type lets the screens keep the fill apart from
 * other modifiers while chaining it like any other.
 */
package app.messaging;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FillModifier implements Modifier {
    private final Modifier fill;

    private FillModifier(Modifier fill) {
        this.fill = fill;
    }

    /** Fills the fraction (0 to 1) of the given axes. */
    public static FillModifier of(FillDirection direction, float fraction) {
        switch (direction) {
            case VERTICAL:
                return new FillModifier(SizeKt.fillMaxHeight(Modifier.Companion, fraction));
            case HORIZONTAL:
                return new FillModifier(SizeKt.fillMaxWidth(Modifier.Companion, fraction));
            default:
                return new FillModifier(SizeKt.fillMaxSize(Modifier.Companion, fraction));
        }
    }

    /** Fills the fraction of the axes given by the direction's ordinal (vertical, horizontal, both). */
    public static FillModifier create(Integer direction, float fraction) {
        return of(FillDirection.values()[direction.intValue()], fraction);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return fill.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return fill.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return fill.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return fill.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && fill.equals(((FillModifier) other).fill);
    }

    @Override
    public int hashCode() {
        return fill.hashCode();
    }
}
