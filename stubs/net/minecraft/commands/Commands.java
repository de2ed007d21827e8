// Stand-in for the game's commands.
package net.minecraft.commands;

import java.util.HashMap;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class Commands {
    public static Literal literal(String word) { return new Literal(word, source -> true, null); }

    public record Context(CommandSourceStack getSource) {}

    public record Literal(String word, Predicate<CommandSourceStack> requirement, ToIntFunction<Context> command) {
        public Literal requires(Predicate<CommandSourceStack> requirement) { return new Literal(word, requirement, command); }

        public Literal executes(ToIntFunction<Context> command) { return new Literal(word, requirement, command); }
    }

    public static class Dispatcher extends HashMap<String, Literal> {
        public void register(Literal literal) { put(literal.word(), literal); }

        public int execute(String word, CommandSourceStack source) {
            Literal literal = get(word);
            // A failing requirement gives 0 here, whereas Brigadier throws CommandSyntaxException.
            return literal.requirement().test(source) ? literal.command().applyAsInt(new Context(source)) : 0;
        }
    }
}
