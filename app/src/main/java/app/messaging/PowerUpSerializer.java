/*
 * Turns power-up metadata into a small JSON object holding one effect name and adds it to the
 * DwellRecord under the tag "power_up". The PowerupType is mapped to a PowerUpEffect by its
 * ordinal, so the switch depends on the declaration order of PowerupType. Because isReady()
 * returns false, MetadataJsonSerializer.serialize runs this listener whenever a message carries
 * metadata for its key.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class PowerUpSerializer implements PhotoListener {
    /**
     * Key handed to SendContext.findByKey to fetch the metadata this serializer writes.
     */
    public final PowerUpKey key = PowerUpKey.INSTANCE;

    @Override
    public final ComposerFactory getPhotoInfo() {
        return this.key;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        // The cast throws ClassCastException if the metadata found for the key is not
        // PowerUpMetadata.
        PowerupType powerupType = ((PowerUpMetadata) metadata).type;
        JSONObject json = CollectionFactory.newObject();
        // Stays UNSET_OR_UNRECOGNIZED_ENUM_VALUE for ordinal 0 or any ordinal above 12; for
        // example ordinal 4 selects FIRE and ordinal 13 keeps the default.
        PowerUpEffect powerUpEffect = PowerUpEffect.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        Preconditions2.requireNonNull(powerupType);
        PowerUpEffectInit powerUpEffectInit = PowerUpEffectInit.$redex_init_class;
        switch (powerupType.ordinal()) {
            case 1:
                powerUpEffect = PowerUpEffect.LOVE;
                break;
            case 2:
                powerUpEffect = PowerUpEffect.GIFTWRAP;
                break;
            case 3:
                powerUpEffect = PowerUpEffect.CELEBRATION;
                break;
            case 4:
                powerUpEffect = PowerUpEffect.FIRE;
                break;
            case 5:
                powerUpEffect = PowerUpEffect.HALLOWEEN;
                break;
            case 6:
                powerUpEffect = PowerUpEffect.NOM_NOM_DASH;
                break;
            case 7:
                powerUpEffect = PowerUpEffect.NEW_YEARS;
                break;
            case 8:
                powerUpEffect = PowerUpEffect.VALENTINES_DAY;
                break;
            case 9:
                powerUpEffect = PowerUpEffect.AVATAR_LOVE;
                break;
            case 10:
                powerUpEffect = PowerUpEffect.AVATAR_ANGRY;
                break;
            case 11:
                powerUpEffect = PowerUpEffect.AVATAR_LAUGH;
                break;
            case 12:
                powerUpEffect = PowerUpEffect.AVATAR_CRY;
                break;
        }
        String effectKey = StringTable8.getConstant(96);
        try {
            json.put(effectKey, powerUpEffect.toString());
        } catch (JSONException e) {
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            // Every call adds a record, even when the effect stayed at the unrecognised default.
            ResultWrapper.addMetadata(dwellRecord, json, "power_up");
        } catch (JSONException e2) {
        }
    }
}
