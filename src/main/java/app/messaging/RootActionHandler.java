/*
 * Holds the single action of a root-action template and runs it on demand. The constructor takes
 * one of two paths. If the tree has a nested root-action tree with a closure-props bundle that has
 * a layout, it parses that bundle and builds parameter bindings. Otherwise it validates the tree,
 * allows at most one action, creates that action and registers itself as the environment's root
 * action. performAction and onModelMutation then work from whichever fields the constructor set.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class RootActionHandler implements ModelListener {
    public RenderEnvironment template;
    public ParsedBundle listener;
    public ActionTracker actionTracker;
    public Map bindings;
    public NativeTemplatesAction action;

    public RootActionHandler(GraphQlTreeType treeType, RenderEnvironment renderEnv) {
        this.template = renderEnv;
        GraphQlTree rootAction = CoroutineUtils.getNested(treeType, GraphQlTreeType.class, 1244844161, 1905609166);
        if (rootAction != null) {
            GraphQlTree closurePropsTree = CoroutineUtils.getNested(rootAction, GraphQlTreeType.class, -503080909, -1712699509);
            if (closurePropsTree != null) {
                CachedValue closurePropsNode = (CachedValue) closurePropsTree.getCachedNullableReinterpret(-120901596, NodeType.class, 2056265452);
                // If the nested trees exist but the bundle or its layout is missing, the
                // constructor returns with listener, bindings and action all null. performAction
                // then only logs.
                if (closurePropsNode.getBundle() != null && closurePropsNode.getBundle().getTemplate().getLayout() != null) {
                    this.actionTracker = new ActionTracker();
                    this.listener = GarvoriaBundleParser.parseGarvoriaBundle(closurePropsNode.getBundle().getTemplate(), this.actionTracker);
                    GraphQlTree closurePropsTree2 = CoroutineUtils.getNested(treeType, GraphQlTreeType.class, 1244844161, 1905609166);
                    this.bindings = ParamMapFactory.build(null,
                            closurePropsTree2 != null ? closurePropsTree2.getCachedTreeList(-822903238, TaggedNode.class, -1302680980) : null,
                            SwitchFunction3.create(7), SwitchFunction3.create(8));
                    return;
                }
                return;
            }
            return;
        }
        TemplateValidator.validateTree(treeType, renderEnv);
        // More than one action throws. Zero actions, or a null first action, leave action null and
        // skip registration with the root holder.
        List actions = TemplateRegistry.getActions(renderEnv);
        if (actions.size() > 1) {
            throw CollectionFactory.newIllegalArgument("An NTRootAction should contain at most one action.");
        }
        if (!actions.isEmpty()) {
            GarvoriaTemplate q = (GarvoriaTemplate) CoroutineUtils.firstOrNull(actions);
            if (q != null) {
                this.action = GarvoriaHandlerHolder.createAction(q, renderEnv);
                Provider3.getRootHolder(renderEnv).rootAction = this;
                return;
            }
        }
        this.action = null;
    }

    public void performAction() {
        // A parsed bundle takes priority over action. After the environment and its context are
        // checked, this path always throws.
        if (this.listener != null) {
            RenderEnvironment renderEnv = this.template;
            RenderEnvironmentChecker.check(renderEnv);
            Preconditions2.checkNotNull(renderEnv.context);
            PerfLogger.mark(230922);
            throw CoroutineUtils.newError(StringTable4.getString(4));
        }
        NativeTemplatesAction action = this.action;
        if (action != null) {
            action.performAction();
        } else {
            Logger4.log("NativeTemplatesRootAction", "Attempting to perform a null action");
        }
    }

    @Override
    public void onModelMutation(List infos) {
        // Updates follow the same rule of at most one action, and a null first entry clears the
        // current action.
        if (infos.size() > 1) {
            throw CollectionFactory.newIllegalArgument("An NTRootAction should contain at most one action.");
        }
        if (infos.get(0) == null) {
            this.action = null;
        } else {
            this.action = GarvoriaHandlerHolder.createAction(UiHelpers3.getItemAt(infos, 0), this.template);
        }
    }
}
