// Stand-in.
package org.bukkit.configuration;

public interface ConfigurationSection {
}
