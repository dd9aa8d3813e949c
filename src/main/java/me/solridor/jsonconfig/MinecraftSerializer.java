package me.solridor.jsonconfig;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * The Minecraft Serializer used to serialize items to be written to JSON. This class is also used
 * to deserialize items that have been serialized
 */
public interface MinecraftSerializer {

    /**
     * Serialize a given {@code ItemStack} and return its serialized string
     *
     * @param item The item to serialize
     * @return The serialized item's received data
     */
    String serializeItem(ItemStack item);

    /**
     * Serialize an {@code Entity} and return its serialized string
     *
     * @param entity The entity to serialize
     * @return The serialized entity's received data
     */
    String serializeEntity(Entity entity);

    /**
     * Serialize a given {@code ItemStack[]} and return its serialized string
     *
     * @param array The array to serialize
     * @return The serialized array's received data
     */
    String serializeItemArray(ItemStack[] array);

    /**
     * Serialize an {@code Inventory} and return its serialized string
     *
     * @param inventory The inventory to serialize
     * @return The serialized inventory's received data
     */
    String serializeInventory(Inventory inventory);

    /**
     * Deserialize the given string and parse the object to the given generic type
     *
     * @param string The string to deserialize
     * @return The newly parsed object
     */
    <T> T deserialize(Object string);
}
