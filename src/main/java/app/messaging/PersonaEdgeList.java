/*
 * Builds an immutable list of PersonaEdge wrappers, one for each element in the list
 * BaseModel2.getElementList returns for this wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PersonaEdgeList extends BaseModel2 implements PersonaEdgeListApi {
    @Override
    public ImmutableList getPersonaEdges() {
        AbstractCollection elementList = BaseModel2.getElementList(this);
        // Collected into the copy target, then frozen by ImmutableList.copyOf so callers get a
        // snapshot they cannot modify.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(elementList);
        Iterator it = elementList.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new PersonaEdge(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    public PersonaEdgeList(ElementNode elementNode) {
        super(elementNode);
    }
}
