package me.solridor.shortenit.zeus.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;

/**
 * The Command annotation used to annotate a method handling a command
 * The method must take a {@code CommandSender} and a {@code String[]} of the arguments
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Command {

    /**
     * The name the command is typed as.
     */
    @Nonnull
    String name();

    /**
     * Alternative names for this command; none by default.
     */
    String[] aliases() default {};

    /**
     * The permission a sender needs; none by default.
     */
    String permission() default "";

    /**
     * Sent when the argument count is wrong, {@code <command>} replaced by the typed label.
     */
    String usage() default "";

    /**
     * The most arguments allowed; no bound by default.
     */
    int maxArgs() default Integer.MAX_VALUE;

    /**
     * The fewest arguments allowed; none by default.
     */
    int minArgs() default 0;

    /**
     * Describes this command; empty by default.
     */
    String desc() default "";
}
