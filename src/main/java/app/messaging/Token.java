/*
 * Base for tokens that hold an owner, a parent, a context and a mutable status that starts at -2,
 * and that report a type constant picked by their runtime subclass. Holder and wrapped tokens
 * carry their own type, and the other known kinds map to fixed constants. isUnset tests a text
 * model for position -1.
 */
package app.messaging;

public abstract class Token {
    public int status;
    public TokenContext context;
    public final TokenOwner owner;
    public final TokenParent parent;

    public static boolean isUnset(TextModel2 textModel2) {
        return textModel2.position == -1;
    }

    public TextHolder8 getType() {
        TextHolder8 textHolder8;
        // The checks run in order and the first matching subclass wins.
        if (this instanceof HolderToken) {
            return ((HolderToken) this).type;
        }
        if (this instanceof StarToken) {
            return TokenTexts.STAR;
        }
        if (this instanceof CharToken) {
            char c = ((CharToken) this).marker;
            // A CharToken whose marker is '-', '*' or '+' maps to LIST; any other marker maps to
            // DASH.
            if (c != '-' && c != '*' && c != '+') {
                textHolder8 = TokenTexts.DASH;
            } else {
                textHolder8 = TokenTexts.LIST;
            }
        } else if (this instanceof CodeToken) {
            textHolder8 = TokenTexts.CODE;
        } else if (this instanceof PlainToken) {
            textHolder8 = TokenTexts.PLAIN;
        } else if (this instanceof QuoteToken) {
            textHolder8 = TokenTexts.QUOTE;
        } else if (this instanceof ListToken) {
            textHolder8 = TokenTextsExtra.LIST;
        } else if (this instanceof TableToken) {
            textHolder8 = TokenTexts.TABLE;
        } else if (this instanceof LinkToken) {
            textHolder8 = TokenTexts.LINK;
        } else if (this instanceof ImageToken) {
            textHolder8 = TokenTexts.IMAGE;
        } else if (this instanceof WrappedToken) {
            return ((WrappedToken) this).type;
        } else {
            // A token that matches none of the listed subclasses gets LINE if it is a LineToken
            // and NONE otherwise.
            if (this instanceof LineToken) {
                return TokenDefaults.LINE;
            }
            return TokenDefaults.NONE;
        }
        return textHolder8;
    }

    public Token(TokenOwner tokenOwner, TokenParent tokenParent) {
        this.parent = tokenParent;
        this.owner = tokenOwner;
        this.status = -2;
    }
}
