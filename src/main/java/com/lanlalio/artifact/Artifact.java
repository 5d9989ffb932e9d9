/*
 * Holds one artifact's mutable state: an owner UUID, where null means unowned, and a generation
 * counter that callers read and set directly.
 */
package com.lanlalio.artifact;

import java.util.UUID;

public class Artifact {

    private UUID owner;
    private int generation;

    public Artifact(ArtifactType type) {
    }

    public boolean isOwned() {
        return owner != null;
    }

    public UUID getOwner() {
        return owner;
    }

    public void setOwner(UUID owner) {
        this.owner = owner;
    }

    public int getGeneration() {
        return generation;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }
}
