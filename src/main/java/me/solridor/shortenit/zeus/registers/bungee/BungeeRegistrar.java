package me.solridor.shortenit.zeus.registers.bungee;

import me.solridor.shortenit.zeus.registers.Registrar;

/**
 * The BungeeCord nonfunctional registrar. Not yet implemented!
 */
public class BungeeRegistrar implements Registrar {

    /**
     * Both methods do nothing, so commands passed to this registrar are never registered.
     */
    @Override
    public void registerAll(Class<?> clazz, Object handler) {
        //Not implemented
    }

    @Override
    public void registerCommand(Class<?> clazz, String prefix, Object handler) {
        //Not implemented
    }
}
