package me.solridor.shortenit.zeus.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;

/**
 * The SubCommand annotation used to annotate a subcommand of it's parent
 * The parent value must be the same name as the command it's getting a subcommand for
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SubCommand {

    /**
     * Must equal the name of the parent command; defaults to an empty string.
     */
    @Nonnull
    String parent() default "";

    /**
     * Alternative names for this subcommand; none by default.
     */
    String[] aliases() default {};
}
