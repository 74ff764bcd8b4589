/*
 * Gets its badge by reinterpreting one of this record's fields as a TypeRefLiteral, then casts the
 * result to TypeRefData.
 */
package app.messaging;

public final class TypeRefNode extends GraphQlTree implements TypeRef {
	public TypeRefNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public TypeRefData getBadge() {
		return (TypeRefData) getCachedReinterpret(-2040325063, TypeRefLiteral.class, 523235254);
	}
}
