/*
 * Builds a planner step from an instructions model. The step holds an optional header, one
 * instruction per node with its title and sources, and a mode mapped from the status enum.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class InstructionParser {
   public static final InstructionParser INSTANCE = new InstructionParser(0);

   public InstructionParser() {
   }

   public final AiPlannerStep parseInstructions(InstructionsModel model) {
      String header = model.getOptionalString("header");
      AbstractCollection instructionNodes = model.getList("instructions", InstructionModel.class);
      ArrayList instructions = ListCopier2.copyOf(instructionNodes);
      Iterator iterator = instructionNodes.iterator();

      // Instructions keep the order of the model's nodes, and each instruction gets its own list
      // of source items.
      while(iterator.hasNext()) {
         JSONObject json = GraphQlNode.nextJson(iterator);
         GraphQlNode instruction = new InstructionNode(json);
         String title = instruction.getOptionalString("title");
         AbstractCollection sourceNodes = instruction.getList("sources", SourceModel.class);
         ArrayList sources = ListCopier2.copyOf(sourceNodes);

         for(GraphQlNode source : (AbstractCollection<GraphQlNode>)sourceNodes) {
            CollectionItemNode.addTo(source, sources);
         }

         instructions.add(new AiPlannerInstruction(title, sources));
      }

      // Ordinals 1, 2 and 4 map to their own modes. Ordinal 3, any other ordinal and a null status
      // all give LazyMode.DEFAULT.
      StepStatus status = (StepStatus)model.getEnum("status", StepStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      Integer mode;
      if (status != null) {
         switch(status.ordinal()) {
         case 1:
            mode = LazyMode.MODE_ONE;
            break;
         case 2:
            mode = LazyMode.MODE_TWO;
            break;
         case 3:
            mode = LazyMode.DEFAULT;
            break;
         case 4:
            mode = LazyMode.MODE_FOUR;
            break;
         default:
            mode = LazyMode.DEFAULT;
         }
      } else {
         mode = LazyMode.DEFAULT;
      }

      return new AiPlannerStep(mode, header, instructions);
   }

   public InstructionParser(int unused) {
   }
}
