/*
 * Typed view of the contact values in an autofill response. Each getter returns a child node of
 * its own type, read as a nullable cached tree under an integer key, and every child has the same
 * shape: a data-type enum plus a nullable string value. The handler null-checks each child,
 * putting the value in the values model and the data type in the source model at the same
 * position.
 */
package app.messaging;

public final class AutofillContactTree extends GraphQLTreeNode implements AutofillContactValues {
    public AutofillContactTree(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final PostalAddressValue getPostalAddress() {
        // Returns null when the child is absent; the handler then stores null as the value and
        // passes null to toValueSource.
        return (PostalAddressValue) getCachedNullableTree(349477848, PostalAddressValueNode.class, 2130289976);
    }

    @Override
    public final WebsiteValue getWebsite() {
        return (WebsiteValue) getCachedNullableTree(349477849, WebsiteValueNode.class, 1362822009);
    }

    @Override
    public final NicknameValue getNickname() {
        return (NicknameValue) getCachedNullableTree(349477850, NicknameValueNode.class, 236203456);
    }

    @Override
    public final BirthdayValue getBirthday() {
        return (BirthdayValue) getCachedNullableTree(349477851, BirthdayValueNode.class, 402018462);
    }

    @Override
    public final AddressValue getAddress() {
        return (AddressValue) getCachedNullableTree(-404257102, AddressValueNode.class, -1488999426);
    }

    @Override
    public final CompanyValue getCompany() {
        return (CompanyValue) getCachedNullableTree(-404257101, CompanyValueNode.class, 369679540);
    }

    @Override
    public final TitleValue getTitle() {
        return (TitleValue) getCachedNullableTree(-404257100, TitleValueNode.class, 2021457714);
    }

    @Override
    public final ImValue getIm() {
        return (ImValue) getCachedNullableTree(957831062, ImValueNode.class, -1960853039);
    }

    @Override
    public final NoteValue getNoteNode() {
        // The note fills the last slot of both models the handler builds.
        return (NoteValue) getCachedNullableTree(1481386388, NoteValueNode.class, -746540978);
    }

    @Override
    public final EmailValue getEmailNode() {
        // Email fills the first slot of both the values and the source model in the handler.
        return (EmailValue) getCachedNullableTree(96619420, EmailValueNode.class, -82178820);
    }

    @Override
    public final NameValue getNameNode() {
        return (NameValue) getCachedNullableTree(-998549882, NameValueNode.class, -58031652);
    }

    @Override
    public final PhoneValue getPhoneNode() {
        // The handler reads the phone value into the second slot, and unlike the field-set path,
        // no phone-format flag applies here.
        return (PhoneValue) getCachedNullableTree(-1688116723, PhoneValueNode.class, 822873330);
    }

    @Override
    public final SocialValue getSocial() {
        return (SocialValue) getCachedNullableTree(-2053263135, SocialValueNode.class, 1349273228);
    }

    @Override
    public final UrlValue getUrl() {
        return (UrlValue) getCachedNullableTree(-1921392712, UrlValueNode.class, 553459744);
    }

    @Override
    public final FaxValue getFax() {
        return (FaxValue) getCachedNullableTree(114715, FaxValueNode.class, -988673924);
    }

    @Override
    public final PagerValue getPager() {
        return (PagerValue) getCachedNullableTree(-1909818565, PagerValueNode.class, -54606111);
    }

    @Override
    public final RelationValue getRelation() {
        return (RelationValue) getCachedNullableTree(-836679014, RelationValueNode.class, 532189129);
    }

    @Override
    public final AnniversaryValue getAnniversary() {
        return (AnniversaryValue) getCachedNullableTree(607928903, AnniversaryValueNode.class, -1949875881);
    }

    @Override
    public final GenderValue getGender() {
        return (GenderValue) getCachedNullableTree(609066890, GenderValueNode.class, -1048875431);
    }

    @Override
    public final LanguageValue getLanguage() {
        return (LanguageValue) getCachedNullableTree(697754697, LanguageValueNode.class, -325823471);
    }

    @Override
    public final TimezoneValue getTimezone() {
        // Timezone fills the slot just before IM, which precedes the note.
        return (TimezoneValue) getCachedNullableTree(-922352298, TimezoneValueNode.class, 412974765);
    }
}
