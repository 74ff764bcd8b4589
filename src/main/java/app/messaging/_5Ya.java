/*
 * Abstract base that declares reads of a value from a parser, by class or by type reference, and
 * one write of a value to a generator.
 */
package app.messaging;

public abstract class _5Ya extends _5Mf {
    public abstract _23W A0A(_32W parser);

    public abstract _45J A0B(_32W parser);

    public abstract Object A0D(_32W parser, Class valueType);

    public abstract _23q A09();

    public abstract Object A0C(_32W parser, _3A5 typeReference);

    public abstract void A0E(_38b generator, Object value);

    public _5Ya() {
        super(0);
    }

    public _5Ya(int i) {
        super(0);
    }
}
