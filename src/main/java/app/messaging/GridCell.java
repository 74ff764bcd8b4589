/*
 * Value holder for a row and column position plus a StringPacket target and a Target anchor, with
 * equality over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GridCell extends DataClassSuper {
	public Target anchor;

	public int column;

	public int row;

	public StringPacket target;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof GridCell) {
				GridCell that = (GridCell)other;
				if (!Preconditions2.areEqual(this.target, that.target) || this.column != that.column || !Preconditions2.areEqual(this.anchor, that.anchor) || this.row != that.row) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The target's hash plus column is scaled by 31 and anchor is folded in; row is added last
	 * without scaling.
	 */
	@Override
	public int hashCode() {
		return this.row + StringFormatter3.combineWithNullable(this.anchor, (this.column + CoroutineUtils.nullableHash(this.target)) * 31);
	}

	public GridCell() {
		super(0);
	}
}
