/*
 * Name record with first and last names, each under a separate string key read through
 * getCachedNullableString.
 */
package app.messaging;

public final class NameNode13 extends TreeJNode implements NameInterface {
	public NameNode13(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getFirstName() {
		return super.getCachedNullableString(-2069491946);
	}

	@Override
	public String getLastName() {
		return super.getCachedNullableString(-1036332613);
	}
}
