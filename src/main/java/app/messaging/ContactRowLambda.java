/*
 * Stores a modifier, three strings and two change-flag ints, and on invoke calls
 * HatchCardComposables.HatchTitleCard with the composer from LayoutHelpers.castToComposer,
 * returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards name, number and photo uri to HatchCardComposables.HatchTitleCard.
 */
public final class ContactRowLambda extends LambdaBase implements SuspendFunction2 {
    public final String name;
    public final String number;
    public final String photoUri;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    public ContactRowLambda(
            Modifier modifier,
            String name,
            String number,
            String photoUri,
            int changed,
            int changedDefault) {
        super(2);
        this.name = name;
        this.number = number;
        this.photoUri = photoUri;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        String n = name;
        String num = number;
        String photo = photoUri;
        // The strings go in name, number, photoUri order; all are Strings, so a swap at
        // construction would not be caught by the compiler. changed is converted by
        // ChangeFlags.changedFlags, and changedDefault is passed as stored.
        HatchCardComposables.HatchTitleCard(c, modifier, n, num, photo, ChangeFlags.changedFlags(changed), changedDefault);
        return Unit.INSTANCE;
    }
}
