/*
 * Holds a mutable draft of thirteen nullable fields: four strings, six Pair2 images and three
 * TextRef3 references. A new draft starts with every field null. copyWith$default builds a draft
 * from an existing one plus replacement values, picking each field by one bit of a mask. equals
 * and hashCode both cover all thirteen fields, so two drafts with the same values match. The
 * fields are public and not final, so changing one after the draft is stored as a hash key changes
 * its hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ComposerDraft extends DataClassSuper {
    public TextRef3 footerRef;
    public String firstText;
    public Pair2 leadImage;
    public Pair2 badgeImage;
    public TextRef3 primaryRef;
    public Pair2 startImage;
    public Pair2 overlayImage;
    public Pair2 trailImage;
    public String secondText;
    public TextRef3 secondaryRef;
    public String fourthText;
    public String thirdText;
    public Pair2 endImage;

    public ComposerDraft() {
        super(0);
        this.firstText = null;
        this.secondText = null;
        this.thirdText = null;
        this.fourthText = null;
        this.leadImage = null;
        this.trailImage = null;
        this.startImage = null;
        this.endImage = null;
        this.primaryRef = null;
        this.secondaryRef = null;
        this.badgeImage = null;
        this.overlayImage = null;
        this.footerRef = null;
        // Kept after every field store, so whatever ordering this shared write gives covers all
        // thirteen assignments above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Only the second TextRef3 argument is filled; it lands in secondaryRef through bit 512. To
     * keep every other field, a caller passes all thirteen bits except 512, which is 8191 - 512 =
     * 7679. A clear bit anywhere else nulls that field, and setting 512 as well ignores textRef3.
     */
    public static ComposerDraft copyWithSecondaryRef(ComposerDraft composerDraft, TextRef3 textRef3, int i) {
        return copyWith$default(composerDraft, null, textRef3, null, null, null, null, null, null, null, null, null, null, null, i);
    }

    // Each set bit of the mask keeps the source's value for that field instead of the given argument.
    public static ComposerDraft copyWith$default(ComposerDraft composerDraft, TextRef3 textRef3, TextRef3 textRef32, TextRef3 textRef33, String str, String str2, String str3, String str4, Pair2 imagePair, Pair2 imagePair2, Pair2 imagePair3, Pair2 imagePair4, Pair2 imagePair5, Pair2 imagePair6, int i) {
        // Strings use bits 1 to 8 and images bits 16 to 128. primaryRef, secondaryRef and
        // footerRef come from the three TextRef3 arguments but use bits 256, 512 and 4096. Mask 0
        // takes every argument; mask 8191 copies the source field for field. Higher bits are
        // ignored.
        String str5 = (i & 1) != 0 ? composerDraft.firstText : str;
        String str6 = (i & 2) != 0 ? composerDraft.secondText : str2;
        String str7 = (i & 4) != 0 ? composerDraft.thirdText : str3;
        String str8 = (i & 8) != 0 ? composerDraft.fourthText : str4;
        Pair2 imagePair7 = (i & 16) != 0 ? composerDraft.leadImage : imagePair;
        Pair2 imagePair8 = (i & 32) != 0 ? composerDraft.trailImage : imagePair2;
        Pair2 imagePair9 = (i & 64) != 0 ? composerDraft.startImage : imagePair3;
        Pair2 imagePair10 = (i & 128) != 0 ? composerDraft.endImage : imagePair4;
        TextRef3 textRef34 = (i & 256) != 0 ? composerDraft.primaryRef : textRef3;
        TextRef3 textRef35 = (i & 512) != 0 ? composerDraft.secondaryRef : textRef32;
        Pair2 imagePair11 = (i & 1024) != 0 ? composerDraft.badgeImage : imagePair5;
        Pair2 imagePair12 = (i & 2048) != 0 ? composerDraft.overlayImage : imagePair6;
        TextRef3 textRef36 = (i & 4096) != 0 ? composerDraft.footerRef : textRef33;
        // The int constructor skips the null stores, and every field is assigned just below. The
        // copy shares the source's Pair2 and TextRef3 references rather than duplicating them.
        ComposerDraft copy = new ComposerDraft(0);
        copy.firstText = str5;
        copy.secondText = str6;
        copy.thirdText = str7;
        copy.fourthText = str8;
        copy.leadImage = imagePair7;
        copy.trailImage = imagePair8;
        copy.startImage = imagePair9;
        copy.endImage = imagePair10;
        copy.primaryRef = textRef34;
        copy.secondaryRef = textRef35;
        copy.badgeImage = imagePair11;
        copy.overlayImage = imagePair12;
        copy.footerRef = textRef36;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerDraft)) {
            return false;
        }
        ComposerDraft composerDraft = (ComposerDraft) obj;
        // Lists the same fields as hashCode. A new field must be added here, in hashCode and in
        // copyWith$default together.
        if (!Preconditions2.areEqual(this.firstText, composerDraft.firstText) || !Preconditions2.areEqual(this.secondText, composerDraft.secondText) || !Preconditions2.areEqual(this.thirdText, composerDraft.thirdText) || !Preconditions2.areEqual(this.fourthText, composerDraft.fourthText) || !Preconditions2.areEqual(this.leadImage, composerDraft.leadImage) || !Preconditions2.areEqual(this.trailImage, composerDraft.trailImage) || !Preconditions2.areEqual(this.startImage, composerDraft.startImage) || !Preconditions2.areEqual(this.endImage, composerDraft.endImage) || !Preconditions2.areEqual(this.primaryRef, composerDraft.primaryRef) || !Preconditions2.areEqual(this.secondaryRef, composerDraft.secondaryRef) || !Preconditions2.areEqual(this.badgeImage, composerDraft.badgeImage) || !Preconditions2.areEqual(this.overlayImage, composerDraft.overlayImage) || !Preconditions2.areEqual(this.footerRef, composerDraft.footerRef)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a base-31 polynomial in this field order. If every other term is 0, a lone
        // firstText hash h gives h times 31 to the 12th, wrapping on int overflow.
        int iB = MiscUtils.hashCodeOrZero(this.firstText) * 31;
        int iB2 = (iB + MiscUtils.hashCodeOrZero(this.secondText)) * 31;
        int iB3 = (iB2 + MiscUtils.hashCodeOrZero(this.thirdText)) * 31;
        int iB4 = (iB3 + MiscUtils.hashCodeOrZero(this.fourthText)) * 31;
        int iB5 = (iB4 + StringFormatter3.hashOrZero(this.leadImage)) * 31;
        int iB6 = (iB5 + StringFormatter3.hashOrZero(this.trailImage)) * 31;
        int iB7 = (iB6 + StringFormatter3.hashOrZero(this.startImage)) * 31;
        int iB8 = (iB7 + StringFormatter3.hashOrZero(this.endImage)) * 31;
        int iB9 = (iB8 + StringFormatter3.hashOrZero(this.primaryRef)) * 31;
        int iB10 = (iB9 + StringFormatter3.hashOrZero(this.secondaryRef)) * 31;
        int iB11 = (iB10 + StringFormatter3.hashOrZero(this.badgeImage)) * 31;
        return ((iB11 + StringFormatter3.hashOrZero(this.overlayImage)) * 31) + ProviderFactory.nullableHash(this.footerRef);
    }

    /**
     * Leaves every field at its Java default of null; copyWith$default relies on this and then
     * fills them all.
     */
    public ComposerDraft(int i) {
        super(0);
    }
}
