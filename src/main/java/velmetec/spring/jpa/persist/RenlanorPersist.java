/*
 * Helpers for persistence classes: session lookups and map conversion passed through to
 * AbstractPersist, and Querydsl string comparisons built from untyped map values.
 */
package velmetec.spring.jpa.persist;

import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import velmetec.memo.persist.AbstractPersist;

public abstract class RenlanorPersist extends AbstractPersist {

    protected String getSessionTenant() {
        return getTenant();
    }

    protected String getSessionUser() {
        return getCurrentUser();
    }

    /**
     * Both comparisons cast the value to String, so a map value of any other type throws
     * ClassCastException.
     */
    protected BooleanExpression stringEquals(StringPath path, Object value) {
        return path.eq((String) value);
    }

    protected BooleanExpression stringNotEquals(StringPath path, Object value) {
        return path.ne((String) value);
    }

    protected List<Map<String, Object>> convertListToListMap(List<?> list) {
        return objectConvert(list);
    }

    protected Map<String, Object> convertEntityToMap(Object entity) {
        // Reuses the list conversion by wrapping the entity in a one-element list and taking its
        // first result.
        return objectConvert(Collections.singletonList(entity)).get(0);
    }
}
