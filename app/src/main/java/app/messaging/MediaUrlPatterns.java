/*
 * Pattern matching segments like /v/t51/f3/m77/, capturing 77 as group 1.
 */
package app.messaging;

public abstract class MediaUrlPatterns {

  public static final LinkFilter mediaUrlPattern = new LinkFilter("/v/t\\d+/f\\d+/m(\\d+)/");
}
