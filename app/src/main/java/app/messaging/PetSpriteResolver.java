/*
 * Resolves a URI string for a pet's sprite through a fixed order of fallbacks: an existing local
 * file for the mood, the remote asset for the mood, an existing local file for IDLE, then the
 * remote IDLE asset. Returns null when all four are missing.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.GadgetPetSpriteAsset;
import com.facebook.messaging.gadget.data.model.PetMood;

import java.io.File;
import java.net.URI;
import java.util.Map;

public abstract class PetSpriteResolver {
    public static final String resolveSpriteUri(GadgetPet gadgetPet, PetMood petMood) {
        // Mood must be non-null; gadgetPet is dereferenced directly, so a null pet throws
        // NullPointerException.
        Preconditions2.checkNotNullArg(petMood);
        String spritePath = CollectionFactory.findSpritePath(petMood, gadgetPet.spriteLocalPathsByMood);
        String str;
        // A path that does not exist on disk is skipped, so a missing file falls through to the
        // remote asset.
        if (spritePath != null) {
            File file = new File(spritePath);
            if (file.exists()) {
                URI uri = file.toURI();
                if (uri != null) {
                    str = uri.toString();
                    if (str != null) {
                        return str;
                    }
                }
            }
        }
        Map map = gadgetPet.spriteAssets;
        // Forces static initialization of the mood table
        PetMoodValuesInitializer moodTable = PetMoodValuesInitializer.initTrigger;
        KindEnum3 kind;
        // The switch relies on PetMood's declaration order matching these kinds; adding or
        // reordering moods needs this table changed, and an unknown ordinal throws.
        switch (petMood.ordinal()) {
            case 0:
                kind = KindEnum3.IDLE;
                break;
            case 1:
                kind = KindEnum3.HUNGRY;
                break;
            case 2:
                kind = KindEnum3.EATING;
                break;
            case 3:
                kind = KindEnum3.SLEEPING;
                break;
            case 4:
                kind = KindEnum3.BORED;
                break;
            case 5:
                kind = KindEnum3.PLAYING;
                break;
            case 6:
                kind = KindEnum3.SLEEPY;
                break;
            default:
                throw CoroutineUtils.unreachable();
        }
        // A mood with no asset entry, or an entry with a null uri, falls through to the IDLE
        // fallbacks.
        GadgetPetSpriteAsset gadgetPetSpriteAsset = (GadgetPetSpriteAsset) map.get(kind);
        str = null;
        String assetUri;
        if (gadgetPetSpriteAsset != null) {
            assetUri = gadgetPetSpriteAsset.url;
            if (assetUri != null) {
                return assetUri;
            }
        }
        String spritePath2 = CollectionFactory.findSpritePath(PetMood.IDLE, gadgetPet.spriteLocalPathsByMood);
        if (spritePath2 != null) {
            File file2 = new File(spritePath2);
            if (file2.exists()) {
                URI uri2 = file2.toURI();
                if (uri2 != null) {
                    assetUri = uri2.toString();
                    if (assetUri != null) {
                        return assetUri;
                    }
                }
            }
        }
        // Last resort; str stays null when there is no IDLE asset either.
        GadgetPetSpriteAsset gadgetPetSpriteAsset2 = (GadgetPetSpriteAsset) map.get(KindEnum3.IDLE);
        if (gadgetPetSpriteAsset2 != null) {
            str = gadgetPetSpriteAsset2.url;
        }
        return str;
    }
}
