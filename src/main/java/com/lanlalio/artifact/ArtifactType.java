/*
 * Lists every artifact type; each constant gets one Artifact.
 */
package com.lanlalio.artifact;

public enum ArtifactType {
    BLOODBOUND,
    KINGSFALL,
    TEMPEST,

    HELMET,
    CHESTPLATE,
    LEGGINGS,
    BOOTS,

    HEART_OF_END
}
