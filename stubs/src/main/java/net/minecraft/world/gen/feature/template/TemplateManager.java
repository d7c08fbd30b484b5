// Stands in for Minecraft's TemplateManager: loads data/<ns>/structures/<path>.nbt (gzipped NBT)
// from the class path once per name; null when there is no such file.
package net.minecraft.world.gen.feature.template;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_200220_a(ResourceLocation name) {
		Template template = templates.get(name);
		if (template != null)
			return template;
		// Only the class path is searched, while Minecraft's manager also looks in the save's
		// generated structures first.
		String path = "data/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt";
		try (InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			DataInputStream data = new DataInputStream(new GZIPInputStream(in));
			if (data.readByte() != 10)
				throw new IOException(path + " does not hold a compound");
			data.readUTF();
			template = new Template(name, readCompound(data));
		} catch (IOException e) {
			// A file that can't be read throws here, where Minecraft logs the error and gives
			// null.
			throw new UncheckedIOException("Can't read template " + path, e);
		}
		templates.put(name, template);
		return template;
	}

	/** Host side: a compound's tags by name; lists become List, compounds Map, numbers boxed. */
	private static Map<String, Object> readCompound(DataInput in) throws IOException {
		Map<String, Object> compound = new LinkedHashMap<>();
		for (int type; (type = in.readByte()) != 0;)
			compound.put(in.readUTF(), readTag(in, type));
		return compound;
	}

	private static Object readTag(DataInput in, int type) throws IOException {
		switch (type) {
		case 1: return in.readByte();
		case 2: return in.readShort();
		case 3: return in.readInt();
		case 4: return in.readLong();
		case 5: return in.readFloat();
		case 6: return in.readDouble();
		case 8: return in.readUTF();
		case 10: return readCompound(in);
		case 7: case 11: case 12: {
			int length = in.readInt();
			long[] values = new long[length];
			for (int i = 0; i < length; i++)
				values[i] = type == 7 ? in.readByte() : type == 11 ? in.readInt() : in.readLong();
			return values;
		}
		case 9: {
			int elementType = in.readByte();
			int length = in.readInt();
			List<Object> list = new ArrayList<>();
			for (int i = 0; i < length; i++)
				list.add(readTag(in, elementType));
			return list;
		}
		default:
			throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
