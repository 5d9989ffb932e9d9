/*
 * Keeps one Artifact per ArtifactType and lets a player claim an unowned one or have it released.
 * Ownership and generation are stored on those objects, and save and load pass them through the
 * plugin's DataManager.
 */
package com.lanlalio.artifact;

import com.lanlalio.ArtifactPlugin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ArtifactManager {

    private final ArtifactPlugin plugin;
    /**
     * The constructor adds an entry for every enum constant, so get never returns null for a
     * non-null type.
     */
    private final Map<ArtifactType, Artifact> artifacts = new HashMap<>();

    public ArtifactManager(ArtifactPlugin plugin) {
        this.plugin = plugin;

        for (ArtifactType type : ArtifactType.values()) {
            artifacts.put(type, new Artifact(type));
        }
    }

    public boolean isAvailable(ArtifactType type) {
        return !artifacts.get(type).isOwned();
    }

    public boolean claim(ArtifactType type, UUID player) {
        Artifact artifact = artifacts.get(type);
        // The first claim wins; a later claim on an owned artifact returns false and leaves the
        // owner unchanged.
        if (artifact.isOwned()) return false;

        artifact.setOwner(player);
        return true;
    }

    public void release(ArtifactType type) {
        Artifact artifact = artifacts.get(type);
        artifact.setOwner(null);
        // Each release raises the generation by one (for example 2 becomes 3), even when the
        // artifact had no owner.
        artifact.setGeneration(artifact.getGeneration() + 1);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<ArtifactType, Artifact> getAll() {
        return artifacts;
    }

    public void save() {
        plugin.getDataManager().saveArtifacts(artifacts);
    }

    public void load() {
        plugin.getDataManager().loadArtifacts(artifacts);
    }
}
