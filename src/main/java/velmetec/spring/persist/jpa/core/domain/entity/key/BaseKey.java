/*
 * Gives composite keys value equality over the non-static fields declared by the runtime class
 * itself, read by reflection; fields inherited from an intermediate class are not compared.
 */
package velmetec.spring.persist.jpa.core.domain.entity.key;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.springframework.util.ReflectionUtils;

/**
 * Base of the composite keys: equality over the fields that the subclass declares.
 */
public abstract class BaseKey implements Serializable {
	private static final long serialVersionUID = 1L;

	private Object[] fieldValues() {
		return Arrays.stream(getClass().getDeclaredFields())
				.filter(field -> !Modifier.isStatic(field.getModifiers()))
				.map(field -> {
					ReflectionUtils.makeAccessible(field);
					return ReflectionUtils.getField(field, this);
				}).toArray();
	}

	@Override
	public boolean equals(Object other) {
		// Needs the exact same class, then equal values field by field; hashCode hashes the same
		// array, so equal keys hash alike.
		return other != null && other.getClass() == getClass() && Arrays.equals(fieldValues(), ((BaseKey) other).fieldValues());
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(fieldValues());
	}
}
