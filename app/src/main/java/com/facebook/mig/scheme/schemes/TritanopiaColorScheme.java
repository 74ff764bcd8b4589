/*
 * Another DelegatingMigColorScheme wrapper built like the deuteranopia and protanopia ones. Only
 * getColor changes: it gives fixed colours for four StatusColorRole entries and one
 * AlignmentDefaults entry and passes everything else to the inherited lookup.
 */
package com.facebook.mig.scheme.schemes;

import app.messaging.Preconditions2;
import app.messaging.AlignmentDefaults;
import messaging.StatusColorRole;
import app.messaging.MigColorMapping;
import messaging.SimulationAccents;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.delegating.DelegatingMigColorScheme;

public final class TritanopiaColorScheme extends DelegatingMigColorScheme {
    @Override
    public int getColor(MigColorMapping migColorMapping) {
        Preconditions2.checkNotNull(migColorMapping);
        // Some status colours and one accent colour are replaced; everything else is delegated.
        if (migColorMapping instanceof StatusColorRole) {
            // Ordinals 1, 4, 6 and 7 are matched rather than named constants, so reordering
            // StatusColorRole would move these overrides onto other roles.
            int ordinal = ((StatusColorRole) migColorMapping).ordinal();
            if (ordinal != 1) {
                if (ordinal != 6) {
                    if (ordinal == 7 || ordinal == 4) {
                        return -14888500;
                    }
                } else {
                    return -4406590;
                }
            } else {
                return SimulationAccents.TRITANOPIA;
            }
        } else if ((migColorMapping instanceof AlignmentDefaults) && ((AlignmentDefaults) migColorMapping).ordinal() == 1) {
            return -12546669;
        }
        return super.getColor(migColorMapping);
    }

    public TritanopiaColorScheme(MigColorScheme migColorScheme) {
        super(migColorScheme);
    }
}
