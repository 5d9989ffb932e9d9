package com.lanlalio.data;

import com.lanlalio.artifact.Artifact;
import com.lanlalio.artifact.ArtifactType;

import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class DataManager {

    private final JavaPlugin plugin;

    public DataManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void load() {
        plugin.getLogger().info("Data loaded (placeholder)");
    }

    public void save() {
        plugin.getLogger().info("Data saved (placeholder)");
    }

    /**
     * Receives the manager's live map, with one entry per type.
     */
    public void saveArtifacts(Map<ArtifactType, Artifact> artifacts) {
        // Placeholder
    }

    /**
     * Called after the map is already filled with one entry per type.
     */
    public void loadArtifacts(Map<ArtifactType, Artifact> artifacts) {
        // Placeholder
    }
}
