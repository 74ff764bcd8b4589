/*
 * Surfaces showing a face recognition appeal, two dialog variants and a composer block, each
 * logged through getValue as its lowercase constant name.
 */
package app.messaging;

public enum FaceRecAppealSurface implements EnumValueProvider {
    MESSAGING_RESTRICTION_FACE_REC_APPEAL_DIALOG("messaging_restriction_face_rec_appeal_dialog"),
    MSGR_FACE_REC_APPEAL_DIALOG("msgr_face_rec_appeal_dialog"),
    MSGR_FACE_REC_COMPOSER_BLOCK("msgr_face_rec_composer_block");
    
    public final String mValue;

    FaceRecAppealSurface(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
