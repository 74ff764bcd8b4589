/*
 * Exposes a GraphQlTree node as Profile2 with an id, a name, an official flag, a slug and a color.
 * The id and name come from GraphQlTree's own getters, while the slug and color are read as keyed
 * strings.
 */
package app.messaging;

public final class Profile extends GraphQlTree implements Profile2 {

    public Profile(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdString();
    }

    @Override
    public String getName() {
        return getNameString();
    }

    @Override
    public boolean isOfficial() {
        return getBooleanValue(-298948817);
    }

    @Override
    public String getSlug() {
        return getCachedNullableString(715085080);
    }

    @Override
    public String getColor() {
        return getCachedNullableString(-265713450);
    }
}
