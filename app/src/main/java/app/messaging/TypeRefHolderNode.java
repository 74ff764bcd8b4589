/*
 * Holds an optional type reference child, read through the nullable tree helper as a TypeRefNode
 * and cast to TypeRef.
 */
package app.messaging;

public final class TypeRefHolderNode extends GraphQlTree implements TypeRefHolder {
	public TypeRefHolderNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public TypeRef getTypeRef() {
		return (TypeRef) getCachedNullableTree(1688779723, TypeRefNode.class, 1850446445);
	}
}
