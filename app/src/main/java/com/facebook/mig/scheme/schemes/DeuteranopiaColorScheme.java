/*
 * Wraps the scheme passed to the constructor and changes getColor alone: four StatusColorRole
 * entries and one AlignmentDefaults entry get fixed colours, and every other mapping goes to the
 * inherited DelegatingMigColorScheme lookup.
 */
package com.facebook.mig.scheme.schemes;

import app.messaging.Preconditions2;
import app.messaging.AlignmentDefaults;
import messaging.StatusColorRole;
import app.messaging.MigColorMapping;
import messaging.SimulationAccents;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.delegating.DelegatingMigColorScheme;

public final class DeuteranopiaColorScheme extends DelegatingMigColorScheme {
    @Override
    public int getColor(MigColorMapping migColorMapping) {
        Preconditions2.checkNotNull(migColorMapping);
        // Some status colours and one accent colour are replaced; everything else is delegated.
        if (migColorMapping instanceof StatusColorRole) {
            // Matching is by ordinal, so the result depends on the enum's declaration order.
            // Ordinal 1 gives SimulationAccents.DEUTERANOPIA, 6 gets its own value, and 4 and 7
            // share one. Ordinal 5, for example, matches none of these and reaches super.getColor.
            int ordinal = ((StatusColorRole) migColorMapping).ordinal();
            if (ordinal != 1) {
                if (ordinal != 6) {
                    if (ordinal == 7 || ordinal == 4) {
                        return -11710987;
                    }
                } else {
                    return -4408107;
                }
            } else {
                return SimulationAccents.DEUTERANOPIA;
            }
        } else if ((migColorMapping instanceof AlignmentDefaults) && ((AlignmentDefaults) migColorMapping).ordinal() == 1) {
            return -8226920;
        }
        return super.getColor(migColorMapping);
    }

    public DeuteranopiaColorScheme(MigColorScheme migColorScheme) {
        super(migColorScheme);
    }
}
