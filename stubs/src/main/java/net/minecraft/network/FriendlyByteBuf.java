// Stand-in for Minecraft 1.18.2's FriendlyByteBuf (stubs/, not the real game).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf { // A growable byte array with a read index.
	private byte[] bytes = new byte[64];
	private int written, read;

	public FriendlyByteBuf writeByte(int b) {
		if (written == bytes.length) bytes = Arrays.copyOf(bytes, written * 2);
		bytes[written++] = (byte) b;
		return this;
	}

	public int readByte() {
		if (read >= written) throw new IndexOutOfBoundsException("read past the end of the buffer");
		return bytes[read++];
	}

	public FriendlyByteBuf m_130130_(int v) { // writeVarInt
		while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; }
		return writeByte(v);
	}

	public int m_130242_() { // readVarInt
		int v = 0;
		for (int shift = 0; ; shift += 7) {
			int b = readByte();
			v |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return v;
			if (shift > 28) throw new IllegalStateException("VarInt too big");
		}
	}

	public FriendlyByteBuf writeLong(long v) { for (int i = 0; i < 8; i++) writeByte((int) (v >>> 8 * i)); return this; }

	public long readLong() { long v = 0; for (int i = 0; i < 8; i++) v |= (readByte() & 0xFFL) << 8 * i; return v; }

	public FriendlyByteBuf m_130070_(String s) { // writeUtf
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(b.length);
		for (byte x : b) writeByte(x);
		return this;
	}

	public String m_130277_() { // readUtf
		int n = m_130242_();
		if (n > written - read) throw new IndexOutOfBoundsException("string longer than the buffer");
		String s = new String(bytes, read, n, StandardCharsets.UTF_8);
		read += n;
		return s;
	}

	/**
	 * Writes the item id as a string, the count as a VarInt, and the damage and enchantments as
	 * separate fields. Minecraft writes a numeric registry id and a one-byte count, with damage
	 * and enchantments inside the NBT.
	 */
	public FriendlyByteBuf m_130055_(ItemStack s) { // writeItem
		writeByte(s.m_41619_() ? 0 : 1);
		if (s.m_41619_()) return this;
		m_130070_(s.m_41720_().getRegistryName().toString()).m_130130_(s.m_41613_()).m_130130_(s.m_41773_());
		Map<Enchantment, Integer> ench = s.enchantments();
		m_130130_(ench.size());
		ench.forEach((e, l) -> m_130070_(e.getRegistryName().toString()).m_130130_(l));
		return writeNbt(s.m_41783_());
	}

	public ItemStack m_130267_() { // readItem
		if (readByte() == 0) return ItemStack.f_41583_;
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(m_130277_()));
		ItemStack s = new ItemStack(item, m_130242_());
		s.m_41721_(m_130242_());
		for (int n = m_130242_(); n > 0; n--)
			s.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(m_130277_())), m_130242_());
		s.m_41751_(readNbt());
		return s;
	}

	/**
	 * Uses its own layout: a presence byte, a VarInt entry count and letter type codes. This is
	 * not Minecraft's binary NBT format, so the bytes differ from the game's.
	 */
	public FriendlyByteBuf writeNbt(CompoundTag t) {
		if (t == null) return writeByte(0);
		writeByte(1).m_130130_(t.values.size());
		t.values.forEach((k, v) -> {
			m_130070_(k);
			if (v instanceof Integer i) writeByte('I').m_130130_(i);
			else if (v instanceof Boolean b) writeByte('Z').writeByte(b ? 1 : 0);
			else if (v instanceof String s) writeByte('S').m_130070_(s);
			else if (v instanceof long[] a) { writeByte('L').m_130130_(a.length); for (long l : a) writeLong(l); }
			else writeByte('C').writeNbt((CompoundTag) v);
		});
		return this;
	}

	public CompoundTag readNbt() {
		if (readByte() == 0) return null;
		CompoundTag t = new CompoundTag();
		for (int n = m_130242_(); n > 0; n--) {
			String k = m_130277_();
			t.values.put(k, switch (readByte()) {
				case 'I' -> m_130242_();
				case 'Z' -> readByte() != 0;
				case 'S' -> m_130277_();
				case 'L' -> { long[] a = new long[m_130242_()]; for (int i = 0; i < a.length; i++) a[i] = readLong(); yield a; }
				default -> readNbt();
			});
		}
		return t;
	}
}
