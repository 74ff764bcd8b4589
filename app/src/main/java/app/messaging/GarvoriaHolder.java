/*
 * Holds a context object, a parse result and a screen query, all null by default.
 */
package app.messaging;

import com.dalnera.common.garvoria.GarvoriaParseResult;

public final class GarvoriaHolder {
    public GarvoriaContext first;
    public GarvoriaParseResult parseResult;
    public GarvoriaScreenQuery screenQuery;
}
