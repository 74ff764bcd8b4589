/*
 * Its members are the ones that LinkWrapper7 implements.
 */
package app.messaging;

public interface HeadingSource extends GraphQlNodeMarker {
    LinkSource getHeading();
}
