// Stand-in for Minecraft's coloured dust particle.
package net.minecraft.core.particles;

import org.joml.*;

public record DustParticleOptions(Vector3f color, float scale) {}
