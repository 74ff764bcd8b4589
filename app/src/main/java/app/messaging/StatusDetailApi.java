/*
 * What StatusDetailNode answers: StatusApi's text, icon, label and code, plus its FlagRefNode and
 * IconNode12 children.
 */
package app.messaging;

public interface StatusDetailApi extends StatusApi {
    TextHolderF getFlagRef();

    TextHolderG getIcon();
}
