/*
 * Card details: alias and URL strings, each read with getCachedNullableString under its own key,
 * plus the inherited id string.
 */
package app.messaging;

public final class CardInfo extends GraphQlTree implements IdHolder22 {

	public CardInfo(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getAlias() {
		return getCachedNullableString(-1473781449);
	}

	@Override
	public String getUrl() {
		return getCachedNullableString(1663147559);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
