package me.solridor.jsonconfig;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * A JSON object kept in a file, read when it is first used
 */
public class JSONConfig {

    private final File file;
    private JSONObject object;

    /**
     * @param file The file to load; one that does not exist yet is an empty config
     */
    public JSONConfig(File file) {
        this.file = file;
    }

    /**
     * @return The value stored under the key, or null where there is none
     */
    public Object get(String key) throws IOException, FileNotJSONException {
        return load().get(key);
    }

    public void set(String key, Object value) throws IOException, FileNotJSONException {
        load().put(key, value);
    }

    /**
     * Writes the whole object to the file, creating the file
     */
    public void save() throws IOException, FileNotJSONException {
        // load runs before the FileWriter opens and truncates the file, so a file that does not
        // hold a JSON object throws here and is left unchanged.
        String json = load().toJSONString();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }
    }

    /**
     * @throws FileNotJSONException If the file's contents can't be parsed as a JSON Object
     */
    private JSONObject load() throws IOException, FileNotJSONException {
        // The file is read only on first use. Later calls reuse the cached object, so changes made
        // to the file afterwards are not seen.
        if (object == null) {
            if (!file.exists()) {
                // A missing file is not created here; only save writes it.
                return object = new JSONObject();
            }
            Object parsed;
            try (FileReader reader = new FileReader(file)) {
                parsed = new JSONParser().parse(reader);
            } catch (ParseException ex) {
                // A parse failure and valid JSON that is not an object, such as an array, both end
                // in FileNotJSONException.
                parsed = null;
            }
            if (!(parsed instanceof JSONObject)) {
                throw new FileNotJSONException(file + " does not hold a JSON object");
            }
            object = (JSONObject) parsed;
        }
        return object;
    }
}
