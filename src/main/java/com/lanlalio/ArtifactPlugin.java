/*
 * Plugin entry point that builds the data store and the artifact registry, loads saved artifact
 * ownership on enable and writes it back on disable.
 */
package com.lanlalio;

import com.lanlalio.artifact.ArtifactManager;
import com.lanlalio.data.DataManager;

import org.bukkit.plugin.java.JavaPlugin;

public final class ArtifactPlugin extends JavaPlugin {

    /**
     * Set in onEnable, so it is null until the plugin has been enabled.
     */
    private static ArtifactPlugin instance;

    private ArtifactManager artifactManager;
    private DataManager dataManager;

    @Override
    public void onEnable() {
        instance = this;

        this.dataManager = new DataManager(this);
        this.artifactManager = new ArtifactManager(this);

        // The properties file must be read before artifactManager.load copies values out of it
        // into the artifacts.
        dataManager.load();
        artifactManager.load();

        getLogger().info("ArtifactSMP enabled");
    }

    @Override
    public void onDisable() {
        // Artifact state is copied into the properties first, so that dataManager.save writes the
        // current values.
        artifactManager.save();
        dataManager.save();
        getLogger().info("ArtifactSMP disabled");
    }

    public static ArtifactPlugin getInstance() {
        return instance;
    }

    public ArtifactManager getArtifactManager() {
        return artifactManager;
    }

    public DataManager getDataManager() {
        return dataManager;
    }
}
