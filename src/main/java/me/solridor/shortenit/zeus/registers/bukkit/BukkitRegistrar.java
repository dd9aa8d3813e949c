/*
 * Turns each public method marked @Command in a class into a server command registered in Bukkit's
 * command map. registerAll and registerCommand scan clazz.getMethods() and pass each matching
 * command to register. register collects that command's @SubCommand methods into a lookup table,
 * then registers an anonymous Command whose execute checks the permission, routes a matching first
 * argument to a sub-command, and otherwise checks the argument count before calling the command
 * method on handler. check rejects any method whose parameters are not exactly (CommandSender,
 * String[]).
 */
package me.solridor.shortenit.zeus.registers.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.solridor.shortenit.zeus.annotations.Command;
import me.solridor.shortenit.zeus.annotations.SubCommand;
import me.solridor.shortenit.zeus.exceptions.InvalidMethodException;
import me.solridor.shortenit.zeus.registers.Registrar;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * The Bukkit registrar, registering annotated commands into the server's command map
 */
public class BukkitRegistrar implements Registrar {

    @Override
    public void registerAll(Class<?> clazz, Object handler) {
        // A null prefix matches every annotated command.
        registerCommand(clazz, null, handler);
    }

    /**
     * Registers the command named prefix, or every command where prefix is null
     */
    @Override
    public void registerCommand(Class<?> clazz, String prefix, Object handler) {
        for (Method method : clazz.getMethods()) {
            Command command = method.getAnnotation(Command.class);
            // Compared case-sensitively with the command's name only, so passing an alias
            // registers nothing.
            if (command != null && (prefix == null || command.name().equals(prefix))) {
                try {
                    register(clazz, method, command, handler);
                } catch (InvalidMethodException ex) {
                    // An invalid method skips only this command; the loop goes on with the rest.
                    ex.printStackTrace();
                }
            }
        }
    }

    private void register(Class<?> clazz, Method method, Command command, Object handler) throws InvalidMethodException {
        // An invalid command method, or any invalid sub-command in the loop below, throws before
        // anything is registered, so the whole command is dropped.
        check(method);
        Map<String, Method> subCommands = new HashMap<>();
        for (Method sub : clazz.getMethods()) {
            SubCommand subCommand = sub.getAnnotation(SubCommand.class);
            if (subCommand != null && subCommand.parent().equals(command.name())) {
                check(sub);
                // Keyed by the Java method name lower-cased, e.g. wave gives "wave"; a later
                // method or alias with the same key replaces the earlier entry.
                subCommands.put(sub.getName().toLowerCase(), sub);
                for (String alias : subCommand.aliases()) {
                    subCommands.put(alias.toLowerCase(), sub);
                }
            }
        }
        // The command's own name is passed as the fallback prefix.
        Bukkit.getServer().getCommandMap().register(command.name(), new org.bukkit.command.Command(command.name(),
                command.desc(), command.usage(), Arrays.asList(command.aliases())) {
            @Override
            public boolean execute(CommandSender sender, String commandLabel, String[] args) {
                // An empty permission string means no check.
                if (!command.permission().isEmpty() && !sender.hasPermission(command.permission())) {
                    sender.sendMessage("§cYou don't have permission to use this command!");
                    return true;
                }
                // The first argument is lower-cased so that "W" finds alias "w"; a sub-command
                // gets the remaining arguments and skips the minArgs/maxArgs check, e.g. "greet W
                // a b c" calls wave with [a, b, c].
                Method target = args.length > 0 ? subCommands.get(args[0].toLowerCase()) : null;
                try {
                    if (target != null) {
                        target.invoke(handler, sender, Arrays.copyOfRange(args, 1, args.length));
                    } else if (args.length < command.minArgs() || args.length > command.maxArgs()) {
                        // The label is what was typed, so a command reached through alias "hi"
                        // gets "/hi <name>".
                        sender.sendMessage(command.usage().replace("<command>", commandLabel));
                    } else {
                        method.invoke(handler, sender, args);
                    }
                } catch (Exception ex) {
                    // This also catches InvocationTargetException wrapping a handler's own
                    // exception; it is printed and execute still returns true.
                    ex.printStackTrace();
                }
                // Every path through execute returns true, so refusals and failures still count as
                // handled.
                return true;
            }
        });
    }

    private void check(Method method) throws InvalidMethodException {
        // The types must match exactly: a subtype, a different order or an extra parameter is
        // rejected.
        if (!Arrays.equals(method.getParameterTypes(), new Class<?>[]{CommandSender.class, String[].class})) {
            throw new InvalidMethodException(method.getName() + " must take (CommandSender, String[])");
        }
    }
}
