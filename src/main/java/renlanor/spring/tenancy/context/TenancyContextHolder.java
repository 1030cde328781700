/*
 * Spring passes the configured id to the instance setter, which stores it in a static field so
 * static callers can read it; getDefaultTenant returns null until this component has been created.
 */
package renlanor.spring.tenancy.context;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Holds this deployment's tenant, whose id is the setting renlanor.tenancy.default-tenant-id.
 */
@Component
public class TenancyContextHolder {

	public interface Tenant {
		String getId();
	}

	private static Tenant defaultTenant;

	@Value("${renlanor.tenancy.default-tenant-id}")
	public void setDefaultTenantId(String tenantId) {
		defaultTenant = () -> tenantId;
	}

	public static Tenant getDefaultTenant() {
		return defaultTenant;
	}
}
