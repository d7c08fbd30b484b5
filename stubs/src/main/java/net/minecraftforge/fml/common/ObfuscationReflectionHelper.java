// Stands in for Forge's ObfuscationReflectionHelper: sets a field of a class, private ones too,
// by its name, through reflection.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
		try {
			Field field = classToAccess.getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(instance, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to set field " + fieldName + " of " + classToAccess.getName(), e);
		}
	}
}
