/*
 * Checks JSONConfig against real files in a JUnit temporary folder. A value set and saved is read
 * back by a fresh instance. A file that is not a JSON object makes both get and save throw and
 * leaves the file untouched.
 */
package me.solridor.jsonconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JSONConfigTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedValuesAreReadBack() throws Exception {
        File file = new File(folder.getRoot(), "config.json");
        JSONConfig config = new JSONConfig(file);
        config.set("shorten-type", "GOOGLE");
        config.save();
        // A new instance has no cached object, so the value must come from the file.
        JSONConfig reread = new JSONConfig(file);
        assertEquals("GOOGLE", reread.get("shorten-type"));
        assertNull(reread.get("missing"));
    }

    @Test
    public void fileNotJSONIsRefusedAndKept() throws Exception {
        File file = folder.newFile("config.json");
        Files.writeString(file.toPath(), "not json");
        JSONConfig config = new JSONConfig(file);
        assertThrows(FileNotJSONException.class, () -> config.get("shorten-type"));
        // save calls load before opening the FileWriter, so the throw comes before the file could
        // be truncated, as the next line checks.
        assertThrows(FileNotJSONException.class, config::save);
        assertEquals("not json", Files.readString(file.toPath()));
    }
}
