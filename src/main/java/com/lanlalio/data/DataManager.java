/*
 * Persists artifact ownership in artifacts.properties inside the plugin's data folder. An
 * in-memory Properties object sits between the file and the artifacts. load fills it from the file
 * and loadArtifacts copies it into the Artifact objects; saveArtifacts copies the artifacts back
 * and save writes it out, so each pair must run in that order.
 */
package com.lanlalio.data;

import com.lanlalio.artifact.Artifact;
import com.lanlalio.artifact.ArtifactType;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class DataManager {

    private final JavaPlugin plugin;
    private final File file;
    private final Properties data = new Properties();

    public DataManager(JavaPlugin plugin) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), "artifacts.properties");
    }

    public void load() {
        // With no file yet, the properties stay empty and loadArtifacts falls back to its
        // defaults.
        if (!file.exists()) return;
        try (FileReader reader = new FileReader(file)) {
            data.load(reader);
            plugin.getLogger().info("Data loaded");
        } catch (IOException e) {
            plugin.getLogger().severe("Could not load data: " + e);
        }
    }

    public void save() {
        // Creates the data folder on the first save so the writer can open the file.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            data.store(writer, null);
            plugin.getLogger().info("Data saved");
        } catch (IOException e) {
            plugin.getLogger().severe("Could not save data: " + e);
        }
    }

    public void saveArtifacts(Map<ArtifactType, Artifact> artifacts) {
        artifacts.forEach((type, artifact) -> {
            // Keys use the enum name, for example TEMPEST.owner and TEMPEST.generation; a null
            // owner is stored as an empty string.
            data.setProperty(type + ".owner", Objects.toString(artifact.getOwner(), ""));
            data.setProperty(type + ".generation", String.valueOf(artifact.getGeneration()));
        });
    }

    public void loadArtifacts(Map<ArtifactType, Artifact> artifacts) {
        artifacts.forEach((type, artifact) -> {
            String owner = data.getProperty(type + ".owner", "");
            // An empty or missing owner means the artifact is unowned; any other text must parse
            // as a UUID, or fromString throws.
            artifact.setOwner(owner.isEmpty() ? null : UUID.fromString(owner));
            // A missing generation reads as 0.
            artifact.setGeneration(Integer.parseInt(data.getProperty(type + ".generation", "0")));
        });
    }
}
