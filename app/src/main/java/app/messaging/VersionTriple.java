/*
 * Holds three int components and gives them value equality and a matching hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VersionTriple extends DataClassSuper {
	public int major;

	public int minor;

	public int patch;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof VersionTriple) {
				VersionTriple that = (VersionTriple)other;
				if (this.patch != that.patch || this.major != that.major || this.minor != that.minor) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The order is patch, major, minor: for patch 1, major 2 and minor 3 the hash is (1*31+2)*31+3
	 * = 1026, and int overflow simply wraps.
	 */
	@Override
	public int hashCode() {
		return (this.patch * 31 + this.major) * 31 + this.minor;
	}

	public VersionTriple() {
		super(0);
	}
}
