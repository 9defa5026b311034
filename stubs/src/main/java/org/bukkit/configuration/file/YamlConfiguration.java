/** Stand-in for Bukkit's YamlConfiguration, on SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {
    private final Map<String, Object> map;

    private YamlConfiguration(Map<String, Object> map) { this.map = map == null ? new LinkedHashMap<>() : map; }

    public static YamlConfiguration loadConfiguration(Reader reader) { return new YamlConfiguration(new Yaml().load(reader)); }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return loadConfiguration(reader);
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        return value;
    }

    public YamlConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map section ? new YamlConfiguration(section) : null;
    }

    /**
     * The deep flag is ignored, so only top-level keys come back, while Bukkit with true also
     * lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }

    public void set(String path, Object value) {
        int dot = path.lastIndexOf('.');
        Map<String, Object> section = dot < 0 ? map : (Map<String, Object>) get(path.substring(0, dot));
        if (section == null) set(path.substring(0, dot), section = new LinkedHashMap<>());
        if (value == null) section.remove(path.substring(dot + 1));
        else section.put(path.substring(dot + 1), value);
    }

    public void save(File file) {
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(map));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public YamlConfiguration options() { return this; }
    /**
     * Does nothing here, so there are no defaults, while Bukkit's copyDefaults(true) makes save
     * write them into the file.
     */
    public YamlConfiguration copyDefaults(boolean copy) { return this; }
    public YamlConfiguration copyHeader(boolean copy) { return this; }
}
