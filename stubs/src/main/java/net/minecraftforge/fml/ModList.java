// Stands in for Forge's ModList: the mod file found on the class path by its META-INF/mods.toml,
// its mod id, and the class and field annotations of every class in it, read with ASM.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.google.common.io.ByteStreams;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static ModList instance;
	/**
	 * Only one mod id is kept, the first modId in the first mods.toml found, while Forge's ModList
	 * holds every loaded mod.
	 */
	private final String modId;
	private final ModFileScanData scanData = new ModFileScanData();

	private ModList() throws IOException, URISyntaxException {
		URL toml = ModList.class.getClassLoader().getResource(MODS_TOML);
		if (toml == null)
			throw new IllegalStateException("No " + MODS_TOML + " on the class path");
		try (InputStream in = toml.openStream()) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("No modId in " + toml);
			modId = m.group(1);
		}
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					JarEntry entry = e.nextElement();
					if (entry.getName().endsWith(".class"))
						try (InputStream in = jar.getInputStream(entry)) {
							scan(ByteStreams.toByteArray(in));
						}
				}
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
					scan(Files.readAllBytes(p));
			}
		}
	}

	public static synchronized ModList get() {
		if (instance == null) {
			try {
				instance = new ModList();
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	public String getModId() {
		return modId;
	}

	public ModFileScanData getScanData() {
		return scanData;
	}

	public ModFileInfo getModFileById(String id) {
		// Each call builds a new ModFileInfo, and any other id gives null; Forge hands back the
		// info it made when it loaded that mod.
		return modId.equals(id) ? new ModFileInfo(new ModFile(scanData)) : null;
	}

	private void scan(byte[] bytes) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type classType;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				classType = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				// Only class and field annotations are recorded, with no values, while Forge's
				// scan data also holds method annotations, each target's kind and the annotation's
				// values.
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, null));
				return null;
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType, name));
						return null;
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}
}
