/*
 * The span node that SpanNode2 implements: its span and its section.
 */
package app.messaging;

public interface SpanNode2Interface {
    RangeNodeBInterface getSpan();

    FlagNode30Interface getSection();
}
