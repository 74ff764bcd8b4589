package com.facebook.messaging.msys.advancedcrypto.easygating;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import app.messaging.GatingOverrides;
import app.messaging.MobileConfigOptions;

// This file holds one section of a larger class that answers the easy-gating boolean and double
// lookups. The members it uses from the other sections are listed below, one signature per line.
//   public static boolean getGatingBoolean(EasyGatingPlatformMessengerAndroidPluginPremailbox premailbox, int id, boolean defaultValue, boolean sync)
//   private final MobileConfigOptions GetMobileConfigOptions(boolean sync)
//   private final CachedResult getActingAccountMc()
//   private final MobileConfigContext getUserIdMc()
public final class EasyGatingPlatformMessengerAndroidPluginPremailbox extends Premailbox {
    /**
     * Resolves a double gate by its numeric id. Each listed id reads one param key from either the
     * user-id context or the acting-account context, or returns a fixed constant. Any other id
     * gets defaultValue back. The sync flag only reaches the MobileConfig read through
     * GetMobileConfigOptions. It has no effect on the constant or default paths.
     */
    @Override
    public final double EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetDouble(int gatingId, double defaultValue, boolean sync) {
        // Assigned only in config-backed cases. The constant and default branches never read a
        // context.
        MobileConfigUnsafeContext relevantMc;
        // Starts as null, but every branch of the switch assigns a value before the return. The
        // unboxing at the end therefore never meets null.
        Double result = null;
        switch (gatingId) {
            case 1020:
                // The object returned by getUserIdMc must also be a MobileConfigUnsafeContext.
                // getDouble is called through that type, so any other implementation fails here
                // with ClassCastException.
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                // The param key and the context getter chosen above travel as a pair. Editing one
                // without the other reads the key from the wrong context. Options are rebuilt from
                // sync on every lookup, so the caller's flag governs each read.
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37166894632927896L);
                break;
            case 1021:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37160310452715971L);
                break;
            case 1022:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37160310452650434L);
                break;
            case 1023:
                // This id reads from getActingAccountMc instead of getUserIdMc. Its returned
                // object must likewise be a MobileConfigUnsafeContext for the cast to succeed.
                // Each param key belongs with the getter chosen in its case. Moving an id between
                // getters reads the same key from the other context.
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 73189184776700308L);
                break;
            case 1024:
                // Fixed at 305.0 with no config read. Both sync and defaultValue are ignored for
                // this id.
                result = 305.0;
                break;
            case 1025:
                // Fixed at 2.5 with no config read. Both sync and defaultValue are ignored for
                // this id.
                result = 2.5;
                break;
            case 1026:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 73185770277568745L);
                break;
            case 1027:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37164463682552402L);
                break;
            case 1029:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37161203803226583L);
                break;
            case 1030:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37161203803292120L);
                break;
            // Case order in a switch has no effect on matching. 1006 is dispatched the same way as
            // the ids above it.
            case 1006:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37163286861578786L);
                break;
            default:
                // Unlisted double ids, such as 1028, return the caller's defaultValue untouched.
                // Unlike the boolean lookup, there is no delegation and no GatingOverrides check
                // on this path. No double value can be overridden locally through this method.
                result = defaultValue;
        }
        // Unboxes to a primitive double. This is safe only because no path leaves result null.
        return result;
    }

    /**
     * Resolves a boolean gate by its numeric id. Config-backed ids and the fixed true and false
     * lists break out of the switch and then pass through the GatingOverrides check. All other ids
     * are handed to getGatingBoolean and return directly. Whether a local override can apply to an
     * id therefore depends on which branch it falls into.
     */
    @Override
    public final boolean EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetBoolean(int gatingId, boolean defaultValue, boolean sync) {
        // Assigned only in config-backed cases. The fixed-value lists and the delegated default
        // never touch a context.
        MobileConfigUnsafeContext relevantMc;
        // Starts as null. Every case that breaks assigns true, false or a config read before
        // reaching the override check. The default branch returns early, so the final unboxing
        // never meets null.
        Boolean result = null;
        switch (gatingId) {
            // Ids are sparse. Gaps such as 1, 7 and 10 have no case here and fall to the default
            // delegation, not to a fixed false.
            case 2:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788199792977L);
                break;
            case 3:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494587957377L);
                break;
            case 4:
                // First of the ids read from getActingAccountMc. That object must be a
                // MobileConfigUnsafeContext for the cast to hold.
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342109851494267L);
                break;
            case 5:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341036110192247L);
                break;
            case 6:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341036110257784L);
                break;
            case 8:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342998910055009L);
                break;
            case 9:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322143285364143L);
                break;
            case 11:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341478492217933L);
                break;
            case 12:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808555020L);
                break;
            case 13:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808489483L);
                break;
            case 14:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808358409L);
                break;
            case 15:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808423946L);
                break;
            case 16:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808227336L);
                break;
            case 17:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320459658116893L);
                break;
            case 18:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341938052802167L);
                break;
            case 19:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849704422559L);
                break;
            case 20:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344875810505454L);
                break;
            case 21:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344875810439917L);
                break;
            case 22:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342148506200017L);
                break;
            case 23:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342148506265554L);
                break;
            case 25:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316688679447411L);
                break;
            case 26:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318818980738948L);
                break;
            case 30:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313497517366016L);
                break;
            case 32:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342155583326066189L);
                break;
            case 33:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317813958324639L);
                break;
            case 34:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342758391689075L);
                break;
            case 37:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773561884L);
                break;
            case 38:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2378186648074008204L);
                break;
            case 40:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312002871300172L);
                break;
            case 43:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340232950912399L);
                break;
            case 44:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340232950781326L);
                break;
            case 45:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590621794453L);
                break;
            case 47:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815414135892L);
                break;
            case 48:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815413742670L);
                break;
            case 49:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815413939281L);
                break;
            case 50:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815414791260L);
                break;
            case 51:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320893449814401L);
                break;
            case 52:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320979349160363L);
                break;
            case 54:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314300679397263L);
                break;
            case 56:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773299738L);
                break;
            case 60:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773430811L);
                break;
            case 61:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590621466771L);
                break;
            case 62:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282048828439L);
                break;
            case 63:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157309890731913L);
                break;
            case 64:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523140784L);
                break;
            case 65:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523075247L);
                break;
            case 66:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523402932L);
                break;
            case 67:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452524123839L);
                break;
            case 68:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523009710L);
                break;
            case 69:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523861691L);
                break;
            case 70:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523796154L);
                break;
            case 71:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523730617L);
                break;
            case 72:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523665080L);
                break;
            case 73:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523337395L);
                break;
            case 74:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523468469L);
                break;
            case 75:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523534006L);
                break;
            case 76:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523271858L);
                break;
            case 77:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452524058302L);
                break;
            case 78:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523927228L);
                break;
            case 79:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523992765L);
                break;
            case 80:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452522944173L);
                break;
            case 81:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523206321L);
                break;
            case 82:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523599543L);
                break;
            case 83:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157717915378297L);
                break;
            case 84:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318861932574632L);
                break;
            case 85:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318861932050343L);
                break;
            case 88:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316744511531976L);
                break;
            case 90:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788189241649L);
                break;
            case 92:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485372100710L);
                break;
            case 93:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318934945576987L);
                break;
            case 95:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849719168229L);
                break;
            case 96:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318861932640169L);
                break;
            case 97:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788206674304L);
                break;
            case 98:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320481133084475L);
                break;
            case 99:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320481133150012L);
                break;
            case 100:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344472083971975L);
                break;
            case 101:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574128887394L);
                break;
            case 103:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342164327865270957L);
                break;
            case 104:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485375312012L);
                break;
            case 108:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342998910120546L);
                break;
            case 109:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342230110709867L);
                break;
            case 110:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340482059081730L);
                break;
            case 111:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340482059737097L);
                break;
            case 112:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320695882825862L);
                break;
            case 114:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485383766243L);
                break;
            case 115:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930044106L);
                break;
            case 116:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858931223767L);
                break;
            case 117:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858931092693L);
                break;
            case 118:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849717464278L);
                break;
            case 119:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930109643L);
                break;
            case 120:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930175180L);
                break;
            case 121:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930437328L);
                break;
            case 122:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930502865L);
                break;
            case 123:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929519816L);
                break;
            case 124:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929585353L);
                break;
            case 125:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320425298378509L);
                break;
            case 126:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319604959623997L);
                break;
            case 127:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858928405699L);
                break;
            case 128:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930306254L);
                break;
            case 129:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849716677839L);
                break;
            case 131:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340297375553034L);
                break;
            case 132:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72343686104495807L);
                break;
            case 135:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342155583328228893L);
                break;
            case 137:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929388743L);
                break;
            case 138:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929126597L);
                break;
            case 139:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319029434005835L);
                break;
            case 140:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929192134L);
                break;
            case 141:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320695882498179L);
                break;
            case 143:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574132622966L);
                break;
            case 144:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316963556830689L);
                break;
            case 146:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574107391483L);
                break;
            case 147:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72343265197700236L);
                break;
            case 148:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590624219310L);
                break;
            case 149:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492104174472L);
                break;
            case 150:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492104043398L);
                break;
            case 151:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492103715715L);
                break;
            case 152:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492104108935L);
                break;
            case 153:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262022659950L);
                break;
            case 154:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262023118704L);
                break;
            case 155:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262023184241L);
                break;
            case 156:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262022922095L);
                break;
            case 160:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314541194027391L);
                break;
            case 161:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316688677350254L);
                break;
            case 162:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314541194092928L);
                break;
            case 165:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316688679578484L);
                break;
            case 166:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313214050244894L);
                break;
            case 167:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316963556896226L);
                break;
            case 168:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849719430376L);
                break;
            case 169:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318346534466641L);
                break;
            case 170:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318346534270031L);
                break;
            case 171:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494587302009L);
                break;
            case 172:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341826384307498L);
                break;
            case 173:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341826383652130L);
                break;
            case 174:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313364376984134L);
                break;
            case 175:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574128952931L);
                break;
            case 176:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574133016186L);
                break;
            case 177:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574133212797L);
                break;
            case 178:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318449613485212L);
                break;
            case 179:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318449613550749L);
                break;
            case 180:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344807090962661L);
                break;
            case 181:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344807091028198L);
                break;
            case 182:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344807091093735L);
                break;
            case 183:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590623236260L);
                break;
            case 184:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341607341302711L);
                break;
            case 185:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003127469L);
                break;
            case 186:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003258543L);
                break;
            case 187:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574124365383L);
                break;
            case 188:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317994348130919L);
                break;
            case 189:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461772251159L);
                break;
            case 190:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319227003025935L);
                break;
            case 192:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046731273L);
                break;
            case 193:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046600199L);
                break;
            case 194:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773103129L);
                break;
            case 195:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046665736L);
                break;
            case 196:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046534662L);
                break;
            case 197:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461771726870L);
                break;
            case 198:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341508558037702L);
                break;
            case 199:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494582124614L);
                break;
            case 200:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494582059077L);
                break;
            case 201:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574123775554L);
                break;
            case 202:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574122333754L);
                break;
            case 205:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72343505715869128L);
                break;
            case 206:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320773190992103L);
                break;
            case 207:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574118925866L);
                break;
            case 209:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590623105186L);
                break;
            case 210:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590623039649L);
                break;
            case 211:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788201431389L);
                break;
            case 212:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36321039479226857L);
                break;
            case 213:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590622515356L);
                break;
            case 214:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590622384283L);
                break;
            case 215:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590624415921L);
                break;
            case 219:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494585335906L);
                break;
            case 222:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342163490346647353L);
                break;
            case 223:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574121612854L);
                break;
            case 224:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003324080L);
                break;
            case 227:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003193006L);
                break;
            case 228:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322053090985328L);
                break;
            case 229:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574131836526L);
                break;
            case 230:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485381800154L);
                break;
            case 231:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574122006073L);
                break;
            case 232:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574133278334L);
                break;
            case 233:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574123251262L);
                break;
            case 236:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849719561450L);
                break;
            case 237:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492103912324L);
                break;
            case 238:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342159912638950519L);
                break;
            case 239:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344570867761194L);
                break;
            // These ids always resolve to false without reading any MobileConfig context, whatever
            // defaultValue or sync are. Because they break out of the switch rather than return, a
            // stored override can still turn them on. Java rejects duplicate case labels, so an id
            // listed here cannot also have a config-backed case or appear in the true list.
            case 24:
            case 91:
            case 106:
            case 235:
            case 277:
            case 287:
            case 300:
            case 317:
            case 319:
            case 344:
            case 451:
            case 602:
            case 624:
            case 627:
            case 631:
            case 706:
            case 712:
            case 739:
            case 803:
            case 869:
            case 941:
            case 952:
                result = false;
                break;
            // These ids always resolve to true without reading any MobileConfig context, and
            // defaultValue is ignored. As with the false list, they break rather than return, so a
            // stored override can still turn them off. Moving an id from here to the default
            // branch would stop overrides applying to it.
            case 27:
            case 41:
            case 89:
            case 130:
            case 133:
            case 134:
            case 136:
            case 157:
            case 158:
            case 159:
            case 163:
            case 164:
            case 203:
            case 216:
            case 218:
            case 220:
            case 234:
            case 242:
            case 243:
            case 249:
            case 263:
            case 275:
            case 279:
            case 294:
            case 297:
            case 298:
            case 299:
            case 302:
            case 353:
            case 377:
            case 386:
            case 387:
            case 398:
            case 420:
            case 423:
            case 449:
            case 458:
            case 471:
            case 483:
            case 484:
            case 487:
            case 493:
            case 497:
            case 513:
            case 517:
            case 520:
            case 530:
            case 563:
            case 564:
            case 574:
            case 575:
            case 576:
            case 577:
            case 581:
            case 633:
            case 640:
            case 701:
            case 748:
            case 749:
            case 793:
            case 794:
            case 811:
            case 848:
            case 850:
            case 854:
            case 870:
            case 871:
            case 918:
            case 931:
                result = true;
                break;
            default:
                // Ids with no case here are delegated to getGatingBoolean and returned straight
                // away. They never reach the GatingOverrides check below, so this method applies
                // no local override to them. To make an id overridable here, it must get its own
                // case above.
                return getGatingBoolean(this, gatingId, defaultValue, sync);
        }
        // A locally stored override takes precedence over the resolved value.
        Boolean override = (Boolean) GatingOverrides.INSTANCE.overrides.get(gatingId);
        // A null from the map means no override is stored, so the resolved result stands. The cast
        // requires every stored value to be a Boolean, or this line throws ClassCastException. The
        // lookup key is gatingId autoboxed to Integer, so entries stored under any other key type
        // never match. The MobileConfig read in the switch has already run, with whatever sync
        // asked for, even when an override then replaces its answer.
        if (override != null) {
            return override;
        }
        // Reached only when no override is stored. result holds the config read or the fixed value
        // from the switch.
        return result;
    }
}
