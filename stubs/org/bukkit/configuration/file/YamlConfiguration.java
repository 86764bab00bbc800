// Stand-in for the Bukkit API, not the real server: a configuration kept in a YAML file, read
// and written with SnakeYAML. A missing file loads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                if (new Yaml().load(reader) instanceof Map<?, ?> root) {
                    config.flatten("", root);
                }
            } catch (IOException | YAMLException e) {
                System.err.println("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }

    /**
     * Only leaves are stored, so get on a section's own path gives null here; Bukkit returns a
     * ConfigurationSection.
     */
    private void flatten(String prefix, Map<?, ?> section) {
        section.forEach((key, value) -> {
            if (value instanceof Map<?, ?> child) {
                flatten(prefix + key + ".", child);
            } else {
                values.put(prefix + key, value);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected String saveToString(Map<String, Object> paths) {
        Map<String, Object> root = new LinkedHashMap<>();
        paths.forEach((path, value) -> {
            Map<String, Object> section = root;
            String[] parts = path.split("\\.");
            for (int i = 0; i < parts.length - 1; i++) {
                section = (Map<String, Object>) section.computeIfAbsent(parts[i], k -> new LinkedHashMap<>());
            }
            section.put(parts[parts.length - 1], value);
        });
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(root);
    }
}
