/*
 * The montage cards held for the ranked previews: all of them, and removal of one by its card id.
 */
package app.messaging;

import java.util.List;

public interface MontageCardStore {
    List getCards();

    void removeCard(String cardId);
}
