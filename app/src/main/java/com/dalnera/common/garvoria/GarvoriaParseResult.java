package com.dalnera.common.garvoria;

/**
 * What parsing a Garvoria screen gives: the screen that its action runners and holders run.
 */
public class GarvoriaParseResult {
}
