/*
 * Tests the artifact manager through a freshly enabled plugin. Claims are refused while an
 * artifact is owned, release frees an artifact and raises its generation, and getAll exposes the
 * manager's own objects. Owners and generations also survive a disable followed by a new enable.
 * Each test first deletes the data file so earlier runs leave no state behind.
 */
package com.lanlalio;

import static com.lanlalio.artifact.ArtifactType.*;
import static org.junit.Assert.*;

import com.lanlalio.artifact.Artifact;
import com.lanlalio.artifact.ArtifactManager;
import com.lanlalio.artifact.ArtifactType;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

public class ArtifactPluginTest {

    @Before
    public void deleteData() {
        // The path is relative to the working directory and matches the plugin's data folder under
        // plugins; the false result of delete on a missing file is ignored.
        new File("plugins/ArtifactPlugin/artifacts.properties").delete();
    }

    /**
     * Reads the manager through the static instance, so onEnable must set that instance before
     * this returns.
     */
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
        // The current owner claiming again also fails, so claim succeeds only on an unowned
        // artifact.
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
        // Releasing an artifact that is already free still raises the generation, here from 1 to
        // 2.
        manager.release(BOOTS);
        assertEquals(2, boots.getGeneration());
    }

    @Test
    public void getAllIsTheLiveMapWithOneArtifactPerType() {
        ArtifactManager manager = enable();
        Map<ArtifactType, Artifact> all = manager.getAll();
        assertEquals(ArtifactType.values().length, all.size());
        // Setting an owner on the returned object makes HELMET unavailable, so getAll hands out
        // the manager's live artifacts rather than copies.
        all.get(HELMET).setOwner(UUID.randomUUID());
        assertFalse(manager.isAvailable(HELMET));
    }

    @Test
    public void ownersAndGenerationsSurviveARestart() {
        ArtifactManager manager = enable();
        UUID owner = UUID.randomUUID();
        manager.claim(KINGSFALL, owner);
        manager.claim(TEMPEST, UUID.randomUUID());
        // TEMPEST should come back unowned with generation 1, so released state must be restored
        // as well as owned state.
        manager.release(TEMPEST);
        ArtifactPlugin.getInstance().onDisable();

        Map<ArtifactType, Artifact> all = enable().getAll();
        assertEquals(owner, all.get(KINGSFALL).getOwner());
        assertFalse(all.get(TEMPEST).isOwned());
        assertEquals(1, all.get(TEMPEST).getGeneration());
    }
}
