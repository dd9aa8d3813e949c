/*
 * Checked exception that carries only a message, with no cause attached.
 */
package me.solridor.jsonconfig;

public class FileNotJSONException extends Exception {

    public FileNotJSONException(String message) {
        super(message);
    }
}
