/*
 * Same shape as DeuteranopiaColorScheme with its own values: it wraps the constructor's scheme,
 * replaces the colours of four StatusColorRole entries and one AlignmentDefaults entry in
 * getColor, and hands every other mapping to the inherited lookup.
 */
package com.facebook.mig.scheme.schemes;

import app.messaging.Preconditions2;
import app.messaging.AlignmentDefaults;
import messaging.StatusColorRole;
import app.messaging.MigColorMapping;
import messaging.SimulationAccents;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.delegating.DelegatingMigColorScheme;

public final class ProtanopiaColorScheme extends DelegatingMigColorScheme {
    @Override
    public int getColor(MigColorMapping migColorMapping) {
        Preconditions2.checkNotNull(migColorMapping);
        // Some status colours and one accent colour are replaced; everything else is delegated.
        if (migColorMapping instanceof StatusColorRole) {
            // Ordinal tests tie this to enum declaration order. Ordinal 1 returns
            // SimulationAccents.PROTANOPIA, while 6 and the pair 4 and 7 get fixed values. An
            // unmatched status role such as ordinal 0 falls through to super.getColor.
            int ordinal = ((StatusColorRole) migColorMapping).ordinal();
            if (ordinal != 1) {
                if (ordinal != 6) {
                    if (ordinal == 7 || ordinal == 4) {
                        return -12107537;
                    }
                } else {
                    return -4541222;
                }
            } else {
                return SimulationAccents.PROTANOPIA;
            }
        } else if ((migColorMapping instanceof AlignmentDefaults) && ((AlignmentDefaults) migColorMapping).ordinal() == 1) {
            return -7697518;
        }
        return super.getColor(migColorMapping);
    }

    public ProtanopiaColorScheme(MigColorScheme migColorScheme) {
        super(migColorScheme);
    }
}
