package me.solridor.jsonconfig;

import java.io.File;

/**
 * The JSON Configuration that loads files to JSON formatted objects
 */
public interface JSONConfiguration {

    /**
     * Load a new config from a given file.
     *
     * @param file The file to load
     * @return The {@code JSONConfig} class from the loaded file
     *
     * @throws FileNotJSONException If the loaded file's contents can't be parsed
     * as a JSON Object
     */
    @Deprecated
    JSONConfig loadJSONConfig(File file) throws FileNotJSONException;
}
