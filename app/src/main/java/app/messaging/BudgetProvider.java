package app.messaging;

/**
 * A GraphQL node with: budget.
 */
public interface BudgetProvider extends GraphQlNodeMarker {
    OptionList8 getBudget();
}
