/*
 * Groups a Bitmap, a GadgetPet and a string as one value; equals checks the string first, then the
 * pet, and compares the Bitmap last.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.GadgetPet;

public final class GadgetPetCard extends DataClassSuper {
    public Bitmap A00;
    public GadgetPet A01;
    public String A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GadgetPetCard) && Equality.areEqual(this.A02, ((GadgetPetCard) obj).A02) && Equality.areEqual(this.A01, ((GadgetPetCard) obj).A01) && Equality.areEqual(this.A00, ((GadgetPetCard) obj).A00);
        }
        return true;
    }

    public int hashCode() {
        // The string seeds the hash and the pet is mixed in; the Bitmap's hash is then added
        // without a multiplier, so all three compared fields contribute.
        return StringFormatter3.mixHash(this.A01, CoroutineErrors.startStringHash(this.A02)) + StringFormatter3.hashOrZero(this.A00);
    }

    public GadgetPetCard() {
        super(0);
    }
}
