package com.dalnera.common.garvoria;

import app.messaging.GarvoriaScreenQuery;

/**
 * What parsing a Garvoria screen gives: the screen that its action runners and holders run.
 */
public class GarvoriaParseResult {
    public GarvoriaScreenQuery screenQuery;
}
