// Bukkit stand-in.
package org.bukkit.configuration;

public interface ConfigurationSection {
}
