// Stands in for Forge's ObjectHolderRegistry: after a registry event, fills each @ObjectHolder
// static field whose type the registry holds with the entry of that name. A final field is
// written through sun.misc.Unsafe, reached by reflection.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ObjectHolderRegistry {
	public static void applyObjectHolders(ForgeRegistry<?> registry) {
		for (ModFileScanData.AnnotationData data : ModList.get().getScanData().getAnnotations()) {
			// Annotations with no member name sit on classes and are skipped in this stub, unlike
			// Forge, where a class-level ObjectHolder gives a namespace and fills that class's
			// public static final fields by their names.
			if (!data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()) || data.getMemberName() == null)
				continue;
			try {
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				if (!Modifier.isStatic(field.getModifiers()) || !registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					continue;
				Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
				if (value != null && field.getType().isInstance(value))
					setStatic(field, value);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Object holder " + data.getClassType().getClassName() + "." + data.getMemberName(), e);
			}
		}
	}

	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		if (!Modifier.isFinal(field.getModifiers())) {
			field.setAccessible(true);
			field.set(null, value);
			return;
		}
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		put.invoke(unsafe, base, offset, value);
	}
}
