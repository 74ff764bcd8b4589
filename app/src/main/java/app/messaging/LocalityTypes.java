/*
 * Lists locality type names in immutable lists. subLocalityTypes repeats localityTypes without
 * COUNTRY and REGION, and keeps the remaining order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public abstract class LocalityTypes {
    public static final ImmutableList localityTypes = ImmutableList.of("CITY", "COUNTRY", "REGION", "SUBCITY", "NEIGHBORHOOD", "SUBNEIGHBORHOOD", "POSTAL_CODE");
    public static final ImmutableList subLocalityTypes = ImmutableList.of("CITY", "SUBCITY", "NEIGHBORHOOD", "SUBNEIGHBORHOOD", "POSTAL_CODE");
}
