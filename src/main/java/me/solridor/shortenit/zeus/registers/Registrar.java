package me.solridor.shortenit.zeus.registers;

/**
 * Interface used to register commands
 */
public interface Registrar {

    /**
     * Registers a single annotated command
     * @param clazz The class to use
     * @param handler The object holding the command methods
     */
    void registerCommand(Class<?> clazz, String prefix, Object handler);

    /**
     * Registers all annotated commands
     * @param clazz The class to use
     * @param handler The object holding the command methods
     */
    void registerAll(Class<?> clazz, Object handler);
}
