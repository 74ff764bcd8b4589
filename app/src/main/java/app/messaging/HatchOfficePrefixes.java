/*
 * Holds a one-element immutable list with the prefix hatch_office/, and adding to it throws
 * UnsupportedOperationException.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public abstract class HatchOfficePrefixes {

    public static final List hatchOfficePrefixes;


    static {
        hatchOfficePrefixes = Collections.singletonList("hatch_office/");
    }

}
