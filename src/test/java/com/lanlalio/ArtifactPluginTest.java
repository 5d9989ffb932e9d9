package com.lanlalio;

import static com.lanlalio.artifact.ArtifactType.*;
import static org.junit.Assert.*;

import com.lanlalio.artifact.Artifact;
import com.lanlalio.artifact.ArtifactManager;
import com.lanlalio.artifact.ArtifactType;

import java.util.Map;
import java.util.UUID;

import org.junit.Test;

public class ArtifactPluginTest {

    private static ArtifactManager enable() {
        new ArtifactPlugin().onEnable();
        return ArtifactPlugin.getInstance().getArtifactManager();
    }

    @Test
    public void claimIsRefusedWhileOwned() {
        ArtifactManager manager = enable();
        UUID first = UUID.randomUUID();
        assertTrue(manager.claim(TEMPEST, first));
        assertFalse(manager.isAvailable(TEMPEST));
        assertFalse(manager.claim(TEMPEST, UUID.randomUUID()));
        assertFalse(manager.claim(TEMPEST, first));
        assertEquals(first, manager.getAll().get(TEMPEST).getOwner());
    }

    @Test
    public void releaseFreesAndRaisesGeneration() {
        ArtifactManager manager = enable();
        Artifact boots = manager.getAll().get(BOOTS);
        manager.claim(BOOTS, UUID.randomUUID());
        manager.release(BOOTS);
        assertTrue(manager.isAvailable(BOOTS));
        assertEquals(1, boots.getGeneration());
        manager.release(BOOTS);
        assertEquals(2, boots.getGeneration());
    }

    @Test
    public void getAllIsTheLiveMapWithOneArtifactPerType() {
        ArtifactManager manager = enable();
        Map<ArtifactType, Artifact> all = manager.getAll();
        assertEquals(ArtifactType.values().length, all.size());
        all.get(HELMET).setOwner(UUID.randomUUID());
        assertFalse(manager.isAvailable(HELMET));
    }
}
