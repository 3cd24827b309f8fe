/*
 * Wraps a single YAML file on disk together with its in-memory YamlConfiguration. The content is
 * read once in the constructor; getters read only memory, while every mutator writes the whole
 * configuration back through save(). f is the file and o its directory, and create()/createPath()
 * make them before first use. IO failures are printed and swallowed, never thrown.
 */
package de.mivabex.craftguard.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class ManagedFile {
	public String filePath;
	public String fileName;
	private File f;
	private File o;
	private YamlConfiguration c;

	
	public ManagedFile(String filePath, String fileName) {
		this.filePath = filePath;
		this.f = new File(filePath,fileName);
		this.o = new File(filePath);
		// A file that does not exist yet loads as an empty configuration, so defaults can be added
		// before create().
		this.c = YamlConfiguration.loadConfiguration(f);
	}

	@Deprecated
	public ManagedFile(String filePath) { 
		this.filePath = filePath;
		this.f = new File(filePath); 
		// In these constructors the directory and the file are the same object.
		this.o = f; 
		this.c = YamlConfiguration.loadConfiguration(f);
	}
	
	@Deprecated
	public ManagedFile(File file) {
		this.filePath = file.getPath();
		this.f = file; 
		this.o = f; 
		this.c = YamlConfiguration.loadConfiguration(f);
	}
	
	public File getFile() {
		return this.f;
	}
	
	public File getDirectory() {
		return this.o;
	}
	
	public String getPath() {
		return filePath;
	}
	
	
		
//Setter
	public void setValue(String valuePath, Object value) {
		c.set(valuePath, value);
		// Saves immediately, so each call rewrites the whole file.
		save();
	}

	/**
	 * use this method to get other ConfigurationSections, Objects or Lists than int, double, long String, boolean...
	 */
	public Object getObjekt(String ValuePath) {
		return c.get(ValuePath);
	}
	
	public void addDefault(String path, Object value) {
		// copyDefaults(true) copies defaults into the saved values, so the first run writes
		// "worlds: []" into the file.
		c.options().copyDefaults(true);
		c.addDefault(path, value);
		save();
	}
	
	public void setHeader(String header) {
		c.options().header(header);
		save();
	}

	
	
//getter	
	public int getInt(String ValuePath) {
		return c.getInt(ValuePath);
	}
	
	public double getDouble(String ValuePath) {
		return c.getDouble(ValuePath);
	}
	
	public long getLong(String valuePath) {
		return c.getLong(valuePath);
	}
	
	public String getString(String ValuePath) {
		return c.getString(ValuePath);
	}

	public boolean getBoolean(String ValuePath) {
		return c.getBoolean(ValuePath);
	}
	
	public ArrayList<String> getStringList(String ValuePath) {
		return (ArrayList<String>) c.getStringList(ValuePath);
	}
	
	/**
	 * Read-modify-write: fetches the list, appends, and writes it back; duplicates are allowed
	 * here.
	 */
	public void addToList(String valuePath, String value) {
		ArrayList<String> list = getStringList(valuePath);
		list.add(value);
		this.setValue(valuePath, list);
	}
	
	public void removeFromList(String valuePath, String value) {
		ArrayList<String> list = getStringList(valuePath);
		// Removes only the first equal entry; when the value is absent nothing is saved.
		if(list.contains(value)) {
			list.remove(value);
			this.setValue(valuePath, list);
		}
	}
	
	public Set<String> getKeys(boolean deep) {
		return c.getKeys(deep);
	}
	
	public ConfigurationSection getConfigurationSection(String Section) {
		return c.getConfigurationSection(Section);
	}
	

	
	
//Methods
	public boolean exist(){
		return f.exists();
	}
	
	public boolean Pathexist(){
		return o.exists();
	}
	
	public void createPath(){
		// mkdir creates just the last directory level; the parent must already exist.
		o.mkdir();
	}
	
	public void create(){
		try {
			o.mkdir();
			// createNewFile leaves an existing file untouched, so saved contents survive restarts.
			f.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void save(){
        try {
			c.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void deleteFile() {
		f.delete();
	}
	
	public void deletePath() {
		if(f.exists()) this.deleteFile();
		// Deleting a directory succeeds only when it is empty.
		o.delete();
	}

}
