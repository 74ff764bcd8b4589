package app.messaging;

public final class ProfileHolder16 extends GraphQlTree implements ProfileHolder2 {

    public ProfileHolder16(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ProfileList2 getProfileList() {
        // ProfileList implements ProfileList2, which keeps this cast valid.
        return (ProfileList2) getCachedNullableTree(2094083018, ProfileList.class, 474347943);
    }
}
