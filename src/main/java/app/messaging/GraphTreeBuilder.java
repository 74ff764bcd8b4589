/*
 * Adapts the FieldBuilder interface onto a native tree builder created for a fixed schema and a
 * given type name. Only the aliased setters write anything. Each unaliased setter throws an
 * unsupported-operation error, except setValue, which accepts names starting with "__is_" and
 * writes nothing. Nested builders are converted with BuilderUtils.toTreeBuilder before being
 * attached, and getResult reads the built tree back.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServicesData;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.util.AbstractCollection;

public final class GraphTreeBuilder implements FieldBuilder {

    /**
     * Consulted only to type empty lists; create leaves it null, so empty lists then become string
     * lists.
     */
    public Tree tree;

    public TreeBuilder treeBuilder;

    /**
     * The factory is the only code here that sets treeBuilder; an instance made with new has no
     * builder until one is assigned.
     */
    public static final GraphTreeBuilder create(String typeName) {
        TreeBuilder newTreeBuilder = GraphQLTreeFactory.forSchema("fbandroid").newTreeBuilder(typeName, TreeBuilderJNI.class, 0);
        GraphTreeBuilder graphTreeBuilder = new GraphTreeBuilder();
        graphTreeBuilder.treeBuilder = newTreeBuilder;
        graphTreeBuilder.tree = null;
        return graphTreeBuilder;
    }

    @Override // app.messaging.FieldBuilder
    public final ElementNode getResult() {
        // The result is requested as GraphServicesData and cast to ElementNode, so the built model
        // must implement both.
        return (ElementNode) this.treeBuilder.getResult(GraphServicesData.class, 0);
    }

    @Override // app.messaging.FieldBuilder
    public final void merge(FieldBuilder builder) {
        // A null builder is skipped instead of merged.
        if (builder != null) {
            this.treeBuilder.mergeTreeBuilder(BuilderUtils.toTreeBuilder(builder));
        }
    }

    @Override // app.messaging.FieldBuilder
    public final void setBuilder(FieldBuilder builder, String name) {
        throw CoroutineErrors.unsupported(StringConcat.concat3("GraphServices builders are keyed by alias; ", name, " has none"));
    }

    @Override // app.messaging.FieldBuilder
    public final void setAliasedBuilder(FieldBuilder builder, String name, String paramName) {
        // Derives the field name, passed twice below, from name with StringUtils.substringBefore
        // and '(' as the delimiter; paramName is the alias the value is stored under.
        String a = StringUtils.substringBefore(name, name, '(');
        // A null builder is passed through as null instead of being converted.
        this.treeBuilder.setTreeBuilder(paramName, a, a, builder != null ? BuilderUtils.toTreeBuilder(builder) : null);
    }

    @Override // app.messaging.FieldBuilder
    public final void setBuilderList(String name, Iterable iterable) {
        throw CoroutineErrors.unsupported(StringConcat.concat3("GraphServices builders are keyed by alias; ", name, " has none"));
    }

    @Override // app.messaging.FieldBuilder
    public final void setAliasedBuilderList(Iterable builders, String name, String paramName) {
        String a = StringUtils.substringBefore(name, name, '(');
        TreeBuilder treeBuilder = this.treeBuilder;
        AbstractCollection treeBuilders = ListUtils2.newArrayList(builders);
        // Each element is converted before the whole list is handed over in one call.
        for (Object builder : builders) {
            treeBuilders.add(BuilderUtils.toTreeBuilder(builder));
        }
        treeBuilder.setTreeBuilderList(paramName, a, a, treeBuilders);
    }

    @Override // app.messaging.FieldBuilder
    public final void setEnum(Enum value, String name) {
        throw CoroutineErrors.unsupported(StringConcat.concat3("GraphServices builders are keyed by alias; ", name, " has none"));
    }

    @Override // app.messaging.FieldBuilder
    public final void setAliasedEnum(Enum value, String name, String paramName) {
        TreeBuilder treeBuilder = this.treeBuilder;
        String str;
        // A null enum, or one whose toString returns null, is written as the string
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE; enums are always stored as strings under the alias.
        if (value == null || (str = value.toString()) == null) {
            str = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
        }
        ((TreeBuilderJNI) treeBuilder).setString(paramName, str);
    }

    @Override // app.messaging.FieldBuilder
    public final void setValue(String name, Object obj) {
        // Names starting with "__is_" are accepted and dropped without writing anything; all other
        // names throw.
        if (!name.startsWith("__is_")) {
            throw CoroutineErrors.unsupported(StringConcat.concat3("GraphServices builders are keyed by alias; ", name, " has none"));
        }
    }

    @Override // app.messaging.FieldBuilder
    public final void setAliasedValue(Object obj, String name, String paramName) {
        // Scalars are dispatched by runtime type in this order: null, Boolean, Integer, Long
        // (written as a time), Double, String.
        if (obj == null) {
            this.treeBuilder.setNull(paramName);
            return;
        }
        if (obj instanceof Boolean) {
            this.treeBuilder.setBoolean(paramName, (Boolean) obj);
            return;
        }
        if (obj instanceof Integer) {
            this.treeBuilder.setInt(paramName, (Integer) obj);
            return;
        }
        if (obj instanceof Long) {
            this.treeBuilder.setTime(paramName, (Long) obj);
            return;
        }
        if (obj instanceof Double) {
            this.treeBuilder.setDouble(paramName, (Double) obj);
            return;
        }
        if (obj instanceof String) {
            ((TreeBuilderJNI) this.treeBuilder).setString(paramName, (String) obj);
            return;
        }
        // Any other non-Iterable type, such as a Float, is rejected with an illegal-argument error
        // naming its class and the alias.
        if (!(obj instanceof Iterable)) {
            throw CollectionUtils2.illegalArgument(StringConcat.concat4("Cannot set ", CollectionUtils2.className(obj), " on ", paramName));
        }
        Iterable iterable = (Iterable) obj;
        // The list's element type is judged from the first element alone; later elements are not
        // checked.
        Object first = IterableUtils.firstOrNull(iterable);
        Tree.FieldType fieldType;
        // An empty list, or one whose first element is null, takes the field's type from the
        // schema tree when available, falling back to a string list.
        if (first == null) {
            Tree tree = this.tree;
            if (tree != null) {
                fieldType = tree.getFieldType(paramName);
                if (fieldType == null) {
                    fieldType = Tree.FieldType.STRING_LIST;
                }
            } else {
                fieldType = Tree.FieldType.STRING_LIST;
            }
        } else if (first instanceof Boolean) {
            fieldType = Tree.FieldType.BOOL_LIST;
        } else if (first instanceof Integer) {
            fieldType = Tree.FieldType.INT_LIST;
        } else if (first instanceof Long) {
            fieldType = Tree.FieldType.TIME_LIST;
        } else if (first instanceof Double) {
            fieldType = Tree.FieldType.DOUBLE_LIST;
        } else if (first instanceof String) {
            fieldType = Tree.FieldType.STRING_LIST;
        } else {
            throw CollectionUtils2.illegalArgument(StringConcat.concat4("Cannot set a list of ", CollectionUtils2.className(first), " on ", paramName));
        }
        // The list setter is picked by the field type's ordinal; anything else is set as strings.
        int ordinal = fieldType.ordinal();
        // The numbers 7, 8, 9 and 10 must line up with BOOL_LIST, DOUBLE_LIST, INT_LIST and
        // TIME_LIST in Tree.FieldType's declaration order; a list whose first element is a Long,
        // for example, maps to TIME_LIST and must reach setTimeList.
        if (ordinal == 7) {
            this.treeBuilder.setBooleanList(paramName, iterable);
        } else if (ordinal == 9) {
            this.treeBuilder.setIntList(paramName, iterable);
        } else if (ordinal == 10) {
            this.treeBuilder.setTimeList(paramName, iterable);
        } else if (ordinal == 8) {
            this.treeBuilder.setDoubleList(paramName, iterable);
        } else {
            this.treeBuilder.setStringList(paramName, iterable);
        }
    }

    /**
     * The type name is fixed when create builds the tree builder, so calls here change nothing.
     */
    @Override // app.messaging.FieldBuilder
    public final void setTypeName(String str) {
    }
}
