/*
 * The query resources of a Garvoria component payload: the component queries to fetch
 * asynchronously once the component is parsed (none when null or empty).
 */
package com.dalnera.common.garvoria.payload;

import java.util.List;

public final class GarvoriaComponentQueryResources {
    public List asyncComponentQueries;
}
