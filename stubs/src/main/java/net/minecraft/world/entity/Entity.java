// Stand-in for Minecraft 1.18.2's Entity (stubs/, not the real game).
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import standin.Host;

public abstract class Entity {
	public Level f_19853_; // level
	private final EntityType<?> type;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float xRot, yRot;
	private int fireTicks, air = 300;
	private boolean removed, shiftKeyDown;

	protected Entity(EntityType<?> type, Level level) { this.type = type; f_19853_ = level; }

	public EntityType<?> m_6095_() { return type; } // getType
	public Level m_183503_() { return f_19853_; } // getLevel
	public double m_20185_() { return x; } // getX
	public double m_20186_() { return y; } // getY
	public double m_20189_() { return z; } // getZ
	public Vec3 m_20182_() { return new Vec3(x, y, z); } // position
	public double m_20188_() { return y + eyeHeight(); } // getEyeY
	public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); } // getEyePosition
	public BlockPos m_146901_() { return new BlockPos(x, m_20188_(), z); } // eyeBlockPosition
	public BlockPos m_142538_() { return new BlockPos(x, y, z); } // blockPosition
	public BlockPos m_20097_() { return new BlockPos(x, y - 0.2, z); } // getOnPos: the block under the feet

	public void m_6034_(double x, double y, double z) { m_20343_(x, y, z); } // setPos
	public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); } // setPos(Vec3)
	public void m_20343_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; } // setPosRaw

	public float m_146909_() { return xRot; } // getXRot (pitch, positive looks down)
	public float m_146908_() { return yRot; } // getYRot (yaw, 0 looks +z, 90 looks -x)
	public void m_146926_(float r) { xRot = r; } // setXRot
	public void m_146922_(float r) { yRot = r; } // setYRot

	public Vec3 m_20154_() { // getLookAngle: the unit vector of the rotations
		double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
		return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public AABB m_142469_() { // getBoundingBox
		double h = type.width / 2;
		return new AABB(x - h, y, z - h, x + h, y + type.height, z + h);
	}

	protected float eyeHeight() { return type.height * 0.85f; }

	public UUID m_142081_() { return uuid; } // getUUID
	public String m_20149_() { return uuid.toString(); } // getStringUUID

	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); } // setSecondsOnFire
	public int getFireTicks() { return fireTicks; }

	public int m_20146_() { return air; } // getAirSupply
	public void m_20301_(int a) { air = a; } // setAirSupply
	public int m_6062_() { return 300; } // getMaxAirSupply

	public boolean m_6144_() { return shiftKeyDown; } // isShiftKeyDown
	public void m_20260_(boolean down) { shiftKeyDown = down; } // setShiftKeyDown

	public boolean m_6084_() { return !removed; } // isAlive
	public void m_146870_() { // discard
		removed = true;
		f_19853_.entities().remove(this);
	}

	public CompoundTag getPersistentData() { return persistentData; }

	/**
	 * Always empty here; in Forge an entity also answers with capabilities attached through
	 * AttachCapabilitiesEvent.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap) { return LazyOptional.empty(); }

	@Override public String toString() { return type + " at " + Host.pos(m_20182_()) + (fireTicks > 0 ? " fire " + fireTicks : ""); }
}
