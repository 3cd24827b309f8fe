// Stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration implements ConfigurationSection {
	private Map<String, Object> map;
	private boolean copyDefaults;
	private String header;

	private YamlConfiguration(Map<String, Object> map) {
		this.map = map;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> map = null;
		try {
			map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		} catch(IOException e) {
		}
		return new YamlConfiguration(map == null ? new LinkedHashMap<>() : map);
	}

	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void header(String header) {
		this.header = header;
	}

	public void addDefault(String path, Object value) {
		// Stores the value only if copyDefaults(true) came first and the path is empty; Bukkit
		// keeps defaults apart, so get falls back to them whatever the order.
		if(copyDefaults && get(path) == null) set(path, value);
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		// Puts "# " only before the whole header, where Bukkit comments each header line.
		Files.write(file.toPath(), ((header == null ? "" : "# " + header + "\n") + new Yaml().dumpAsMap(map)).getBytes("UTF-8"));
	}

	public Object get(String path) {
		Object o = map;
		for(String key : path.split("\\.")) o = o instanceof Map ? ((Map) o).get(key) : null;
		return o;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(m.get(keys[i]) instanceof Map)) m.put(keys[i], new LinkedHashMap<>());
			m = (Map) m.get(keys[i]);
		}
		m.put(keys[keys.length - 1], value);
	}

	public int getInt(String path) {
		return (int) getLong(path);
	}

	public double getDouble(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0;
	}

	public long getLong(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).longValue() : 0;
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object o = get(path);
		if(o instanceof List) for(Object e : (List<?>) o) list.add(String.valueOf(e));
		return list;
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>(map.keySet());
		for(String key : map.keySet()) {
			if(deep && map.get(key) instanceof Map) for(String k : getConfigurationSection(key).getKeys(true)) keys.add(key + "." + k);
		}
		return keys;
	}

	public YamlConfiguration getConfigurationSection(String path) {
		Object o = get(path);
		return o instanceof Map ? new YamlConfiguration((Map) o) : null;
	}
}
